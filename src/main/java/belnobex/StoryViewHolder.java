/*
 * Holds one story row's views. StoryAdapter fills image, arrow and title right after creating the
 * holder.
 */
package belnobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class StoryViewHolder extends ItemHolder {
    public ImageView image;

    public ImageView arrow;

    public TextView title;

    public StoryViewHolder(View itemView) {
        super(itemView);
    }

}
