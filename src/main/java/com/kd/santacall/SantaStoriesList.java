/*
 * Shows a list of Santa stories under a banner ad, each story paired with a decoration image,
 * using a JSON file bundled in the app's assets. onCreate parses that file into title/story pairs
 * and builds a parallel list of ten drawable ids. It gives both lists to a StoryAdapter, with this
 * screen as the story selection listener, and attaches listeners for the back and purchase
 * buttons. The lifecycle methods pass the banner view to the ad controller on pause, resume and
 * destroy. onResume also hides the purchase button once the "purchased" preference is set.
 */
package com.kd.santacall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import base.CallScreen;

import belnobex.AdController;
import belnobex.AppPreferences;
import belnobex.StoriesListClickListener;
import belnobex.StorySelectionListener;
import belnobex.StoryAdapter;
import belnobex.StringPair;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SantaStoriesList extends CallScreen implements StorySelectionListener {

    public ImageView backButton, purchaseButton;
    public RecyclerView storyList;
    public ArrayList stories = new ArrayList<>();
    public ArrayList imageIds = new ArrayList<>();
    public AdView adView;
    public AdController adManager;
    /**
     * Static, so the value is shared by every instance of this screen and can be read from other
     * classes without a reference to the activity.
     */
    public static int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.santa_stories_list);

        // Preferences must be ready before onResume, which runs after onCreate and reads the
        // "purchased" flag.
        AppPreferences.init(this);

        backButton = findViewById(R.id.back_button);
        purchaseButton = findViewById(R.id.purchase_button);
        storyList = findViewById(R.id.story_list);
        LinearLayout lyAdBanner = findViewById(R.id.adBannerAds);
        adView = findViewById(R.id.adMobBanner);
        adManager = AdController.getInstance(this);
        adManager.loadBannerAd(adView);

        ArrayList parsedStories = new ArrayList();
        try {
            InputStream is = getAssets().open("santa_stories.json");
            // available() is taken as the whole asset length, and a single read() fills the
            // buffer. The bytes are decoded as UTF-8 and parsed as a JSON array of objects that
            // each have a "title" and a "story" string.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");

            JSONArray storyArray = new JSONArray(json);

            for (int i = 0; i < storyArray.length(); i++) {
                JSONObject storyObject = storyArray.getJSONObject(i);
                String title = storyObject.getString("title");
                String story = storyObject.getString("story");
                StringPair pair = new StringPair();
                pair.first = title;
                pair.second = story;
                parsedStories.add(pair);
            }
        } catch (Exception e) {
            // Any failure, such as an entry without "title", ends parsing here instead of crashing
            // the screen. Entries added before the failure stay, so the list may be partial or
            // empty.
            e.printStackTrace();
        }
        stories = parsedStories;
        // Ten images in a fixed order. Stories and images go to the adapter as separate lists, so
        // a story and its image are matched only by their index.
        imageIds = new ArrayList();
        imageIds.add(R.drawable.merry_xmas_1);
        imageIds.add(R.drawable.xmas_tree_2);
        imageIds.add(R.drawable.merry_xmas_2);
        imageIds.add(R.drawable.xmas_tree_3);
        imageIds.add(R.drawable.poinsettia_4);
        imageIds.add(R.drawable.candy_cane);
        imageIds.add(R.drawable.poinsettia_5);
        imageIds.add(R.drawable.xmas_tree_4);
        imageIds.add(R.drawable.santa_hat);
        imageIds.add(R.drawable.santa_with_deer);
        StoryAdapter adapter = new StoryAdapter();
        adapter.stories = new ArrayList<>();
        new ArrayList<>();
        adapter.stories = stories;
        adapter.context = this;
        adapter.images = imageIds;
        // Passing this activity as the listener sends story selections back here through
        // StorySelectionListener.
        adapter.listener = this;
        storyList.setAdapter(adapter);

        // Both buttons use the same listener class with this activity. The integer, 0 for back and
        // 1 for purchase, tells the instance which button it serves.
        backButton.setOnClickListener(new StoriesListClickListener(this, 0));
        purchaseButton.setOnClickListener(new StoriesListClickListener(this, 1));

    }

    @Override
    protected void onPause() {
        super.onPause();

        if (adManager != null && adView != null)
            adView.c();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adManager != null)
            adManager.disposeAdView(adView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, not only in onCreate, so a purchase flag set while the screen
        // was paused takes effect when it returns.
        if (AppPreferences.getBoolean("purchased"))
            purchaseButton.setVisibility(View.INVISIBLE);

        if (adManager != null)
            adManager.releaseBannerAd(adView);
    }
}
