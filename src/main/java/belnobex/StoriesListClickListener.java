/*
 * Handles clicks on the stories list screen. Kind 0 finishes the activity, which returns the user
 * to the previous screen. Any other kind opens the Purchase screen with an explicit intent.
 */
package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.Purchase;
import com.kd.santacall.SantaStoriesList;

public final class StoriesListClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Used both as the activity to finish and as the Context for the Purchase intent.
     */
    public final SantaStoriesList santaStoriesList;

    public StoriesListClickListener(SantaStoriesList activity, int kind) {
        this.kind = kind;
        this.santaStoriesList = activity;
    }

    @Override
    public final void onClick(View v) {
        SantaStoriesList santaStoriesList = this.santaStoriesList;
        switch (this.kind) {
            case 0:
                santaStoriesList.finish();
                return;
            default:
                Intent buyIntent = new Intent(santaStoriesList, Purchase.class);
                santaStoriesList.startActivity(buyIntent);
                return;
        }
    }
}
