/*
 * Shared test helpers read a file as text, launch the activity with the ad JSON in its intent,
 * find the first view of a class, list the shown view tree as text and move the main looper's
 * clock. play runs one ad to its end and prints what it showed, broadcast and logged.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.facebook.ads.AudienceNetworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The host app's part: starts the activity with an ad file (-Dad=path, else the sample) and plays it to the end. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static String read(String path) throws Exception {
        // Decodes with the platform default charset; relative paths resolve against the working
        // directory.
        return new String(Files.readAllBytes(Paths.get(path)));
    }

    static ActivityController<AudienceNetworkActivity> start(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudienceNetworkActivity.class);
        // setup runs create, start, postCreate, resume and visible, so the views exist on return.
        return Robolectric.buildActivity(AudienceNetworkActivity.class, intent.putExtra(AudienceNetworkActivity.AD, json)).setup();
    }

    static <T extends View> T find(View view, Class<T> type) {
        T found = type.isInstance(view) ? type.cast(view) : null;
        // Preorder, depth first: returns view itself if it matches, else the first match among its
        // children in order, or null if none match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }

    /** The views shown under view, depth first: class names, texts in quotes and web pages. */
    static String screen(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        text += view instanceof WebView ? " " + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data : "";
        // isShown needs every ancestor visible too, so a hidden group's children are still visited
        // but add nothing.
        String screen = view.isShown() ? " " + view.getClass().getSimpleName() + text : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            screen += screen(((ViewGroup) view).getChildAt(i));
        }
        return screen;
    }

    static void idle(long ms) {
        // Moves the paused main looper's clock ahead by ms, running each task due by then; 0 runs
        // only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void play() throws Exception {
        ActivityController<AudienceNetworkActivity> activity = start(read(System.getProperty("ad", "sample-ad.json")));
        View content = activity.get().findViewById(android.R.id.content);
        VideoView video = find(content, VideoView.class);
        System.out.println("playing " + shadowOf(video).getVideoURIString());
        shadowOf(video).setDuration(15000);
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        // Seeking to the full 15000 ms before completion puts the player's position at the end.
        video.seekTo(15000);
        idle(1000);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        idle(1000);
        System.out.println("end card:" + screen(content));
        // Torn down before printing so the close and watched logs are included.
        activity.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().forEach(System.out::println);
        ShadowLog.getLogsForTag("AdService").forEach(log -> System.out.println("logged " + log.msg));
    }
}
