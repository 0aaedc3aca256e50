/*
 * Recycler row holder keeping one text view and four image views, all left null by the
 * constructor.
 */
package belnobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseHolder;

public final class ItemViewHolder extends BaseHolder {
    public ImageView badgeView;
    public ImageView coverView;
    public ImageView iconView;
    public ImageView avatarView;
    public TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
