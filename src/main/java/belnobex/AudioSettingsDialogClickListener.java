/*
 * Handles a press on a dialog button tied to AudioAdapter, and uses the adapter's context for each
 * intent. Mode 0 sends the user to this app's system details page and closes the dialog. Every
 * other mode records the dialog as the purchase screen's source and starts that screen.
 */
package belnobex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.kd.santacall.Purchase;

public final class AudioSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final AudioAdapter adapter;
    public final int mode;

    public AudioSettingsDialogClickListener(AudioAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AudioAdapter adapter = this.adapter;
        switch (this.mode) {
            // Opens this app's page in system settings, where a denied permission can be granted
            // by hand.
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with the app's own package name targets its details page.
                intent.setData(Uri.fromParts("package", adapter.context.getPackageName(), null));
                adapter.context.startActivity(intent);
                dialogInterface.dismiss();
                return;
            default:
                // purchasePlace is assigned before Purchase starts.
                EventLog.purchasePlace = "audio_selection_dialog";
                adapter.context.startActivity(new Intent(adapter.context, Purchase.class));
                return;
        }
    }
}
