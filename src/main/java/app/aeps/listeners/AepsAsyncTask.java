package app.aeps.listeners;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Posts an AEPS multipart form to the url and hands the response body (or "" when the call fails) to
 * onPostExecute.
 */
public class AepsAsyncTask extends AsyncTask<Void, Void, Object> {

    public final Activity activity;
    public final MultipartBody body;
    public final String url;

    public AepsAsyncTask(Activity activity, MultipartBody body, String url) {
        this.activity = activity;
        this.body = body;
        this.url = url;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // A client is built per task so these timeouts stay with AEPS posts: up to 100 s to
        // connect and 120 s to read.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        try {
            return client.newCall(request).execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure hands "" to onPostExecute instead of throwing on the background
            // thread.
            return "";
        }
    }
}
