// Stand-in for Material's Snackbar: a short message shown in a bar at the bottom of the screen.
package snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class SnackbarHelper {
    private static final String TAG = "snackbar";
    private final Context context;
    private final View anchor;
    private final CharSequence text;
    private final int duration;

    protected SnackbarHelper(Context context, View anchor, CharSequence text, int duration) {
        this.context = context;
        this.anchor = anchor;
        this.text = text;
        this.duration = duration;
    }

    /** duration -1 shows the message briefly, any other value a little longer. */
    public static SnackbarHelper make(Context context, View anchor, CharSequence text, int duration) {
        return new SnackbarHelper(context, anchor, text, duration);
    }

    /** Adds the bar to the nearest FrameLayout at or above the anchor and removes it after the duration. */
    public void show() {
        View host = anchor;
        while (host != null && !(host instanceof FrameLayout)) {
            ViewParent parent = host.getParent();
            host = parent instanceof View ? (View) parent : null;
        }
        if (host == null) {
            Toast.makeText(context, text, duration == -1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
            return;
        }
        FrameLayout frame = (FrameLayout) host;
        View old = frame.findViewWithTag(TAG);
        if (old != null) {
            frame.removeView(old);
        }
        TextView bar = new TextView(context);
        bar.setTag(TAG);
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(0xFF323232);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> frame.removeView(bar), duration == -1 ? 1500 : 2750);
    }
}
