// Stand-in for Material's Snackbar under its other name: the same bar as snackbar.SnackbarHelper.
package messages;

import android.content.Context;
import android.view.View;

import snackbar.SnackbarHelper;

public final class MessageBar extends SnackbarHelper {
    private MessageBar(Context context, View anchor, CharSequence text, int duration) {
        super(context, anchor, text, duration);
    }
}
