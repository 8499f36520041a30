/*
 * Runs a full-screen rewarded video ad inside a host activity and replaces the video with an end
 * card when playback completes. The constructor builds the layouts, trackers and presenter,
 * prepares the video view and registers five event listeners on it. start attaches overlay
 * plugins, the info panel and either a skip button or a toolbar, lays them out and hands the root
 * layout to the listener. The completion listener sets the shared finished flag, removes the video
 * and its controls and adds an end-card view picked by the presenter's type. destroy stops
 * playback, unregisters the listeners, logs a close event and drops its references.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.component.a_2;
import com.facebook.ads.internal.view.d.b$1;
import com.facebook.ads.internal.view.d.b$2;
import com.facebook.ads.internal.view.e.b_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedVideoActivityHandler implements FullScreenAdController {

    /**
     * Gates the AssertionError null check on videoView in the constructor; the static block sets
     * it to true, so that check does not throw.
     */
    private static final boolean assertionsOff;

    /**
     * Each size is a dp value multiplied by DisplayUtil.density and truncated by the int cast;
     * with a density of 2.0, 12 dp becomes 24 px and 18 dp becomes 36 px.
     */
    private static final int marginSmall = (int) (12.0F * DisplayUtil.density);
    private static final int marginMedium = (int) (18.0F * DisplayUtil.density);

    private static final int paddingLarge = (int) (16.0F * DisplayUtil.density);

    /**
     * panelHeight goes to the info panel, buttonSize to the skip button, toolbarHeight to the
     * toolbar row and as a top offset for the close button and the screenshots list.
     */
    private static final int panelHeight = (int) (72.0F * DisplayUtil.density);
    private static final int buttonSize = (int) (56.0F * DisplayUtil.density);
    private static final int toolbarHeight = (int) (56.0F * DisplayUtil.density);
    private static final int closeButtonSize = (int) (28.0F * DisplayUtil.density);

    /**
     * Passed with contentLayout to the RoundedImageLoader that loads the background image in the
     * constructor.
     */
    private static final int cornerInset = (int) (20.0F * DisplayUtil.density);

    /**
     * Used for the video view, the end-card mask, the MARKUP end card, contentLayout inside
     * rootLayout and rootLayout itself.
     */
    private static final RelativeLayout.LayoutParams fullScreenParams;

    static {
        assertionsOff = true;
        // This one instance is shared by several views, so changing it here changes all of them.
        fullScreenParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Nullable because destroy clears it; the completion listener checks it before building the
     * mask.
     */
    @Nullable
    private Context context;

    /**
     * adData supplies the ad id from b() used for logging, the video URLs, the skip value k() and
     * the toolbar texts; adConfig is read from it once and passed to the info panel and toolbar.
     */
    private final com.facebook.ads.internal.adapters.ad adData;
    private final com.facebook.ads.internal.adapters.j adConfig;
    private final AdLogger adLogger;
    /**
     * Started by the start listener and stopped by stopPlayback; its putParams output is merged
     * into both the impression and close logs.
     */
    private final ImpressionTracker impressionTimer;
    private final AdReporter adReporter;
    /**
     * Collects touches on the video and gates the impression listener through isStarted().
     */
    private final TouchTracker touchTracker;
    private final ImpressionTracker.ImpressionListener impressionListener;

    /**
     * The views below start as null; only start creates them, and which of skipButton and toolbar
     * exists depends on the presenter.
     */
    @Nullable
    private b_2 videoView;
    @Nullable
    public com.facebook.ads.internal.view.d.a infoView;
    @Nullable
    private com.facebook.ads.internal.view.e.c.j skipButton;
    @Nullable
    private com.facebook.ads.internal.view.g toolbar;
    @Nullable
    private com.facebook.ads.internal.view.e.c.d infoFadePlugin;
    @Nullable
    private com.facebook.ads.internal.view.e.c.l countdownPlugin;

    /**
     * rootLayout holds contentLayout plus, when present, the toolbar drawn above it; contentLayout
     * holds the video, info panel, controls and later the end card.
     */
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final com.facebook.ads.internal.view.e.c.o bottomBar;
    private final com.facebook.ads.internal.view.e.c.f closeButton;
    /**
     * Set from videoView.m() when the start event arrives and read only by updateCloseButton.
     */
    private final AtomicBoolean closeButtonVisible;

    /**
     * Built in the constructor; its b() result picks the end-card type and info-panel flags, and
     * its a() result picks skip button versus toolbar in start.
     */
    private com.facebook.ads.internal.view.d.b presenter;
    @Nullable
    FullScreenAdController.Listener listener;
    /**
     * Set by the completion listener or the first toolbar callback; the back-press handler and the
     * toolbar callback both read it.
     */
    boolean finished = false;

    /**
     * Does nothing when listener is null, which is the case after destroy, so a late completion
     * event cannot rebuild the layout.
     */
    private final CompletionEventListener completionListener = new CompletionEventListener() {
        @Override
        public final void a(com.facebook.ads.internal.j.d event) {
            if (listener != null) {
                // When presenter.f.l() is non-empty, that URL is opened by an OpenUrlTask on
                // presenter.h, with b$2 as its callback.
                if (!TextUtils.isEmpty(presenter.f.l())) {
                    OpenUrlTask openUrlTask = new OpenUrlTask(presenter.d, new HashMap<String, String>());
                    openUrlTask.callback = new b$2(presenter);
                    openUrlTask.executeOnExecutor(presenter.h, presenter.f.l());
                }
                finished = true;
                if (context != null) {
                    // Dims the content behind the end card
                    FrameLayout mask = new FrameLayout(context);
                    mask.setLayoutParams(fullScreenParams);
                    DisplayUtil.setBackgroundColor(mask, 0xA6000000);
                    // Index 0 places the mask below every other child of contentLayout in drawing
                    // order.
                    contentLayout.addView(mask, 0);
                }
                // Only above KITKAT, i.e. API 20 and later; beginDelayedTransition must run before
                // the removals and adds below so they animate over 200 ms.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    TransitionSet transition = new AutoTransition();
                    transition.setDuration(200L);
                    transition.setInterpolator(new AccelerateDecelerateInterpolator());
                    TransitionManager.beginDelayedTransition(contentLayout, transition);
                }
                if (videoView != null) {
                    videoView.a();
                    videoView.setVisibility(View.INVISIBLE);
                }
                if (toolbar != null) {
                    toolbar.a(true);
                    toolbar.a();
                }
                // The video, skip button, close button and bottom bar leave the layout; the info
                // panel stays until the placement switch decides.
                DisplayUtil.removeFromParent(videoView, skipButton, closeButton, bottomBar);
                // The type is read once; the first switch builds the view and the Pair carries the
                // type to the second switch, which places it.
                com.facebook.ads.internal.view.d.b.a type = presenter.b();
                Pair<com.facebook.ads.internal.view.d.b.a, View> pair;
                switch (type) {
                    case MARKUP:
                        // presenter.k holds the callback strongly while the web view receives only
                        // a WeakReference to it, so the field keeps it alive; destroy clears both.
                        presenter.k = new b$1(presenter);
                        presenter.j = new com.facebook.ads.internal.view.b.a(presenter.d,
                                new WeakReference<>(presenter.k), 1);
                        presenter.j.loadDataWithBaseURL(UrlUtils.getBaseUrl(), presenter.g, "text/html", "utf-8", null);
                        pair = new Pair<>(type, presenter.j);
                        break;
                    // A horizontal RecyclerView over presenter.f.o(), using ScreenshotAdapter with
                    // presenter's a_3 value.
                    case SCREENSHOTS:
                        RecyclerView recyclerView = new RecyclerView(presenter.d);
                        recyclerView.setLayoutManager(new LinearLayoutManager(presenter.d, LinearLayoutManager.HORIZONTAL, false));
                        recyclerView.setAdapter(new ScreenshotAdapter(presenter.f.o(), com.facebook.ads.internal.view.d.b.a_3));
                        pair = new Pair<>(type, recyclerView);
                        break;
                    // Builds a vertical, centered column of icon, text and call-to-action button;
                    // the icon is b_3 by b_3, and text and button share one params object with c
                    // as top and bottom margin.
                    default:
                        com.facebook.ads.internal.view.component.i linkedTextView =
                                new com.facebook.ads.internal.view.component.i(presenter.d, presenter.f.n(), true, false, false);
                        linkedTextView.a(presenter.f.f(), presenter.f.h(), false, true);
                        linkedTextView.setAlignment(Gravity.CENTER);
                        a_2 callToActionButton = new a_2(presenter.d, true, false,
                                com.facebook.ads.internal.view.e.b.z.REWARDED_VIDEO_AD_CLICK.a(),
                                presenter.f.n(), presenter.e, presenter.i);
                        callToActionButton.a(presenter.f.q(), presenter.f.p(), presenter.f.b(), new HashMap<String, String>());
                        com.facebook.ads.internal.view.component.e iconView = new com.facebook.ads.internal.view.component.e(presenter.d);
                        iconView.setRadius(50);
                        new RoundedImageLoader(iconView).prepare().load(presenter.f.i());
                        LinearLayout centeredView = new LinearLayout(presenter.d);
                        centeredView.setOrientation(LinearLayout.VERTICAL);
                        centeredView.setGravity(Gravity.CENTER);
                        centeredView.addView(iconView,
                                new LinearLayout.LayoutParams(com.facebook.ads.internal.view.d.b.b_3,
                                        com.facebook.ads.internal.view.d.b.b_3));
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        linearParams.setMargins(0, com.facebook.ads.internal.view.d.b.c, 0, com.facebook.ads.internal.view.d.b.c);
                        centeredView.addView(linkedTextView, linearParams);
                        centeredView.addView(callToActionButton, linearParams);
                        pair = new Pair<>(type, centeredView);
                        break;
                }
                // The default-built column is placed only when the type is INFO; any other type
                // reaching the default case adds nothing.
                switch (pair.first) {
                    case MARKUP:
                        // MARKUP removes the info panel and lets the web view fill contentLayout.
                        DisplayUtil.removeFromParent(infoView);
                        contentLayout.addView(pair.second, fullScreenParams);
                        break;
                    case SCREENSHOTS:
                        // SCREENSHOTS keeps the info panel shown and fits the list between a
                        // toolbarHeight top margin and the top of the panel, which needs the
                        // panel's id.
                        if (infoView != null) {
                            infoView.setVisibility(View.VISIBLE);
                            infoView.a.setVisibility(View.VISIBLE);
                        }
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params.setMargins(0, toolbarHeight, 0, 0);
                        params.addRule(RelativeLayout.ABOVE, infoView.getId());
                        contentLayout.addView(pair.second, params);
                        break;
                    case INFO:
                        // INFO removes the panel, since the centered column replaces it, and
                        // inserts the column with paddingLarge on every side.
                        DisplayUtil.removeFromParent(infoView);
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        params1.addRule(RelativeLayout.CENTER_VERTICAL);
                        params1.setMargins(paddingLarge, paddingLarge, paddingLarge, paddingLarge);
                        contentLayout.addView(pair.second, params1);
                        break;
                    default:
                        break;
                }
                // Sent only after the end card is in place, passing the original event along.
                listener.onEventWithData(com.facebook.ads.internal.view.e.b.z.REWARDED_VIDEO_COMPLETE.a(), event);
            }
        }
    };
    /**
     * Reports the error before stopPlayback so the listener hears about it even though playback
     * then stops.
     */
    private final ErrorEventListener errorListener = new ErrorEventListener() {
        @Override
        public final void a(com.facebook.ads.internal.j.d event) {
            if (listener != null) {
                listener.onEvent(com.facebook.ads.internal.view.e.b.z.REWARDED_VIDEO_ERROR.a());
            }
            stopPlayback();
        }
    };

    /**
     * Does nothing when videoView is null; otherwise starts the impression timer and sets the
     * close button from videoView.m().
     */
    private final StartEventListener startListener = new StartEventListener() {
        @Override
        public final void a(com.facebook.ads.internal.j.d event) {
            if (videoView != null) {
                videoView.a(com.facebook.ads.internal.view.e.a.a.USER_STARTED);
                impressionTimer.start();
                closeButtonVisible.set(videoView.m());
                updateCloseButton();
            }
        }
    };
    private final TouchEventListener touchEventListener = new TouchEventListener() {
        @Override
        public final void a(com.facebook.ads.internal.j.d event) {
            // The cast assumes only events of type t reach this listener; any other type would
            // throw ClassCastException.
            com.facebook.ads.internal.view.e.b.t touchEvent = (com.facebook.ads.internal.view.e.b.t) event;
            touchTracker.recordTouch(touchEvent.b(), videoView, touchEvent.a());
        }
    };

    /**
     * Once videoView.e() minus videoView.c() is 3000 or less, clears infoFadePlugin.f and calls
     * a(null); f gates this, so it runs once. Example: 15000 and 12500 give 2500, which triggers
     * it.
     */
    private final TimeRemainingListener timeRemainingListener = new TimeRemainingListener() {
        @Override
        public final void a(com.facebook.ads.internal.j.d event) {
            if (videoView != null && infoFadePlugin != null) {
                if (videoView.e() - videoView.c()
                        <= 3000) {
                    if (infoFadePlugin.f) {
                        infoFadePlugin.f = false;
                        infoFadePlugin.a((AnimatorListenerAdapter) null);
                    }
                }
            }
        }
    };

    /**
     * Returns true until finished is set, and false afterwards.
     */
    private final AudienceNetworkActivity.a backPressHandler = new AudienceNetworkActivity.a() {
        @Override
        public final boolean a() {
            return !finished;
        }
    };

    /**
     * Order matters: impressionListener must exist before impressionTimer is built with it, and
     * the listeners are registered on the video view last, after every field they touch is
     * assigned.
     */
    public RewardedVideoActivityHandler(Context context, AdLogger adLogger, b_2 videoView,
                               FullScreenAdController.Listener listener, com.facebook.ads.internal.adapters.ad adData) {
        touchTracker = new TouchTracker();
        closeButtonVisible = new AtomicBoolean(false);
        this.context = context;
        this.listener = listener;
        this.videoView = videoView;
        this.adLogger = adLogger;
        this.adData = adData;
        adConfig = this.adData.n();
        rootLayout = new RelativeLayout(context);
        contentLayout = new RelativeLayout(context);
        bottomBar = new com.facebook.ads.internal.view.e.c.o(this.context);
        closeButton = new com.facebook.ads.internal.view.e.c.f(this.context);
        presenter = new com.facebook.ads.internal.view.d.b(this.context, this.adLogger, this.adData, this.listener);
        // Loads adData.j() into contentLayout with cornerInset, caching only when SdkConfig allows
        // it for this context.
        RoundedImageLoader roundedImageLoader = new RoundedImageLoader(contentLayout, cornerInset).prepare();
        roundedImageLoader.cacheEnabled = SdkConfig.isImageCacheEnabled(this.context);
        roundedImageLoader.load(this.adData.j());
        // Runs its body only while touchTracker.isStarted() is false, then stamps startTime. The
        // impression is logged only when adData.b() is non-empty, but the listener event is sent
        // either way.
        this.impressionListener = new ImpressionTracker.ImpressionListener() {
            @Override
            public final void onImpression() {
                if (!touchTracker.isStarted()) {
                    touchTracker.startTime = System.currentTimeMillis();
                    Map<String, String> data = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(RewardedVideoActivityHandler.this.adData.b())) {
                        impressionTimer.putParams(data);
                        data.put("touch", TouchDataHelper.toJsonString(touchTracker.getTouchData()));
                        RewardedVideoActivityHandler.this.adLogger.logImpression(RewardedVideoActivityHandler.this.adData.b(), data);
                    }
                    if (RewardedVideoActivityHandler.this.listener != null) {
                        RewardedVideoActivityHandler.this.listener.onEvent(
                                com.facebook.ads.internal.view.e.b.z.REWARDED_VIDEO_IMPRESSION.a());
                    }
                }
            }
        };
        // Built with 1 and checked every 250 ms per the interval field; impressionListener is its
        // callback.
        impressionTimer = new ImpressionTracker(this.videoView, 1, this.impressionListener);
        impressionTimer.interval = 250;
        adReporter = new AdReporter(this.context, this.adLogger, this.videoView, this.adData.b());
        if (!assertionsOff && this.videoView == null) {
            throw new AssertionError();
        }
        this.videoView.k();
        this.videoView.setIsFullScreen(true);
        this.videoView.setBackgroundColor(Color.BLACK);
        this.videoView.c.a(completionListener, errorListener, startListener, touchEventListener,
                timeRemainingListener);
    }

    /**
     * All setup needs both videoView and listener; if either is null the method does nothing and
     * no content view is set.
     */
    @Override
    public final void start(Intent intent, Bundle savedInstanceState, AudienceNetworkActivity audienceNetworkActivity) {
        if (videoView != null && listener != null) {
            if (videoView != null) {
                videoView.a();
                videoView.a(new com.facebook.ads.internal.view.e.c.k(context));
                videoView.a(closeButton);
                videoView.a(bottomBar);
                countdownPlugin = new com.facebook.ads.internal.view.e.c.l(context, true);
                com.facebook.ads.internal.view.e.c.d countdownFadePlugin = new com.facebook.ads.internal.view.e.c.d(countdownPlugin,
                        com.facebook.ads.internal.view.e.c.d.a.FADE_OUT_ON_PLAY, true);
                videoView.a(countdownPlugin);
                videoView.a(countdownFadePlugin);
                // Both boolean flags are true only when the presenter's type is INFO.
                this.infoView = new com.facebook.ads.internal.view.d.a(context, panelHeight, adConfig,
                        adLogger,
                        listener, presenter.b() == com.facebook.ads.internal.view.d.b.a.INFO,
                        presenter.b() == com.facebook.ads.internal.view.d.b.a.INFO);
                this.infoView.setInfo(adData);
                this.infoFadePlugin = new com.facebook.ads.internal.view.e.c.d(infoView,
                        com.facebook.ads.internal.view.e.c.d.a.FADE_OUT_ON_PLAY, true);
                videoView.a(infoFadePlugin);
                // A skip button needs presenter.a() and adData.k() above 0; the toolbar is built
                // only when presenter.a() is false, so presenter.a() with k() of 0 or less gets
                // neither.
                if (presenter.a() && adData.k() > 0) {
                    skipButton = new com.facebook.ads.internal.view.e.c.j(context, adData.k(), -12286980);
                    skipButton.setButtonMode(com.facebook.ads.internal.view.e.c.j.a.SKIP_BUTTON_MODE);
                    skipButton.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Ignores clicks when the button is gone or its a() is false,
                                    // and calls videoView.b() only when a_3 is non-zero.
                                    if (skipButton == null
                                            || !skipButton.a()) {
                                        return;
                                    }
                                    if (skipButton.a_3 != 0) {
                                        if (videoView != null) {
                                            videoView.b();
                                        }
                                    }
                                }
                            })
                    ;
                    videoView.a(skipButton);
                } else if (!presenter.a()) {
                    toolbar = new com.facebook.ads.internal.view.g(context);
                    toolbar.a(adData.e(),
                            adData.i(),
                            adData.t(),
                            adData.r(),
                            adData.b(),
                            adData.k());
                    if (adData.k() <= 0) {
                        // Hides the skip controls of the toolbar
                        toolbar.f = false;
                        toolbar.a.setVisibility(View.INVISIBLE);
                        toolbar.c.setVisibility(View.INVISIBLE);
                        toolbar.b_3.setVisibility(View.INVISIBLE);
                    }
                    if (presenter.b() != com.facebook.ads.internal.view.d.b.a.INFO) {
                        toolbar.a();
                    }
                    toolbar.setToolbarListener(
                            new com.facebook.ads.internal.view.g.a() {
                                // Before completion, the first call sets finished and calls
                                // videoView.b(); once finished, either from here or the completion
                                // listener, each call reports REWARDED_VIDEO_END_ACTIVITY.
                                @Override
                                public final void a() {
                                    if (!finished && videoView != null) {
                                        finished = true;
                                        videoView.b();
                                        return;
                                    }
                                    if (finished && listener != null) {
                                        listener.onEvent(
                                                com.facebook.ads
                                                        .internal.view.e.b.z
                                                        .REWARDED_VIDEO_END_ACTIVITY.a()
                                        );
                                    }
                                }
                            }
                    );
                    videoView.a(toolbar);
                }
            }
            audienceNetworkActivity.a(backPressHandler);
            if (!TextUtils.isEmpty(adData.a())) {
                // Only when adData.a() is non-empty; then adData.s() is preferred if non-empty,
                // else a() is used. Example: a() set and s() empty plays a().
                videoView.setVideoURI(!TextUtils.isEmpty(adData.s()) ? adData.s() : adData.a());
            }
            int orientation = audienceNetworkActivity.getResources().getConfiguration().orientation;
            // Cleared first so calling start again does not add the children twice; later children
            // draw above earlier ones.
            contentLayout.removeAllViews();
            contentLayout.addView(videoView, fullScreenParams);
            if (infoView != null) {
                DisplayUtil.removeFromParent(infoView);
                infoView.a(orientation);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                infoView.setPadding(paddingLarge, paddingLarge, paddingLarge, paddingLarge);
                contentLayout.addView(infoView, params);
            }
            if (skipButton != null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        buttonSize, buttonSize);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                skipButton.setPadding(paddingLarge, paddingLarge, paddingLarge,
                        paddingLarge);
                contentLayout.addView(skipButton, params);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(closeButtonSize, closeButtonSize);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The top margin adds toolbarHeight so the close button sits below the toolbar; at
            // density 2.0 that is 24 + 112 = 136 px.
            params.setMargins(marginSmall, marginSmall + toolbarHeight, marginSmall, marginMedium);
            contentLayout.addView(closeButton, params);
            updateCloseButton();
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            contentLayout.addView(bottomBar, params1);
            // contentLayout goes in first, so the toolbar added after it draws above it in a
            // toolbarHeight-high row.
            rootLayout.addView(contentLayout, fullScreenParams);
            if (toolbar != null) {
                DisplayUtil.removeFromParent(toolbar);
                toolbar.a(adConfig, true);
                params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);
                rootLayout.addView(toolbar, params1);
            }
            rootLayout.setLayoutParams(fullScreenParams);
            // Content is handed over before USER_STARTED is sent to the video view.
            listener.setContentView(rootLayout);
            videoView.a(com.facebook.ads.internal.view.e.a.a.USER_STARTED);
        }
    }

    @Override
    public final void saveInstanceState(Bundle outState) {

    }

    @Override
    public void setListener(FullScreenAdController.Listener listener) {

    }

    @Override
    public final void pause() {
        if (videoView != null) {
            videoView.a(true);
        }
    }

    @Override
    public final void resume() {
        // Acts only when the view reports PAUSED and listener is still set, so nothing resumes
        // after destroy; it passes videoView.c() to videoView.a, then sends USER_STARTED.
        if (videoView != null && videoView.f() == com.facebook.ads.internal.view.e.d.d.PAUSED
                && listener != null) {
            videoView.a(videoView.c());
            videoView.a(com.facebook.ads.internal.view.e.a.a.USER_STARTED);
        }
    }

    @Override
    public final void destroy() {
        // stopPlayback runs first while videoView is still set; the same five listeners registered
        // in the constructor are then removed.
        stopPlayback();
        if (videoView != null) {
            videoView.c.b(completionListener, errorListener, startListener, touchEventListener,
                    timeRemainingListener);
        }
        // A close is logged only when the ad id is non-empty, with the same timer params and touch
        // JSON as the impression log.
        if (!TextUtils.isEmpty(adData.b())) {
            Map<String, String> data = new HashMap<String, String>();
            impressionTimer.putParams(data);
            data.put("touch", TouchDataHelper.toJsonString(touchTracker.getTouchData()));
            adLogger.logClose(adData.b(), data);
        }
        if (toolbar != null) {
            toolbar.setToolbarListener(null);
        }
        adReporter.release();
        // From here on, start, pause, resume and the video listeners find null fields and do
        // nothing.
        videoView = null;
        if (presenter.j != null) {
            presenter.j.destroy();
            presenter.j = null;
            presenter.k = null;
        }
        skipButton = null;
        infoView = null;
        infoFadePlugin = null;
        listener = null;
        context = null;
        bottomBar.a();
        bottomBar.a = null;
        bottomBar.b = null;
    }

    private void updateCloseButton() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        closeButton.setVisibility(closeButtonVisible.get() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from the error listener and from destroy; after destroy nulls videoView only the
     * timer is stopped.
     */
    public final void stopPlayback() {
        if (videoView != null) {
            videoView.h();
            videoView.p();
        }
        if (impressionTimer != null) {
            impressionTimer.stop();
        }
    }

}
