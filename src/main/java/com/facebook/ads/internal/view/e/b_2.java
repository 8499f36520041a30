/*
 * Wraps a VideoView and fans its lifecycle out on the bus c to the attached plugins and other
 * subscribers. Events flow only after k() installs the VideoView listeners: preparation posts a
 * start event, completion runs b(), and errors post an error event. p() removes those listeners
 * and the ticker.
 */
package com.facebook.ads.internal.view.e;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.facebook.ads.internal.j.EventBus;
import com.facebook.ads.internal.view.e.d.d;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompletionEventListener;
import unnamed.ErrorEventListener;
import unnamed.StartEventListener;
import unnamed.TimeRemainingListener;

/** The player: the VideoView's events, and a time update every 250 ms while it plays, go on the bus c. */
public class b_2 extends FrameLayout implements Runnable {

    public final EventBus c = new EventBus();
    /**
     * Set by each a(reason) call and read by AdReporter; null until the first start.
     */
    public com.facebook.ads.internal.view.e.a.a startReason;
    private final VideoView video;
    private final List<VideoPlugin> plugins = new ArrayList<>();
    private d state = d.IDLE;
    /**
     * Set only by the VideoView's prepared callback and cleared by k(); ticks need it.
     */
    private boolean prepared;

    public b_2(Context context) {
        super(context);
        video = new VideoView(context);
        addView(video);
    }

    public void a() {
        for (VideoPlugin plugin : plugins) {
            // Plugins are detached before the list is cleared, so each can unsubscribe or remove
            // its views from this player.
            plugin.detach(this);
        }
        plugins.clear();
    }

    public void a(VideoPlugin plugin) {
        plugins.add(plugin);
        plugin.attach(this);
    }

    public void a(com.facebook.ads.internal.view.e.a.a reason) {
        startReason = reason;
        video.start();
        state = d.STARTED;
        // Dropping any pending tick before posting keeps a single tick chain when start is called
        // again.
        removeCallbacks(this);
        post(this);
    }

    /** Only a resumable pause leaves the player PAUSED. */
    public void a(boolean resumable) {
        video.pause();
        // The tick chain is not removed here; it ends at its next run because the state is no
        // longer STARTED.
        state = resumable ? d.PAUSED : d.IDLE;
    }

    public void a(int position) {
        video.seekTo(position);
    }

    public void b() {
        video.stopPlayback();
        state = d.COMPLETED;
        c.a(CompletionEventListener.class, new com.facebook.ads.internal.view.e.b.b());
    }

    public int c() {
        return video.getCurrentPosition();
    }

    public int e() {
        return video.getDuration();
    }

    public d f() {
        return state;
    }

    public void h() {
        video.stopPlayback();
        state = d.IDLE;
    }

    public void p() {
        video.setOnPreparedListener(null);
        video.setOnCompletionListener(null);
        video.setOnErrorListener(null);
        removeCallbacks(this);
    }

    public void k() {
        h();
        prepared = false;
        video.setOnPreparedListener(player -> {
            prepared = true;
            c.a(StartEventListener.class, new com.facebook.ads.internal.j.d());
        });
        video.setOnCompletionListener(player -> b());
        video.setOnErrorListener((player, what, extra) -> {
            c.a(ErrorEventListener.class, new com.facebook.ads.internal.j.d());
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not go on to the completion listener.
            return true;
        });
    }

    public boolean m() {
        return video.isPlaying();
    }

    public void setIsFullScreen(boolean fullScreen) {
        int size = fullScreen ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        video.setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setVideoURI(String uri) {
        video.setVideoURI(Uri.parse(uri));
    }

    @Override
    public void run() {
        // Reposts itself every 250 ms only while STARTED and prepared; once either fails the chain
        // ends, and only another a(reason) restarts it.
        if (state == d.STARTED && prepared) {
            c.a(TimeRemainingListener.class, new com.facebook.ads.internal.j.d());
            postDelayed(this, 250);
        }
    }
}
