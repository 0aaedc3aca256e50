// Stand-in for the consent platform's privacy options form: a plain dialog; dismissing it calls the
// listener back with no error.
package d3;

import android.app.Activity;
import android.app.AlertDialog;

public final class l_2 {
    public void a(Activity activity, O3.a_2 listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Manage your ad consent choices.")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(d -> listener.a(null));
        dialog.show();
    }
}
