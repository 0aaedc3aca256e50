/*
 * Handles two buttons on the VideoSelection screen: action 0 closes it, and any other value
 * records video_selection_top_button as the purchase place before opening the Purchase screen.
 */
package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.Purchase;
import com.kd.santacall.VideoSelection;

public final class VideoSelectionClickListener implements View.OnClickListener {
    public final int action;
    public final VideoSelection selection;


    public VideoSelectionClickListener(VideoSelection selection, int action) {
        this.action = action;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        VideoSelection selection = this.selection;
        switch (action) {
            case 0:
                selection.finish();
                return;
            default:
                // The static place is set first, so it is already in place when startActivity is
                // called.
                EventLog.purchasePlace = "video_selection_top_button";
                selection.startActivity(new Intent(selection, Purchase.class));
                return;
        }
    }
}
