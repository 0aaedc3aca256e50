// Stand-in for AppCompat's AlertDialog.Builder: title, message, one button and a custom view.
package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class e_2 {
    public final b_2 a = new b_2();
    private final Context context;
    private CharSequence title;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private View view;

    public e_2(Context context) {
        this.context = context;
    }

    public e_2 setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public e_2 setView(View view) {
        this.view = view;
        return this;
    }

    // The positive button.
    public e_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public f_2 create() {
        f_2 dialog = new f_2(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (a.f != null) {
            dialog.setMessage(a.f);
        }
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (view != null) {
            dialog.setView(view);
        }
        // Unlike AppCompat's builder, which also lets a cancelable dialog close on a touch outside
        // it, this stub sets only whether it can be cancelled.
        dialog.setCancelable(a.k);
        return dialog;
    }
}
