package belnobex;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kd.santacall.R;
import com.kd.santacall.SantaStory;

/**
 * kind 0 closes the story, 1 goes to the next range and any other kind goes back one.
 * pageNumber is the visible page number and moves in step with currentPage.
 */
public final class StoryNavListener implements View.OnClickListener {
    public final int kind;
    public final SantaStory story;

    public StoryNavListener(SantaStory story, int kind) {
        this.kind = kind;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        SantaStory story = this.story;
        switch (this.kind) {
            case 0:
                story.finish();
                return;
            case 1:
                // On the last range, continue from the end of the current range
                if (story.currentPage >= story.pageRanges.size() - 1) {
                    // Index [1] is the range's end offset. currentPage still advances past
                    // the last range.
                    int endOffset = story.pageRanges.get(story.currentPage)[1];
                    story.currentPage += 1;
                    Animation inAnim = AnimationUtils.loadAnimation(story, R.anim.slide_in_right);
                    AnimationUtils.loadAnimation(story, R.anim.slide_out_left);
                    story.storyBodyView.startAnimation(inAnim);
                    story.showPageFrom(endOffset);

                    story.pageNumber += 1;
                    story.subtitleView.setText("Page - " + story.pageNumber);
                    return;
                }

                // Before the last range, the index advances and display starts at the next range's
                // start offset [0].
                story.currentPage += 1;
                int startOffset = story.pageRanges.get(story.currentPage)[0];
                Animation inAnim = AnimationUtils.loadAnimation(story, R.anim.slide_in_right);
                AnimationUtils.loadAnimation(story, R.anim.slide_out_left);
                story.storyBodyView.startAnimation(inAnim);
                story.showPageFrom(startOffset);

                story.pageNumber += 1;
                story.subtitleView.setText("Page - " + story.pageNumber);
                return;
            default:
                // Going back stops at range 0, and the page number decreases by one alongside it.
                if (story.currentPage > 0) {
                    story.currentPage -= 1;
                    Animation anim = AnimationUtils.loadAnimation(story, R.anim.slide_in_left);
                    AnimationUtils.loadAnimation(story, R.anim.slide_out_right);
                    story.storyBodyView.startAnimation(anim);
                    story.showPageFrom(story.pageRanges.get(story.currentPage)[0]);
                    story.pageNumber -= 1;
                    story.subtitleView.setText("Page - " + story.pageNumber);
                }
        }
    }
}
