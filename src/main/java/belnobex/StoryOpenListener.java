/*
 * Opens the SantaStory screen for one list row. At click time it reads the title, the story text
 * and the image id for its position from the adapter, and passes them as the title, story and
 * image extras.
 */
package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.SantaStoriesList;
import com.kd.santacall.SantaStory;

import java.io.Serializable;
import java.util.ArrayList;

public final class StoryOpenListener implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final int position;

    public StoryOpenListener(StoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the click does nothing.
        StorySelectionListener listener = this.adapter.listener;

        if (listener != null) {
            ArrayList stories = this.adapter.stories;
            ArrayList images = this.adapter.images;

            // The listener must be the SantaStoriesList activity, because it is cast and used as
            // the Context. Any other implementation throws ClassCastException.
            SantaStoriesList santaStoriesList = (SantaStoriesList) listener;
            Intent intent = new Intent(santaStoriesList, SantaStory.class);
            intent.putExtra("title", ((StringPair) stories.get(this.position)).first);
            intent.putExtra("story", ((StringPair) stories.get(this.position)).second);

            // The image resource id is an Integer, which is passed as a Serializable extra.
            intent.putExtra("image", (Serializable) images.get(this.position));

            santaStoriesList.startActivity(intent);
        }
    }
}
