/*
 * Sends the OTP request for the login screen off the UI thread and applies the reply to the
 * screen. onPreExecute locks the login button, doInBackground posts the form and returns the raw
 * reply body or null, and onPostExecute restores the button, parses the JSON and either moves the
 * screen to the OTP step with a resend countdown or reports the error. The activity's
 * mobileNumber, loginStep, resendTimeLeft and otpTimer are read or set here and shared with the
 * timer and the click listeners.
 */
package app.login;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.rentetix.aeps.LoginDetailsV3.LoginV3;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendOtpTask extends AsyncTask {
    public final LoginV3 activity;
    public final String jsonData;

    public SendOtpTask(LoginV3 activity, String jsonData) {
        this.activity = activity;
        this.jsonData = jsonData;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            URL url = new URL("https://api.paymentsapp.example/api/v3/send-otp");
            Log.e("sending", "sending url is " + url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Both timeouts are 40 seconds; a timeout raises an IOException below and the task
            // returns null.
            httpURLConnection.setReadTimeout(40000);
            httpURLConnection.setConnectTimeout(40000);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Authorization", "Bearer ");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            // A Uri.Builder holding only query parameters yields a URL-encoded body like
            // json_data=...&mobile_number=..., matching the form content type; mobileNumber is
            // read from the activity on the background thread.
            Uri.Builder builder = new Uri.Builder().appendQueryParameter("json_data", this.jsonData).appendQueryParameter("mobile_number", activity.mobileNumber);
            String encodedQuery = builder.build().getEncodedQuery();
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write(encodedQuery);
            // Flushing pushes the body to the connection before getResponseCode waits for the
            // reply.
            bufferedWriter.flush();
            // A 200 reply is read from the normal stream and any other code from the error stream,
            // so error bodies still reach onPostExecute; an absent error stream gives null.
            InputStream inputStream = httpURLConnection.getResponseCode() == 200 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
            if (inputStream == null) {
                return null;
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    // Lines are joined without separators, so a multi-line body becomes one
                    // string.
                    return stringBuffer.toString();
                }
                stringBuffer.append(line);
            }
        } catch (MalformedURLException | ProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        String response = (String) result;
        // The button is restored before parsing, so every outcome below, including a
        // JSONException, leaves it usable.
        activity.loginButton.setText("Login now");
        activity.loginButton.setClickable(true);
        System.out.println("response>>>>" + response);
        if (response != null && !response.equals("")) {
            try {
                // A body not starting with "{" has its first 21 characters dropped before parsing;
                // shorter bodies are parsed as they are.
                if (!response.startsWith("{") && response.length() >= 21) {
                    response = response.substring(21);
                }
                Log.e("after", "after substring result is " + response);
                JSONObject json = new JSONObject(response);
                // "status_id" overrides "status" when both exist, e.g. {"status":0,"status_id":1}
                // counts as success; a non-numeric value makes getInt throw and the reply is
                // dropped.
                String status = json.has("status") ? "" + json.getInt("status") : "";
                if (json.has("status_id")) {
                    status = "" + json.getInt("status_id");
                }
                String message = json.has("message") ? json.getString("message") : "";
                // Any "errors" object ends handling without moving to the OTP step; only its
                // mobile_number entry produces a toast.
                if (json.has("errors")) {
                    JSONObject errors = json.getJSONObject("errors");
                    if (errors.has("mobile_number")) {
                        // getString on an array gives its JSON text, so ["Invalid number"] has
                        // brackets and quotes stripped and shows as Invalid number; "[" is escaped
                        // because it is a regex metacharacter, while a lone "]" is literal.
                        String errorMobile = errors.getString("mobile_number");
                        String fixerror = "\\[";
                        String replaceAll = errorMobile.replaceAll(fixerror, "");
                        String fixChar = "]";
                        String replaceAll2 = replaceAll.replaceAll(fixChar, "");
                        String fixQuote = "\"";
                        Toast.makeText(activity.getApplicationContext(), replaceAll2.replaceAll(fixQuote, ""), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // Only a status of exactly 1 is success; anything else, including a reply with no
                // status, shows the server message, which may be empty.
                boolean equals = status.equals("1");
                LoginV3 loginActivity = activity;
                if (equals) {
                    loginActivity.otpLayout.setVisibility(View.VISIBLE);
                    activity.loginButton.setText("Submit");
                    LoginV3 currentActivity = activity;
                    // Setting the step makes the next login button press verify the OTP instead of
                    // sending another.
                    currentActivity.loginStep = "otp";
                    long timeLeft = currentActivity.resendTimeLeft;
                    // The resend button stays disabled until OtpCountDownTimer.onFinish, and the
                    // countdown length comes from resendTimeLeft, which is 15000 ms after a
                    // previous countdown has finished.
                    currentActivity.resendOtpButton.setEnabled(false);
                    currentActivity.otpTimer = new OtpCountDownTimer(currentActivity, timeLeft);
                    currentActivity.otpTimer.start();
                } else {
                    Toast.makeText(loginActivity, message, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // A malformed body is only logged; the user sees no toast.
                e.printStackTrace();
            }
        } else {
            // Null comes from network failures or an absent error stream, empty from a blank body.
            Toast.makeText(activity, "Something went wrong...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Making the button unclickable while the request runs stops a repeated press from sending
        // a second request.
        activity.loginButton.setText("Please wait...");
        activity.loginButton.setClickable(false);
    }
}
