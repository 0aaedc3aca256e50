/*
 * Shows one story from the intent extras "title", "story" and "image", splitting the text into
 * pages that fit the body view. onCreate loads the image through Glide, enlarges it and starts a
 * sideways translation animation. It then registers a global layout listener on the body view and
 * navigation listeners for back, next and previous. showPageFrom lays out the text from a
 * character index, records the page's range in pageRanges the first time that page is reached, and
 * sets the previous and next buttons from currentPage and from whether text remains after the
 * page.
 */
package com.kd.santacall;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import base.CallScreen;

import belnobex.AppPreferences;
import belnobex.GlobalLayoutHandler;
import belnobex.StoryNavListener;

import java.util.ArrayList;

public class SantaStory extends CallScreen {

    public String storyTitle, storyText;
    public TextView storyTitleView, storyBodyView, subtitleView;
    public ImageView backButton, prevButton, nextButton, storyImage;
    public int imageResId;
    /**
     * currentPage is the page index, starting at 0. pageRanges holds the start and end
     * index of each page already laid out.
     */
    public int pageNumber = 1;
    public int currentPage = 0;
    public final ArrayList<int[]> pageRanges = new ArrayList<>();
    public float imageScale = 1.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.santa_stories);

        AppPreferences.init(this);

        storyTitleView = findViewById(R.id.story_title);
        storyBodyView = findViewById(R.id.story_body);
        subtitleView = findViewById(R.id.story_subtitle);
        storyImage = findViewById(R.id.image_view);
        backButton = findViewById(R.id.back_button);
        prevButton = findViewById(R.id.pre_button);
        nextButton = findViewById(R.id.next_button);

        storyTitle = getIntent().getStringExtra("title");
        storyText = getIntent().getStringExtra("story");
        // Falls back to 0 when the intent carries no "image" extra.
        imageResId = getIntent().getIntExtra("image", 0);
        storyTitleView.setText(storyTitle);

        // Load the story image as a drawable into the image view
        RequestManager requestManager = Glide.b(this).c(this);
        Context context = requestManager.U;
        Glide glide = requestManager.T;
        RequestBuilder requestBuilder = new RequestBuilder(glide, requestManager, Drawable.class, context);
        requestBuilder.w(requestBuilder.B(Integer.valueOf(imageResId))).into(storyImage);

        // imageScale starts at 1.0, so this gives 1.11. The check keeps the scale from going above
        // 5.0.
        if ((imageScale += 0.11f) > 5.0f) {
            imageScale = 5.0f;
        }
        storyImage.setScaleX(imageScale);
        storyImage.setScaleY(imageScale);

        // Read from a dimension resource, so the distance is already in pixels for the device's
        // density.
        float moveDistance = getResources().getDimension(R.dimen.story_image_distance);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(storyImage, "translationX", moveDistance);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(storyImage, "translationX", -moveDistance);
        animator1.setDuration(3000);
        animator2.setDuration(3000);
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setRepeatMode(ObjectAnimator.REVERSE);
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        // play(animator1).after(animator2) runs animator2, toward -moveDistance, first and starts
        // animator1 when it ends. Each pass lasts 3000 ms and is set to repeat with reversal.
        animatorSet.play(animator1).after(animator2);
        animatorSet.start();

        // Page 0 has no previous page, so the button starts hidden and disabled.
        prevButton.setVisibility(View.INVISIBLE);
        prevButton.setEnabled(false);

        // showPageFrom measures the body view's height, which is 0 until the view is laid out.
        // Registering on the layout pass makes the handler run once that height exists.
        storyBodyView.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutHandler(this, 0)
        );
        backButton.setOnClickListener(new StoryNavListener(this, 0));
        nextButton.setOnClickListener(new StoryNavListener(this, 1));
        prevButton.setOnClickListener(new StoryNavListener(this, 2));
    }

    /**
     * Fills storyBodyView with as much text from startIndex as fits its height. It records the
     * page's [start, end) range the first time the page is shown and updates both navigation
     * buttons. Nothing is returned.
     */
    public final void showPageFrom(int startIndex) {
        TextView targetView = storyBodyView;
        String fullText = storyText;

        // The height of the laid-out view in pixels. It is the budget every appended character is
        // measured against.
        int availableHeight = targetView.getHeight();
        StringBuilder buffer = new StringBuilder();
        int charsInPage = 0;

        // Add characters one by one until the text no longer fits the view
        targetView.setText("");
        // Each character causes a setText and a relayout, so the cost grows with the page length.
        // Example: starting at 0, if appending index 120 first pushes the last line's bottom past
        // the height, charsInPage becomes 120, which counts only the characters before the one
        // that overflowed.
        for (int i = startIndex; i < fullText.length(); i++) {
            buffer.append(fullText.charAt(i));
            targetView.setText(buffer.toString());
            if (targetView.getLineCount() > 0) {
                int usedHeight = targetView.getLayout().getLineBottom(targetView.getLineCount() - 1);
                if (usedHeight > availableHeight) {
                    charsInPage = i - startIndex;
                    break;
                }
            }
            // Reached only while the text still fits. If the loop reaches the end without
            // overflowing, the page takes everything left. If startIndex is at or past the end,
            // the loop never runs and charsInPage stays 0.
            charsInPage = fullText.length() - startIndex;
        }

        int endIndex = startIndex + charsInPage;
        endIndex = Math.min(endIndex, storyText.length());

        // Step back to a whitespace so the page does not end inside a word
        while (endIndex < storyText.length() && !Character.isWhitespace(storyText.charAt(endIndex))) {
            endIndex--;
        }
        String pageText = storyText.substring(startIndex, endIndex);
        // Leading line breaks are removed only from the displayed text. The recorded range still
        // begins at startIndex.
        pageText = pageText.replaceFirst("^(\\r?\\n)+", "");

        // A range is added only when currentPage equals the number already recorded, which is the
        // first time that page is shown, so going back to a page adds no duplicate.
        if (currentPage == pageRanges.size()) {
            pageRanges.add(new int[]{startIndex, endIndex});
        }

        storyBodyView.setText(pageText);

        if (currentPage > 0) {
            prevButton.setEnabled(true);
            prevButton.setVisibility(View.VISIBLE);
        } else {
            prevButton.setVisibility(View.INVISIBLE);
            prevButton.setEnabled(true);
        }

        // Next is offered only when the page stopped before the end of the text.
        if (endIndex < storyText.length()) {
            nextButton.setEnabled(true);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
            nextButton.setEnabled(false);
        }
        Log.d("BTAG", "Start Index : " + startIndex + " End Index : " + endIndex);
        Log.d("BTAG", "Start Index : " + storyText.length() + " currentWordIndex  : " + currentPage);
    }
}
