/*
 * Reloads the transaction report from its first page when the user swipes to refresh. When online
 * it resets paging, builds a JSON request, encrypts it with the report's key, Base64-encodes it
 * and passes it to the report's sendRequest; when offline it shows a message and stops the
 * spinner.
 */
package app.transactions;

import app.async.AesCipher;
import app.async.AppConfig;
import app.async.NetworkUtils;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentetix.aeps.R;
import com.rentetix.aeps.Reports.TransactionReports;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TransactionReports reports;

    public ReportsRefreshListener(TransactionReports reports) {

        this.reports = reports;
    }

    @Override
    public final void onRefresh() {

        // The network check decides between sending a request and showing the offline state.
        boolean ConnectionStatus = NetworkUtils.isNetworkAvailable(reports);

        if (ConnectionStatus) {

            reports.messageView.setVisibility(View.GONE);
            reports.recyclerView.setVisibility(View.VISIBLE);

            JSONObject js = null;

            try {

                // Paging restarts at page 0 and is marked as loading before the request is built,
                // so the request asks for the first page.
                reports.page = 0;
                reports.isLoading = true;

                reports.adapter.notifyDataSetChanged();

                js = new JSONObject();

                js.put("outlet_id", AppConfig.outletId);
                js.put("mobile_number", AppConfig.mobileNumber);
                // The payment id is always "1" in this request.
                js.put("payment_id", "1");
                // The page number is sent as a string, e.g. "0".
                js.put("page", "" + reports.page);

                try {

                    // request body is encrypted with the report's key, then base64-encoded
                    byte[] b = AesCipher.encrypt(js.toString(), reports.sks);

                    String data = TransactionReports.encodeBase64(b);
                    Log.e("data", data);

                    // Handling the response is left to the report activity's sendRequest.
                    reports.sendRequest(data);

                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                    // Encryption failures are only printed, and no request is sent.
                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            Toast.makeText(reports, R.string.no_enternet_connection, Toast.LENGTH_SHORT).show();

            reports.messageView.setText("No internet connection");
            reports.messageView.setVisibility(View.VISIBLE);
            reports.recyclerView.setVisibility(View.GONE);
            // No request is made on this path, so the refresh spinner is stopped here.
            reports.swipeRefresh.setRefreshing(false);
        }
    }
}
