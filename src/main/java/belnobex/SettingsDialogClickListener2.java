package belnobex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.kd.santacall.Purchase;

public final class SettingsDialogClickListener2 implements DialogInterface.OnClickListener {
    public final AudioAdapter adapter;
    public final int mode;

    public SettingsDialogClickListener2(AudioAdapter fragment, int i) {
        this.mode = i;
        this.adapter = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AudioAdapter fragment = this.adapter;
        switch (this.mode) {
            // Opens this app's page in system settings, where a denied permission can be granted
            // by hand.
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.context.getPackageName(), null));
                fragment.context.startActivity(intent);
                dialogInterface.dismiss();
                return;
            default:
                // purchasePlace is assigned before Purchase starts.
                EventLog.purchasePlace = "audio_selection_dialog";
                fragment.context.startActivity(new Intent(fragment.context, Purchase.class));
                return;
        }
    }
}
