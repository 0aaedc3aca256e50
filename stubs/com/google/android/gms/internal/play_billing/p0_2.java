// Stand-in for Play Billing's helper: logging and the result carried by a billing intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class p0_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code and debug message in the intent's extras; no intent is an error (6). */
    public static A1.g_2 c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new A1.g_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new A1.g_2(6, "An internal error occurred.");
        }
        return new A1.g_2(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
    }
}
