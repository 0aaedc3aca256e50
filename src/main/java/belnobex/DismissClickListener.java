package belnobex;

import android.content.DialogInterface;
import android.net.Uri;

import com.kd.santacall.MainActivity;

/**
 * Closes the dialog whichever button was pressed.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = MainActivity.santaImageUri;
        dialog.dismiss();
    }
}
