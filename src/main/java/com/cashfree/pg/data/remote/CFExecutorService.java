/*
 * Runs form-encoded HTTP POST requests one at a time on a single background thread and reports
 * results on the main thread. getInstance lazily creates a shared instance with its executor and
 * CFRestImpl. CFRestImpl encodes the parameters and is passed to the runnables that deliver
 * results. Any exception during an attempt triggers a retry, up to five attempts two seconds
 * apart. A 200 status goes to the success listener, any other status goes with its body to the
 * error listener, and running out of attempts sends the last exception to the error listener.
 */
package com.cashfree.pg.data.remote;

import app.async.app.async.app.adapter.ApiSuccessRunnable;
import app.async.app.async.app.adapter.ApiErrorRunnable;
import app.async.app.async.app.adapter.ApiExceptionRunnable;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cashfree.pg.data.remote.api.APIErrorListener;
import com.cashfree.pg.data.remote.api.APISuccessListener;
import com.cashfree.pg.data.remote.rest.CFRestImpl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * CFExecutorService is a class that executes POST requests using a separate thread.
 */
public class CFExecutorService {

    public static CFExecutorService INSTANCE;
    public CFRestImpl cfRestImpl;
    public ExecutorService executor;

    /**
     * Returns a singleton instance of the CFExecutorService
     *
     * @return the CFExecutorService instance
     */
    public static CFExecutorService getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CFExecutorService();
            // A single-thread executor makes queued requests run strictly one after another.
            INSTANCE.executor = Executors.newSingleThreadExecutor();
            INSTANCE.cfRestImpl = new CFRestImpl();
        }
        return INSTANCE;
    }

    /**
     * Executes a POST request using a separate thread
     *
     * @param url            the URL to send the POST request to
     * @param headers        the headers to include in the request
     * @param params         the parameters to include in the request
     * @param successListener the listener to call when the response is successfully received
     * @param errorListener  the listener to call when the response has an error
     */
    public void executePostRequest(final String url, final Map<String, String> headers, final Map<String, String> params, final APISuccessListener successListener
            , final APIErrorListener errorListener) {
        // If either field is null the request is dropped with only a log line, and neither
        // listener is called.
        if (executor != null && cfRestImpl != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Log.d("CFRestImpl", "API: " + url);
                    // Listener callbacks are posted through a main-looper handler so they run on
                    // the UI thread, not the worker.
                    Handler handler = new Handler(Looper.getMainLooper());
                    BufferedReader reader = null;
                    HttpURLConnection connection = null;
                    // Up to 5 attempts, 2000 ms apart
                    int attemptsLeft = 5;
                    // Each pass opens a new connection. The loop ends by the return once any HTTP
                    // response has been read, or after the catch handles the fifth failure.
                    while (attemptsLeft > 0) {
                        try {
                            connection = (HttpURLConnection) new URL(url).openConnection();
                            connection.setRequestMethod("POST");
                            connection.setRequestProperty("Content-Type",
                                    "application/x-www-form-urlencoded; charset=UTF-8");
                            connection.setDoOutput(true);
                            connection.setDoInput(true);
                            // A 10 s connect or read timeout throws, and that counts as a failed
                            // attempt to be retried.
                            connection.setConnectTimeout(10000);
                            connection.setReadTimeout(10000);
                            // Caller headers are set after Content-Type, so a Content-Type entry
                            // in the map replaces the default.
                            for (String key : headers.keySet()) {
                                String.format("%s : %s", key, headers.get(key));
                                connection.setRequestProperty(key, headers.get(key));
                            }
                            OutputStream outputStream = connection.getOutputStream();
                            OutputStreamWriter writer = new OutputStreamWriter(outputStream);
                            // The body is the params map encoded by CFRestImpl with the charset
                            // name UTF-8, matching the content type set above.
                            writer.write(cfRestImpl.encodeParameters(params, "UTF-8"));
                            writer.flush();
                            writer.close();
                            // Getting the status sends the request and waits for the reply; an IO
                            // failure here is retried like a connection failure.
                            int responseCode = connection.getResponseCode();
                            // For HTTP error codes such as 4xx or 5xx the error stream is read (an
                            // empty body when there is none), so those responses are reported
                            // through the error branch below.
                            InputStream inputStream = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                            if (inputStream == null) {
                                inputStream = new ByteArrayInputStream(new byte[0]);
                            }
                            StringBuilder response = new StringBuilder();
                            // Lines are appended without separators, so a multi-line body reaches
                            // the listener with its line breaks removed.
                            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                            String line;
                            while ((line = reader.readLine()) != null) {
                                response.append(line);
                            }
                            Log.d("CFRestImpl", "API Response: " + response);
                            // Only exactly 200 counts as success; e.g. a 201 or 204 goes to the
                            // error listener together with its body.
                            if (responseCode == 200) {
                                if (successListener != null) {
                                    handler.post(new ApiSuccessRunnable(cfRestImpl, successListener, response));
                                }
                            } else if (errorListener != null) {
                                handler.post(new ApiErrorRunnable(cfRestImpl, errorListener, response));
                            }
                            // Returning after any read response means only exceptions are retried,
                            // never non-200 statuses; the finally still runs.
                            return;
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                                // Counter trace: failures one to four leave 4, 3, 2 and 1 and
                                // sleep. The fifth leaves 0, so the thrown exception goes to the
                                // outer catch.
                                if (--attemptsLeft <= 0) {
                                    throw new Exception("Retry Failed: Total " + 5 + " attempts made at interval "
                                            + 2000L + "ms");
                                }
                                Log.d("CFRestImpl", "Exception occurred, retrying API call.");
                                try {
                                    // The sleep runs on the single worker thread, so any queued
                                    // requests also wait these 2000 ms.
                                    Thread.sleep(2000L);
                                } catch (InterruptedException ignored) {
                                }
                            } catch (Exception retryException) {
                                Log.d("CFRestImpl", "" + retryException.getMessage());
                                e.printStackTrace();
                                if (errorListener != null) {
                                    // The listener gets the last attempt's exception e, not the
                                    // retry message; the loop then ends because attemptsLeft is 0.
                                    handler.post(new ApiExceptionRunnable(cfRestImpl, errorListener, e));
                                }
                            }
                        } finally {
                            Log.d("CFRestImpl", "closing httpConnection: ");
                            // The finally runs after every attempt, including the successful
                            // return, so each connection is dropped before the next try.
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            });
        } else {
            Log.d("CFExecutorService", "Error initializing  CFExecutorService or CFRestImpl");
        }
    }
}
