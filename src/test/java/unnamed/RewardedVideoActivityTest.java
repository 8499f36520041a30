/*
 * Robolectric tests that launch the activity with the sample ad JSON and drive its VideoView by
 * hand through the shadow's prepared, completion and error listeners. They check the shown view
 * tree, the broadcasts and the AdService log lines. Each test edits its ad object before start or
 * complete, which serialize it at that moment, and time passes only through Start.idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.d.a;
import com.facebook.ads.internal.view.e.c.f;
import com.facebook.ads.internal.view.e.c.j;
import com.facebook.ads.internal.view.e.c.l;
import com.facebook.ads.internal.view.g;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoActivityTest {

    private final JSONObject ad = new JSONObject(Start.read("sample-ad.json"));
    private ActivityController<AudienceNetworkActivity> controller;
    private AudienceNetworkActivity activity;
    private VideoView videoView;
    private ShadowVideoView video;

    /**
     * Needed so the field initializer may throw the checked exceptions of Start.read and the
     * JSONObject constructor; JUnit runs it once per test, giving each test a fresh ad.
     */
    public RewardedVideoActivityTest() throws Exception {
    }

    private void start() {
        controller = Start.start(ad.toString());
        activity = controller.get();
        videoView = view(VideoView.class);
        video = shadowOf(videoView);
        // The shadow has no real media, so the duration is set by hand to 10000 ms.
        video.setDuration(10000);
    }

    private void prepare() {
        video.getOnPreparedListener().onPrepared(null);
        // Runs 600 ms of main-looper time so work scheduled on prepare executes.
        Start.idle(600);
    }

    private void complete() {
        start();
        prepare();
        video.getOnCompletionListener().onCompletion(null);
        Start.idle(300);
    }

    private <T extends View> T view(Class<T> type) {
        return Start.find(activity.findViewById(android.R.id.content), type);
    }

    private String screen() {
        return Start.screen(activity.findViewById(android.R.id.content));
    }

    private String broadcasts() throws InterruptedException {
        // Gives background threads time to finish, then runs what they posted to the main looper.
        Thread.sleep(500);
        Start.idle(0);
        // Drops the first 23 characters of each action, leaving bare names such as IMPRESSION in
        // the order sent.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(intent -> intent.getAction().substring(23)).collect(Collectors.joining(" "));
    }

    private String logs() {
        return ShadowLog.getLogsForTag("AdService").stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void showsThePlayerWithItsControlsAndPlaysTheCachedVideo() throws Exception {
        start();
        assertEquals(null, activity.getActionBar());
        // Class names and quoted texts of shown views, depth first; "" is a shown TextView with no
        // text.
        assertEquals(" FrameLayout RelativeLayout RelativeLayout b_2 VideoView k l \"\" a e o g TextView \"Skip in \""
                + " TextView \"5\" ProgressBar TextView \"Skip\"", screen());
        assertEquals(ad.getString("cached_video_url"), video.getVideoURIString());
        videoView.pause();
        prepare();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void logsOneImpressionWithTheTouchesOnceThePlayingVideoIsSeen() throws Exception {
        start();
        // Action 0 is ACTION_DOWN at x 5, y 7, so the impression log must carry count 1 and x 5.
        view(com.facebook.ads.internal.view.e.c.k.class).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 5, 7, 0));
        prepare();
        Start.idle(1000);
        assertEquals("IMPRESSION", broadcasts());
        assertTrue(logs(), logs().matches("impression sample-token \\{.*\"count\":1,\"x\":5.*interval=250}"));
    }

    @Test
    public void showsTheEndCardOfEachTypeAndReportsTheReward() throws Exception {
        // A local server on a free port answers every request with 200 and no body, which is what
        // length -1 means.
        var server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // With markup set, the end card shows that HTML, and the 200 reply must yield
        // REWARD_ANSWERED.
        ad.put("markup", "<p>Play</p>").put("reward_url", "http://127.0.0.1:" + server.getAddress().getPort());
        complete();
        assertEquals(" FrameLayout RelativeLayout RelativeLayout FrameLayout a <p>Play</p>", screen());
        assertEquals("IMPRESSION COMPLETE REWARD_ANSWERED", broadcasts());

        // Once the server is stopped, the same reward URL fails to connect, so the next run must
        // end with REWARD_FAILED.
        server.stop(0);
        // With empty markup and two screenshot URLs, the end card must show a RecyclerView holding
        // both items, laid out above the a view.
        ad.put("markup", "").put("screenshots", new org.json.JSONArray("['file:/a', 'file:/b']"));
        complete();
        assertTrue(broadcasts().endsWith("REWARD_FAILED"));
        View strip = view(android.support.v7.widget.RecyclerView.class);
        assertEquals(2, ((android.view.ViewGroup) strip).getChildCount());
        assertEquals(view(a.class).getId(), ((RelativeLayout.LayoutParams) strip.getLayoutParams()).getRule(RelativeLayout.ABOVE));

        // With no screenshots either, the expected screen lists the ad's texts and "Install now".
        ad.put("screenshots", new org.json.JSONArray());
        complete();
        assertTrue(screen(), screen().startsWith(" FrameLayout RelativeLayout RelativeLayout FrameLayout LinearLayout e i"
                + " TextView \"Sample Quest\" TextView \"A short quest to play for free.\" a_2 \"Install now\" g"));
    }

    @Test
    public void theCallToActionAndMarkupLinksOpenTheirLinkAndLogTheClick() throws Exception {
        ad.put("markup", "<p>Play</p>");
        start();
        // The click must start an activity whose data is cta_url.
        view(com.facebook.ads.internal.view.component.a_2.class).performClick();
        assertEquals(ad.getString("cta_url"), shadowOf(activity).getNextStartedActivity().getDataString());
        complete();
        shadowOf(view(WebView.class)).getWebViewClient().shouldOverrideUrlLoading(null, "https://localhost/offer");
        assertEquals("https://localhost/offer", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(logs().matches("(?s)click sample-token \\{}.*click sample-token \\{}.*"));
        assertTrue(broadcasts().matches("AD_CLICK .*AD_CLICK"));
    }

    @Test
    public void theSkipButtonEndsTheVideoOnlyAfterTheSkipSeconds() throws Exception {
        // An empty cached_video_url must make the player use video_url instead.
        ad.put("markup", "<p>Play</p>").put("cached_video_url", "");
        start();
        prepare();
        assertEquals(ad.getString("video_url"), video.getVideoURIString());
        // At position 0 the click must not end the video, so only IMPRESSION is broadcast.
        view(j.class).performClick();
        assertEquals("IMPRESSION", broadcasts());
        videoView.seekTo(5000);
        // After seeking to 5000 ms and 250 ms of looper time, the same click must broadcast
        // COMPLETE.
        Start.idle(250);
        view(j.class).performClick();
        assertEquals("IMPRESSION COMPLETE", broadcasts());
    }

    @Test
    public void theToolbarHidesItsSkipControlsWithoutSkipSecondsAndEndsTheVideoThenTheActivity() throws Exception {
        ad.put("skip_seconds", 0);
        start();
        g toolbar = view(g.class);
        // INVISIBLE is 4, VISIBLE 0 and GONE 8, so the AND equals 4 only when all three are
        // INVISIBLE.
        assertEquals(View.INVISIBLE, toolbar.a.getVisibility() & toolbar.b_3.getVisibility() & toolbar.c.getVisibility());
        View close = toolbar.getChildAt(toolbar.getChildCount() - 1);
        // The first click must broadcast only COMPLETE; the second must broadcast END_ACTIVITY and
        // leave the activity finishing.
        close.performClick();
        assertEquals("COMPLETE", broadcasts());
        close.performClick();
        assertTrue(broadcasts().endsWith("END_ACTIVITY") && activity.isFinishing());
    }

    @Test
    public void backIsIgnoredUntilTheAdIsFinished() {
        start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        complete();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCountdownAndBarFollowTheVideoAndTheInfoPanelFadesBackInNearTheEnd() {
        start();
        prepare();
        // A 10000 ms duration at position 0 gives "10"; the l and a views start with alpha 0, so
        // their sum is 0.
        assertEquals("10", view(l.class).getText());
        assertEquals(0, view(l.class).getAlpha() + view(a.class).getAlpha(), 0);
        videoView.seekTo(6500);
        Start.idle(600);
        // At 6500 ms, 3500 ms remain and the text reads "4"; the o view's progress equals the
        // position in ms.
        assertEquals("4", view(l.class).getText());
        assertEquals(6500, view(com.facebook.ads.internal.view.e.c.o.class).getProgress());
        assertEquals(0, view(a.class).getAlpha(), 0);
        videoView.seekTo(7000);
        Start.idle(600);
        // Somewhere between 6500 and 7000 ms, the a view's alpha has returned to 1.
        assertEquals(1, view(a.class).getAlpha(), 0);
    }

    @Test
    public void theCloseButtonShowsOncePlayingAndClosesTheAd() {
        start();
        // Hidden until prepare; after that, its click must finish the activity.
        assertFalse(view(f.class).isShown());
        prepare();
        view(f.class).performClick();
        assertTrue(view(f.class).isShown() && activity.isFinishing());
    }

    @Test
    public void aPlayerErrorIsBroadcastAndStopsPlaybackAndTheImpression() throws Exception {
        start();
        video.getOnPreparedListener().onPrepared(null);
        // The error comes in the same turn as prepare, before any looper time, so only ERROR may
        // be broadcast.
        video.getOnErrorListener().onError(null, 1, 0);
        Start.idle(2000);
        assertEquals("ERROR", broadcasts());
        assertTrue(video.getCurrentVideoState() == ShadowVideoView.STOP && activity.isFinishing());
    }

    @Test
    public void pausingPausesTheVideoAndResumingPlaysOnFromThere() {
        start();
        prepare();
        videoView.seekTo(3000);
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(3000, videoView.getCurrentPosition());
    }

    @Test
    public void destroyingLogsTheCloseAndTheVideoWatchedAndIgnoresLaterEvents() throws Exception {
        start();
        prepare();
        videoView.seekTo(4000);
        Start.idle(250);
        // After full teardown, the logs must hold a close with count 0, since no touch was made,
        // and then a video entry with watched=4000.
        controller.pause().stop().destroy();
        assertTrue(logs(), logs().matches("(?s).*close sample-token \\{.*\"count\":0.*video sample-token \\{.*watched=4000.*"));
        // Calling b() on the b_2 view after destroy must leave the broadcasts at IMPRESSION.
        view(com.facebook.ads.internal.view.e.b_2.class).b();
        assertEquals("IMPRESSION", broadcasts());
    }

    @Test
    public void imagesLoadFromTheirUrlsAndTheCacheKeepsThem() throws Exception {
        var png = java.io.File.createTempFile("image", ".png");
        // A 4x4 PNG in a temp file; type 1 is BufferedImage.TYPE_INT_RGB.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "png", png);
        ad.put("image_url", png.toURI()).put("icon_url", png.toURI());
        // The runs go cache on, on, off, and the file is deleted after each one. Run two can show
        // images only from the static cache, and run three, with caching off and no file, must
        // show none.
        for (boolean cache : new boolean[]{true, true, false}) {
            // Written before start because each loader reads the flag when it is constructed.
            RuntimeEnvironment.getApplication().getSharedPreferences("unnamed.sdk", 0).edit().putBoolean("image_cache", cache).commit();
            start();
            // Called for its wait and looper drain, so the loaded bitmaps get shown.
            broadcasts();
            assertEquals(cache, ((View) videoView.getParent().getParent()).getBackground() != null
                    && view(com.facebook.ads.internal.view.component.e.class).getDrawable() != null);
            png.delete();
        }
    }
}
