package app.transactions;

import android.os.AsyncTask;
import android.view.View;

import com.rentetix.aeps.Reports.TransactionReports;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts one reports request (json_data: the encrypted outlet, mobile and page) and puts the page's rows
 * into the reports' list: page 0 starts the list again, later pages add to it.
 */
public final class ReportsFetchTask extends AsyncTask<String, Void, String> {

    public static final String URL = "https://api.payments.example/outlet/v1/outletreports";

    public final TransactionReports reports;
    public final String data;

    public ReportsFetchTask(TransactionReports reports, String data) {
        this.reports = reports;
        this.data = data;
    }

    @Override
    protected String doInBackground(String... strings) {
        // data must already be the encrypted json_data. It is sent unchanged as the only form
        // field.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("json_data", data)
                .build();
        Request request = new Request.Builder().url(URL).post(body).build();
        try {
            // Uses the default client and timeouts, unlike AepsAsyncTask. An I/O failure gives ""
            // here as well.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Reset first, so the spinner stops and paging is allowed again whatever the answer is.
        reports.swipeRefresh.setRefreshing(false);
        reports.isLoading = false;
        String message = "Something went wrong";
        JSONArray rows = null;
        try {
            // "" from a failed call throws here. rows stays null and the default message is kept.
            JSONObject json = new JSONObject(result);
            message = json.optString("message", message);
            rows = json.optJSONArray("reports");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Page 0 replaces the list and later pages append to it, keeping the server's row order.
        if (reports.page == 0) {
            reports.transactions.clear();
        }
        // A missing reports array adds nothing. On page 0 that leaves the list empty.
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            Transaction transaction = new Transaction();
            transaction.txnId = row.optString("txnid");
            transaction.created = row.optString("created");
            transaction.openBal = row.optString("open_bal");
            transaction.balance = row.optString("balance");
            reports.transactions.add(transaction);
        }
        reports.adapter.items = reports.transactions;
        reports.adapter.notifyDataSetChanged();
        // Only an empty list shows the message and hides the rows.
        if (reports.transactions.isEmpty()) {
            reports.messageView.setText(message);
            reports.messageView.setVisibility(View.VISIBLE);
            reports.recyclerView.setVisibility(View.GONE);
        }
    }
}
