/*
 * Holds the five views of one audio row; AudioAdapter.f finds them by id and fills these fields,
 * and AudioAdapter.e then binds them.
 */
package belnobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AudioViewHolder extends M0.c0_2 {
    public TextView titleView;
    public ImageView image;
    public ImageView playButton;
    public ImageView thumbnail;
    public ImageView selectedIndicator;

    public AudioViewHolder(View itemView) {
        super(itemView);
    }
}
