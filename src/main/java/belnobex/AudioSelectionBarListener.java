/*
 * Handles clicks on the audio selection screen's bar buttons. Each click is first reported through
 * ClickEvents.onButtonClick, then the action chosen by mode runs.
 */
package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.AudioSelection;
import com.kd.santacall.Purchase;

public final class AudioSelectionBarListener implements View.OnClickListener {
    public final AudioSelection selection;
    /**
     * 0 for the close button, any other value for the purchase button.
     */
    public final int mode;
    public AudioSelectionBarListener(AudioSelection audioSelection, int mode) {
        this.mode =mode;
        this.selection = audioSelection;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 closes the selection screen. Any other mode sets EventLog.purchasePlace to this button's name and
        // opens Purchase.
        switch (mode) {
            case 0:
                ClickEvents.onButtonClick();
                selection.finish();
                break;
            default:
                ClickEvents.onButtonClick();

                // Set before the activity starts, so the value is already in place when Purchase
                // opens.
                EventLog.purchasePlace = "audio_selection_top_button";
                Intent intent = new Intent(selection, Purchase.class);
                selection.startActivity(intent);
                break;
        }
    }
}
