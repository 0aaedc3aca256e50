/*
 * Handles a button of a dialog raised through VideoListAdapter, chosen by the action code. Code 0
 * opens this app's page in the system app settings, and any other code opens the Purchase screen
 * after marking the source as "video_selection_dialog".
 */
package belnobex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.kd.santacall.Purchase;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final VideoListAdapter adapter;

    public SettingsDialogClickListener(VideoListAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                VideoListAdapter videoListAdapter = adapter;
                // Uri.fromParts builds a "package:" URI from the app's package name, the data form
                // that ACTION_APPLICATION_DETAILS_SETTINGS expects.
                Uri uri = Uri.fromParts("package", videoListAdapter.context.getPackageName(), null);
                intent.setData(uri);
                videoListAdapter.context.startActivity(intent);
                dialog.dismiss();
                return;
            default:
                // Unlike action 0, this branch does not dismiss the dialog itself.
                EventLog.purchasePlace = "video_selection_dialog";
                VideoListAdapter videoListAdapter2 = adapter;
                videoListAdapter2.context.startActivity(new Intent(videoListAdapter2.context, Purchase.class));
                return;
        }
    }
}
