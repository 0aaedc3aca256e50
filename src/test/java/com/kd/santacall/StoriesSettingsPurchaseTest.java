/*
 * Drives the stories list and reader, the settings screen and the purchase screen under
 * Robolectric by clicking their views, then checks the started intents, the dialogs and the shown
 * text. Before each test, reset() puts back the static billing and purchase state that one test
 * leaves for the next. Billing answers and image loads arrive later: billing posts its results to
 * the main looper, and images load off the main thread. So tests drain the looper, or poll with
 * waitFor, before they assert.
 */
package com.kd.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belnobex.AppPreferences;
import belnobex.BillingUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11 (stories), 12 (settings) and 13 (purchase), run as a user would. */
@RunWith(RobolectricTestRunner.class)
public class StoriesSettingsPurchaseTest {

    /**
     * These fields are static and can carry over between tests in one run, so each one a previous
     * test could change is set back here.
     */
    @Before
    public void reset() {
        // Clears the owned purchases and the recorded purchase-flow launches, and makes billing
        // available again.
        A1.c_2.resetForTest();
        // With status 2 the settings privacy row is gone, as settingsRowsStartTheirIntents
        // asserts; the privacy test raises it to 3 to show the row.
        consent.ConsentInfo.setPrivacyOptionsStatusForTest(2);
        BillingUtils.billingClient = null;
        BillingUtils.productMap.clear();
        BillingUtils.removeAdsIds.clear();
        BillingUtils.subscriptionIds.clear();
        BillingUtils.detailsLoaded = false;
        BillingUtils.initialized = true;
        Purchase.instance = null;
    }

    /**
     * Runs only tasks already due; delayed tasks need idleFor, as the purchase tests use.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the image loads that run off the main thread. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 seconds), and drains the looper each time so
        // that callbacks posted by background loads get delivered. The final assert fails the test
        // if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void storiesListOpensAStoryThatPagesForwardAndBack() throws Exception {
        SantaStoriesList list = Robolectric.buildActivity(SantaStoriesList.class).setup().get();
        ViewGroup rows = list.storyList;
        // storyList holds one child row per story, 10 here.
        assertEquals(10, rows.getChildCount());
        waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (((ImageView) rows.getChildAt(i).findViewById(R.id.imgStory)).getDrawable() == null) return false;
            }
            return true;
        });
        assertEquals("The Candy Cane Mix-Up", ((TextView) rows.getChildAt(0).findViewById(R.id.txtStoryTitle)).getText().toString());

        // The second row's intent carries the image resource and story text that SantaStory reads.
        // A missing image extra would give the default 0 and fail the next assert.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SantaStory.class.getName(), open.getComponent().getClassName());
        assertEquals(R.drawable.xmas_tree_2, open.getIntExtra("image", 0));

        // Building with the clicked intent passes its extras to the story screen.
        SantaStory story = Robolectric.buildActivity(SantaStory.class, open).setup().get();
        idle();
        assertEquals("A Letter That Flew", story.storyTitleView.getText().toString());
        assertEquals("Page - 1", story.subtitleView.getText().toString());
        waitFor(() -> story.storyImage.getDrawable() != null);
        String first = story.storyBodyView.getText().toString();
        assertTrue(first.length() > 0);
        // On the first page the previous button is INVISIBLE, not GONE, so it still takes its
        // place in the layout.
        assertEquals(View.INVISIBLE, story.prevButton.getVisibility());

        // Next until the last page, where next hides; the pages join up to the whole story.
        StringBuilder all = new StringBuilder(first);
        int pages = 1;
        // The loop ends when next hides on the last page. Each step checks the page counter and
        // that previous has become visible.
        while (story.nextButton.getVisibility() == View.VISIBLE) {
            story.nextButton.performClick();
            pages++;
            all.append(story.storyBodyView.getText());
            assertEquals("Page - " + pages, story.subtitleView.getText().toString());
            assertEquals(View.VISIBLE, story.prevButton.getVisibility());
        }
        assertTrue(pages > 1);
        // Whitespace is dropped on both sides, so paging may break or trim spaces at page edges
        // but must not lose or reorder any other character.
        assertEquals(open.getStringExtra("story").replaceAll("\\s", ""), all.toString().replaceAll("\\s", ""));

        // Walks back from pages-1 to page 1; with 3 pages the clicks show page 2 and then page 1,
        // and next stays visible throughout.
        for (int page = pages - 1; page >= 1; page--) {
            story.prevButton.performClick();
            assertEquals("Page - " + page, story.subtitleView.getText().toString());
            assertEquals(View.VISIBLE, story.nextButton.getVisibility());
        }
        assertEquals(View.INVISIBLE, story.prevButton.getVisibility());
        assertEquals(first, story.storyBodyView.getText().toString());

        story.backButton.performClick();
        assertTrue(story.isFinishing());
    }

    @Test
    public void settingsRowsStartTheirIntents() {
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = controller.get();
        assertEquals(View.VISIBLE, settings.rateButton.getVisibility());
        assertEquals(View.VISIBLE, settings.removeAdsButton.getVisibility());
        assertEquals(View.GONE, settings.privacyOptionsButton.getVisibility());
        assertEquals(View.VISIBLE, settings.adView.getVisibility());

        settings.rateButton.performClick();
        // Each click is checked straight away, because getNextStartedActivity removes and returns
        // the oldest queued intent; reordering these steps would pair intents with the wrong rows.
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals("market://details?id=com.kd.santacall", rate.getDataString());

        settings.shareButton.performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        // Share is wrapped in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        settings.removeAdsButton.performClick();
        assertEquals(Purchase.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.moreAppsButton.performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        settings.feedbackButton.performClick();
        assertEquals("https://policy.example/privacy", shadowOf(settings).getNextStartedActivity().getDataString());

        // Rated and, elsewhere, purchased: the next resume hides both rows and the banner.
        AppPreferences.putBoolean("purchased", true);
        // The rows and the banner change only after onResume runs again; clicking or setting the
        // flag alone leaves them visible.
        controller.pause().resume();
        assertEquals(View.GONE, settings.rateButton.getVisibility());
        assertEquals(View.GONE, settings.removeAdsButton.getVisibility());
        assertEquals(View.GONE, settings.adView.getVisibility());

        settings.settingsBackButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsPrivacyRowShowsOnlyWhenRequiredAndOpensTheForm() {
        // Overrides the status 2 set by reset(), which would hide the row.
        consent.ConsentInfo.setPrivacyOptionsStatusForTest(3);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(View.VISIBLE, settings.privacyOptionsButton.getVisibility());
        settings.privacyOptionsButton.performClick();
        // The form is shown by posted work, so the looper must drain before the latest dialog is
        // read.
        idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Privacy options", shadowOf(form).getTitle().toString());
    }

    /**
     * Splash is launched and the looper drained before Purchase opens, so whatever Splash sets up
     * at start is in place. The links test skips this step, and Purchase then shows an alert
     * dialog that the test must dismiss.
     */
    private static Purchase startPurchase() {
        Robolectric.buildActivity(Splash.class).setup();
        idle();
        return Robolectric.buildActivity(Purchase.class).setup().get();
    }

    @Test
    public void purchaseShowsPricesAndBuyingLeavesTheAppUnpaidUntilBillingReportsIt() {
        Purchase purchase = startPurchase();
        idle();
        assertTrue(purchase.loadingDialog.isShowing());
        assertEquals("", purchase.lifetimePrice.getText().toString());

        // Advancing the clock by one second runs delayed tasks that idle() leaves queued. The
        // prices come from the product details: 4.99 from the remove-ads one-time offer and 1.99
        // from the first weekly pricing phase.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(purchase.loadingDialog.isShowing());
        assertEquals("$4.99 For Lifetime", purchase.lifetimePrice.getText().toString());
        assertEquals("$1.99 Per Week", purchase.weeklyPrice.getText().toString());

        // The billing client only records each launch, so no purchase is made and the screen stays
        // open; the recorded ids follow click order, weekly first.
        purchase.weeklyCard.performClick();
        purchase.lifetimeCard.performClick();
        idle();
        assertEquals(java.util.Arrays.asList("com.kd.santacall.weekly", "com.kd.santacall.removeads"), A1.c_2.launchedProductIds);
        assertFalse(AppPreferences.getBoolean("purchased"));
        assertFalse(purchase.isFinishing());

        // deliverPurchaseForTest adds an unacknowledged remove-ads purchase to the owned list. It
        // then calls onPurchasesUpdated on the listener of the most recently built client; only
        // after that does the app store purchased and finish.
        A1.c_2.deliverPurchaseForTest("com.kd.santacall.removeads");
        idle();
        assertTrue(AppPreferences.getBoolean("purchased"));
        assertTrue(purchase.isFinishing());
    }

    @Test
    public void billingUnavailableShowsErrorAndRetryLoadsPrices() {
        // Set before Splash starts, so the connection setup reports response 3 and Purchase shows
        // the Billing Error dialog.
        A1.c_2.setBillingUnavailableForTest(true);
        Purchase purchase = startPurchase();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Billing Error!", shadowOf(error).getTitle().toString());

        // Cleared before the positive button retries, so the reconnect succeeds and the prices
        // load as in the test above.
        A1.c_2.setBillingUnavailableForTest(false);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(error.isShowing());
        assertFalse(purchase.loadingDialog.isShowing());
        assertEquals("$4.99 For Lifetime", purchase.lifetimePrice.getText().toString());
    }

    @Test
    public void documentAndTermsLinksOpenWebView() {
        Purchase purchase = Robolectric.buildActivity(Purchase.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Each link must open WebViewActivity with a url extra, and the WebView must load exactly
        // that url.
        for (TextView link : new TextView[] {purchase.privacyPolicyText, purchase.termsText}) {
            link.performClick();
            Intent open = shadowOf(purchase).getNextStartedActivity();
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
            assertEquals(open.getStringExtra("url"), shadowOf(web.webView).getLastLoadedUrl());
            assertTrue(open.getStringExtra("url").startsWith("https://app.example/"));
        }
    }
}
