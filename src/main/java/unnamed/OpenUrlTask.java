/*
 * Requests each given URL off the main thread with the same query parameters appended and reports
 * whether every request got a 2xx status. doInBackground folds the results into one flag, and
 * onPostExecute hands it to callback on the UI thread, so callback must be assigned before the
 * task finishes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class OpenUrlTask extends AsyncTask<String, Void, Boolean> {

    public Callback callback;
    private final Context context;
    private final Map<String, String> params;

    public OpenUrlTask(Context context, Map<String, String> params) {
        this.context = context;
        this.params = params;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        // Starts true, so an empty URL list reports success.
        boolean answered = true;
        for (String url : urls) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.toString()).openConnection();
                connection.setRequestProperty("User-Agent", context.getPackageName());
                // Integer division keeps the status class: 204 / 100 is 2, while 302 or 404 clears
                // answered for the rest of the loop.
                answered &= connection.getResponseCode() / 100 == 2;
            } catch (IOException e) {
                answered = false;
            }
        }
        return answered;
    }

    @Override
    protected void onPostExecute(Boolean answered) {
        callback.a(answered);
    }

    public interface Callback {
        void a(boolean answered);
    }
}
