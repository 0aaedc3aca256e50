package listeners;

import android.content.DialogInterface;

import belnobex.AudioAdapter;
import belnobex.SelectionItem;
import belnobex.VideoItem;
import belnobex.VideoListAdapter;

import com.kd.santacall.AudioSelection;
import com.kd.santacall.VideoSelection;

/**
 * OK of the "download to select" dialog: starts the item's download. kind 2 expects an AudioAdapter
 * and a SelectionItem, any other kind a VideoListAdapter and a VideoItem.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int kind;

    public DownloadDialogClickListener(Object adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                ((AudioSelection) ((AudioAdapter) adapter).host).startAudioDownload((SelectionItem) item);
                break;
            default:
                ((VideoSelection) ((VideoListAdapter) adapter).callback).startDownload((VideoItem) item);
                break;
        }
        dialog.dismiss();
    }
}
