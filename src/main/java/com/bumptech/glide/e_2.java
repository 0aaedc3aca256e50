package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import belnobex.SelectionItem;
import belnobex.VideoItem;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

/**
 * The app's preference store. n opens it; f and l read a flag or a text ("" when unset); p, q and
 * r write; v and w keep the chosen audio and video clip as JSON.
 */
public final class e_2 {
    public static SharedPreferences d;

    public static void n(Context context) {
        d = context.getSharedPreferences("santa_call_prefs", Context.MODE_PRIVATE);
    }

    public static boolean f(String key) {
        return d.getBoolean(key, false);
    }

    public static String l(String key) {
        return d.getString(key, "");
    }

    public static void p(String key, boolean value) {
        d.edit().putBoolean(key, value).apply();
    }

    public static void q(String key, int value) {
        d.edit().putInt(key, value).apply();
    }

    public static void r(String key, String value) {
        d.edit().putString(key, value).apply();
    }

    public static void v(SelectionItem item) {
        r("SavedAudioModel", new Gson().toJson(item));
    }

    public static void w(VideoItem item) {
        r("SavedVideoModel", new Gson().toJson(item));
    }

    /**
     * Runs each task on the main thread of the given context.
     */
    public static Executor j(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }
}
