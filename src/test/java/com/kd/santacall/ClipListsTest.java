/*
 * Robolectric tests that drive the video and audio clip screens end to end: list rows and badges,
 * a real download over loopback, the preview fragment, error dialogs, the request form and audio
 * preview playback. setUp clears the static models, the ad controller and the audio player so no
 * state leaks between tests. It then starts a loopback HTTP server that serves a fixed clip, and
 * installs a default ProxySelector that sends every non-loopback URI to a local socket. That
 * socket records the request line and answers 403. Tests build an activity, drain the main looper
 * with idle, and poll with waitFor for work that finishes off the main thread. tearDown restores
 * the saved selector, closes both sockets and stops playback.
 */
package com.kd.santacall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import belnobex.AdController;
import belnobex.AppPreferences;
import belnobex.AudioAdapter;
import belnobex.VideoItem;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 5 and 6: the video and audio clip lists, download, preview, select, the request form. */
@RunWith(RobolectricTestRunner.class)
public class ClipListsTest {
    /**
     * The clip body is 20000 zero bytes; only its length matters, because the download test
     * compares the saved file's size with it.
     */
    private static final byte[] CLIP = new byte[20000];
    private Application app;
    private HttpServer server;
    private ServerSocket outside;
    // First line of every request that tried to leave this machine (answered 403 at 127.0.0.1).
    private final List<String> outsideRequests = new CopyOnWriteArrayList<>();
    /**
     * The selector in place before setUp, kept so tearDown can put it back; otherwise later tests
     * in the same JVM would keep routing through a closed socket.
     */
    private ProxySelector savedSelector;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a single activity and a single test, so they are nulled before
        // each test builds its screens.
        Splash.videoModel = null;
        Splash.audioModel = null;
        AudioAdapter.mediaPlayer = null;
        AdController.instance = null;
        // Called before any activity is built, since the screens and assertions read saved choices
        // through AppPreferences.
        AppPreferences.init(app);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // createContext matches by path prefix, so a URL such as /missing.mp4 has no handler and
        // the server answers 404; failedDownloadsShowDownloadError relies on that.
        server.createContext("/clip.mp4", ex -> {
            // A positive length makes the server send a fixed Content-Length of 20000 instead of a
            // chunked body.
            ex.sendResponseHeaders(200, CLIP.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(CLIP);
            }
        });
        server.start();
        // Every outside host (thumbnails, the form) goes through a local proxy that refuses it.
        outside = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        // Runs on a daemon thread so a blocked accept cannot keep the JVM alive; closing the
        // socket in tearDown makes accept throw and the loop end.
        Thread t = new Thread(this::refuseAll);
        t.setDaemon(true);
        t.start();
        savedSelector = ProxySelector.getDefault();
        Proxy local = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", outside.getLocalPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Loopback URIs go direct so the clip server is reached; every other URI goes to
                // the refusing proxy, which for an https URL receives a CONNECT line such as
                // host:443.
                return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY : local);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    @After
    public void tearDown() throws IOException {
        // The selector is restored before the sockets close, so no later connection is routed to a
        // closed proxy.
        ProxySelector.setDefault(savedSelector);
        server.stop(0);
        outside.close();
        AudioAdapter.stopPlayback();
    }

    /**
     * Accept loop that serves one connection at a time; an IOException, including the one raised
     * when the socket closes, is swallowed and the isClosed check decides whether to go on.
     */
    private void refuseAll() {
        while (!outside.isClosed()) {
            try (Socket s = outside.accept()) {
                // Only the first request line is kept, e.g. "CONNECT host:443 HTTP/1.1"; readLine
                // gives null if the client closes first, and that null is added as is.
                outsideRequests.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                // Content-Length 0 marks the refusal as complete; the try-with-resources then
                // closes the client socket.
                s.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Runs every task already due on the paused main looper, so posted UI work such as list
     * binding, dialogs and callbacks is done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, idling the looper each round so callbacks
     * posted from background threads can run; the final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private String clipUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4";
    }

    /**
     * With no active network info, connectivity checks on this ConnectivityManager report no
     * connection.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Rows are the list's direct children, so the list must already be bound; callers idle after
     * setup before reading.
     */
    private static String title(ViewGroup list, int row, int textId) {
        return ((TextView) list.getChildAt(row).findViewById(textId)).getText().toString();
    }

    /**
     * Compares the badge by the resource it was created from rather than by its pixels.
     */
    private static int badge(ViewGroup list, int row) {
        ImageView v = list.getChildAt(row).findViewById(R.id.iv_video_item_video);
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first walk that adds the root first, then children in index order;
     * requestFormRefusesBadInputAndSendsGoodOne takes the first EditText found as the suggestion
     * and the second as the email.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /**
     * Reads the most recently created AlertDialog in the process, not necessarily one owned by the
     * screen under test.
     */
    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void videoListShowsClipsAndLockedRowOffersPurchase() {
        VideoSelection screen = Robolectric.buildActivity(VideoSelection.class).setup().get();
        idle();
        ViewGroup list = screen.videoList;
        assertEquals(12, list.getChildCount());
        assertEquals("Gift List", title(list, 0, R.id.tv_video_item_video_name));
        assertEquals("Request New", title(list, 11, R.id.tv_video_item_video_name));
        // The bundled gift clip counts as downloaded, a locked clip shows the premium badge.
        assertEquals(R.drawable.ic_downloaded_white, badge(list, 0));
        assertEquals(R.drawable.ic_download_white, badge(list, 1));
        assertEquals(R.drawable.ic_premium, badge(list, 2));

        // A tap on the locked row opens the premium offer; its positive button must start
        // Purchase.
        list.getChildAt(2).performClick();
        idle();
        assertEquals("Premium Offer", dialogTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // getNextStartedActivity also removes that intent from the queue, so later checks see only
        // new starts.
        assertEquals(Purchase.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoDownloadsShowsProgressAndPreviews() throws Exception {
        VideoSelection screen = Robolectric.buildActivity(VideoSelection.class).setup().get();
        idle();
        ViewGroup list = screen.videoList;
        // The item is looked up by the same index as its row, and its URL is pointed at the
        // loopback server so the download never leaves the machine.
        VideoItem goodKid = screen.videos.get(1);
        goodKid.videoUrl = clipUrl();
        // Tapping the badge of a clip not yet downloaded starts the download; the progress dialog
        // is captured at once, before it is dismissed.
        list.getChildAt(1).findViewById(R.id.iv_video_item_video).performClick();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> goodKid.downloaded);

        // The file is expected under the app's external Download directory in Santa Call/Videos,
        // with the full 20000 bytes.
        File saved = new File(app.getExternalFilesDir("Download"), "Santa Call/Videos/Good Kid2.mp4");
        assertEquals(CLIP.length, saved.length());
        assertEquals(saved.getAbsolutePath(), goodKid.localPath);
        // The dialog's text views are searched after dismissal, to prove progress reached 100 %
        // before it closed.
        assertTrue(find(progress.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(t -> t.getText().toString().equals("Downloading Progress 100 %")));
        assertFalse(progress.isShowing());
        assertEquals(R.drawable.ic_downloaded_white, badge(list, 1));

        // A downloaded clip previews in the fragment; its close button closes it.
        list.getChildAt(1).findViewById(R.id.iv_video_item_video).performClick();
        idle();
        assertEquals(View.VISIBLE, VideoSelection.videoContainer.getVisibility());
        // The preview plays from the saved local file, not from the URL.
        VideoView video = find(VideoSelection.videoContainer, VideoView.class, new ArrayList<>()).get(0);
        assertEquals(saved.getAbsolutePath(), shadowOf(video).getVideoURIString());
        VideoSelection.videoContainer.findViewById(R.id.close_button).performClick();
        // The close button must both remove the fragment's views and hide the container.
        assertEquals(0, VideoSelection.videoContainer.getChildCount());
        assertEquals(View.GONE, VideoSelection.videoContainer.getVisibility());
    }

    @Test
    public void selectingDownloadedVideoSavesItAndMainShowsName() {
        VideoSelection screen = Robolectric.buildActivity(VideoSelection.class).setup().get();
        idle();
        // Row 0 is the bundled clip that already counts as downloaded, so a tap on the row selects
        // it and finishes the screen instead of downloading.
        screen.videoList.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Gift List", AppPreferences.getString("SavedVideoName"));
        assertTrue(AppPreferences.getString("SavedVideoModel").contains("Gift List1.mp4"));

        // A fresh main screen must read the saved name back from preferences.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("Gift List", main.clipNameText.getText().toString());
    }

    @Test
    public void failedDownloadsShowDownloadError() throws Exception {
        VideoSelection screen = Robolectric.buildActivity(VideoSelection.class).setup().get();
        idle();
        VideoItem goodKid = screen.videos.get(1);
        View badge = screen.videoList.getChildAt(1).findViewById(R.id.iv_video_item_video);
        // A server error: the code's own error dialog, no clip marked downloaded.
        goodKid.videoUrl = clipUrl().replace("clip", "missing");
        badge.performClick();
        // The error dialog appears only after the 404 reply comes back, so it is polled rather
        // than checked after a single idle.
        waitFor(() -> screen.alertDialog != null);
        assertEquals("Download Error!", dialogTitle());
        assertFalse(goodKid.downloaded);
        // The first error dialog is dismissed so the offline check sees a new one showing.
        screen.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // No connection: the same dialog at once, no download started.
        goOffline();
        badge.performClick();
        idle();
        assertTrue(screen.alertDialog.isShowing());
        assertEquals("Download Error!", dialogTitle());
    }

    @Test
    public void requestFormRefusesBadInputAndSendsGoodOne() throws Exception {
        VideoSelection screen = Robolectric.buildActivity(VideoSelection.class).setup().get();
        idle();
        // Row 11, Request New, opens the form dialog instead of selecting a clip.
        screen.videoList.getChildAt(11).performClick();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Request New", dialogTitle());
        List<EditText> fields = find(form.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        EditText suggestion = fields.get(0);
        EditText email = fields.get(1);
        View submit = form.getButton(AlertDialog.BUTTON_POSITIVE);

        // The positive button validates before closing: an empty suggestion sets an error on that
        // field and the dialog stays up.
        submit.performClick();
        assertEquals("Please enter suggestion", suggestion.getError().toString());
        suggestion.setText("Santa with reindeer");
        email.setText("not-an-email");
        submit.performClick();
        assertEquals("Please enter valid email", email.getError().toString());
        assertTrue(form.isShowing());

        // Once both fields are valid, the form closes, thanks the user and sends the request in
        // the background.
        email.setText("kid@example.org");
        submit.performClick();
        idle();
        assertFalse(form.isShowing());
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
        // The POST heads for the form host (refused here), and its failure callback runs.
        waitFor(() -> ShadowLog.getLogsForTag("EmotionRequestTAG").stream().anyMatch(l -> l.msg.startsWith("onFailure")));
        // The refusing proxy's log shows the client tried an HTTPS tunnel to the form host on port
        // 443.
        assertTrue(outsideRequests.contains("CONNECT docs.google.com:443 HTTP/1.1"));
    }

    @Test
    public void audioListPlaysPreviewAndSelectsClip() throws IOException {
        // An empty file at the Good Kid path is created before the screen is built, so row 1 has a
        // local file to play.
        File goodKid = new File(app.getExternalFilesDir("Download"), "Santa Call/Videos/Good Kid2.mp4");
        goodKid.getParentFile().mkdirs();
        goodKid.createNewFile();
        AudioSelection screen = Robolectric.buildActivity(AudioSelection.class).setup().get();
        idle();
        ViewGroup list = screen.audioList;
        assertEquals(12, list.getChildCount());
        assertEquals("Request New", title(list, 11, R.id.textView));
        String gift = new File(app.getExternalFilesDir("Download"), "Santa Call/Videos/Gift List1.mp4").getAbsolutePath();
        // ShadowMediaPlayer needs media info for each data source it will load: 3000 ms long, with
        // a preparation delay of 0, so preparation completes when the looper is idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(gift), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(goodKid.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));

        // Play the gift clip, then Good Kid: the gift's button turns off, and one tap plays it again.
        View play = list.getChildAt(0).findViewById(R.id.playButton);
        View playKid = list.getChildAt(1).findViewById(R.id.playButton);
        play.performClick();
        idle();
        playKid.performClick();
        idle();
        assertFalse(play.isSelected());
        assertTrue(playKid.isSelected());
        assertEquals(DataSource.toDataSource(goodKid.getAbsolutePath()), ((ShadowMediaPlayer) Shadow.extract(AudioAdapter.mediaPlayer)).getDataSource());
        // Tapping the gift clip again switches the shared player back to the gift's data source
        // and turns Good Kid's button off.
        play.performClick();
        idle();
        assertFalse(playKid.isSelected());
        MediaPlayer player = AudioAdapter.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(gift), ((ShadowMediaPlayer) Shadow.extract(player)).getDataSource());
        // A tap on the button of the clip now playing stops it and clears the static player.
        play.performClick();
        assertNull(AudioAdapter.mediaPlayer);

        // A tap on another row while a clip is still preparing releases that clip's player.
        playKid.performClick();
        // Captured before any idle, so this player is still preparing when the other row is
        // tapped.
        MediaPlayer preparing = AudioAdapter.mediaPlayer;
        play.performClick();
        idle();
        // END is the shadow state of a released player.
        assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(preparing)).getState());

        // A tap on the row body, not the play button, selects the clip, saves it and finishes the
        // screen.
        list.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("Gift List", AppPreferences.getString("SavedAudioName"));
        assertEquals(gift, Splash.audioModel.localPath);
        assertTrue(AppPreferences.getString("SavedAudioModel").contains("Gift List1.mp4"));
    }
}
