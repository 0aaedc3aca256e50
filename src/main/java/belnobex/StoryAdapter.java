/*
 * Supplies rows for the story list. stories holds StringPair items whose first value is the title,
 * and images holds image resource ids at the same index. Each bound row gets its title, its image
 * loaded through Glide, a rotated arrow and a StoryOpenListener for its position. No constructor
 * is shown, so the fields must be set before the list asks for its count or binds a row.
 */
package belnobex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;
import com.kd.santacall.R;

import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class StoryAdapter extends ItemAdapter {

    /**
     * The row count comes from this list, so images must have at least as many entries, or binding
     * throws IndexOutOfBoundsException.
     */
    public ArrayList stories;
    public Context context;
    public ArrayList images;
    /**
     * May stay null, in which case StoryOpenListener ignores clicks.
     */
    public StorySelectionListener listener;



    @Override
    public final int getItemCount() {

        return this.stories.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder viewHolder, int position) {
        StoryViewHolder holder = (StoryViewHolder) viewHolder;

        Context context = this.context;
        AppPreferences.init(context);
        StringPair item = (StringPair) this.stories.get(position);

        holder.title.setText(item.first);

        m_2 requestManager = b_2.e(context);
        Integer imageResource = (Integer) this.images.get(position);
        // Loads the image resource id at this position into holder.image through Glide, with
        // Drawable as the result type.
        k_2 requestBuilder = new k_2(requestManager.T, requestManager, Drawable.class, requestManager.U);
        requestBuilder.w(requestBuilder.B(imageResource)).A(holder.image);
        // Turning the right-arrow icon by 180 degrees makes it point left.
        holder.arrow.setRotation(180);
        holder.arrow.setImageResource(R.drawable.right_arrow);

        // A new listener is made on every bind, so a recycled row always opens the story at its
        // current position.
        StoryOpenListener listener = new StoryOpenListener(this, position);
        holder.itemView.setOnClickListener(listener);



    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(this.context).inflate(R.layout.story_card, parent, false);
        StoryViewHolder newHolder = new StoryViewHolder(v);

        newHolder.arrow = v.findViewById(R.id.btnArrow);
        newHolder.image = v.findViewById(R.id.imgStory);
        newHolder.title = v.findViewById(R.id.txtStoryTitle);
        // The selected state is what lets a marquee-ellipsized TextView scroll a long title.
        newHolder.title.setSelected(true);

        return newHolder;
    }
}
