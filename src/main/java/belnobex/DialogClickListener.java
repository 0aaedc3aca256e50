/*
 * Handles dialog button taps for MainActivity, with kind picking the action. Kind 0 stores the
 * isShared flag and opens sharing. Kinds 1 and 2 both open this app's page in system settings and
 * close the dialog. Any other kind asks for the external storage read permission.
 */
package belnobex;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.kd.santacall.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // The flag is stored before sharing starts, so it stays set even if the share
                // sheet is cancelled.
                AppPreferences.putBoolean("isShared", true);
                AppActions.shareApp(this.activity);
                return;
            case 1:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI built from the app's own package name makes the settings screen
                // open on this app's details page rather than a general list.
                Uri uri = Uri.fromParts("package", this.activity.getPackageName(), null);
                intent.setData(uri);
                this.activity.startActivity(intent);
                dialog.dismiss();
                return;
            case 2:
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri settingsUri = Uri.fromParts("package", this.activity.getPackageName(), null);
                settingsIntent.setData(settingsUri);
                this.activity.startActivity(settingsIntent);
                dialog.dismiss();
                return;
            default:
                // 201 is the request code, and the permission result comes back to the activity
                // with that same code.
                this.activity.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 201);
                dialog.dismiss();
        }
    }
}
