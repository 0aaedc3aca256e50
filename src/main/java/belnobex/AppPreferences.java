package belnobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

/**
 * The app's preference store. init opens it; getBoolean and getString read a flag or a text (""
 * when unset); saveAudioModel and saveVideoModel keep the chosen audio and video clip as JSON.
 */
public final class AppPreferences {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("santa_call_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void saveAudioModel(SelectionItem item) {
        putString("SavedAudioModel", new Gson().toJson(item));
    }

    public static void saveVideoModel(VideoItem item) {
        putString("SavedVideoModel", new Gson().toJson(item));
    }

    /**
     * Runs each task on the main thread of the given context.
     */
    public static Executor mainThreadExecutor(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }
}
