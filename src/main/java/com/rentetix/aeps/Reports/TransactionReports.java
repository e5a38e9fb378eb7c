/*
 * Shows a paged, pull-to-refresh, searchable list of transaction reports. onCreate builds an AES
 * key from EncryptedStoreHelper, binds a TransactionsAdapter to the shared transactions list, and
 * hands this activity to scroll, refresh and search listener objects. Each request is built the
 * same way: a JSON object with outlet, mobile number, payment_id "1" and the current page is
 * encrypted with sks, Base64-encoded and passed to a ReportsFetchTask. onCreate requests page 0
 * when online, and loadNextPage advances page before each later request. The public fields are the
 * state that code handed this activity can read and change.
 */
package com.rentetix.aeps.Reports;

import app.async.AesCipher;
import app.async.AppConfig;
import app.async.NetworkUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentetix.aeps.R;
import com.rentetix.aeps.EncryptedStoreHelper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.transactions.ReportsFetchTask;
import app.transactions.ReportsQueryListener;
import app.transactions.ReportsRefreshListener;
import app.transactions.ReportsScrollListener;
import app.transactions.TransactionsAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionReports extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView messageView;

    /**
     * Wraps the same list object as transactions, so rows added to that list appear once the
     * adapter is notified.
     */
    public TransactionsAdapter adapter = null;

    /**
     * Raw-typed list created in onCreate; it must exist before the adapter is built because the
     * adapter receives this exact object.
     */
    public ArrayList transactions;

    /**
     * Stays null if building the key fails, and every later request then encrypts with that null
     * value.
     */
    public SecretKeySpec sks = null;
    public EncryptedStoreHelper keyProvider;

    /**
     * Zero-based page number sent as a string; onCreate sends "0" and the first loadNextPage call
     * sends "1".
     */
    public int page = 0;
    public boolean isLoading = false;

    @Override

    public final void onCreate(Bundle p) {
        super.onCreate(p);
        setContentView(R.layout.activity_transaction_reports);
        // The Up arrow enabled here reaches onOptionsItemSelected, which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        keyProvider = new EncryptedStoreHelper(this);

            try {
                // getBytes uses the platform charset; for example, a 16-character ASCII key gives
                // 16 bytes, an AES-128 key. An IllegalArgumentException from SecretKeySpec is only
                // printed, leaving sks null.
                sks = new SecretKeySpec(keyProvider.loadKey().getBytes(), "AES");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_transaction_reports);
        // Declares that content changes never resize the RecyclerView itself, letting it skip a
        // full relayout when rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        transactions = new ArrayList();

        adapter = new TransactionsAdapter(this, transactions);
        recyclerView.setAdapter(adapter);
        // The listener gets this activity, the route by which scrolling can reach the public
        // paging state.
        recyclerView.addOnScrollListener(new ReportsScrollListener(this));

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swiprefresh_transaction_reports);
        messageView = (TextView) findViewById(R.id.textview_message);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefresh.setOnRefreshListener(new ReportsRefreshListener(this));

        // The first request uses page as it stands, 0, without incrementing it, unlike
        // loadNextPage.
        if (NetworkUtils.isNetworkAvailable(this)) {
            try {
                JSONObject params = new JSONObject();
                params.put("outlet_id", AppConfig.outletId);
                params.put("mobile_number", AppConfig.mobileNumber);
                params.put("payment_id", "1");
                params.put("page", page + "");
                try {

                    // The steps run in order: the JSON text is encrypted with sks, then the bytes
                    // are Base64-encoded so they can travel as a string.
                    byte[] encryt_pckt = AesCipher.encrypt(params.toString(), sks);
                    String encoded = encodeBase64(encryt_pckt);
                    Log.e("data", encoded);
                    sendRequest(encoded);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // Runs even when building the JSON or encrypting failed, since those errors are only
            // printed; the list is shown either way.
            messageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Offline, no request is made and page stays 0; the message replaces the list.
            Toast.makeText(this, R.string.no_enternet_connection, Toast.LENGTH_SHORT).show();
            messageView.setText("No internet connection");
            messageView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public static String encodeBase64(byte[] p) {
        // DEFAULT flags insert a line break every 76 output characters and end with a newline, so
        // long payloads span several lines.
        return android.util.Base64.encodeToString(p, android.util.Base64.DEFAULT);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        ((SearchView) menu.findItem(R.id.search).getActionView()).setOnQueryTextListener(new ReportsQueryListener(this));
        return true;
    }

    /**
     * Static, so one value is shared by every instance of this activity within the process.
     */
    public static boolean enabled = false;


    /**
     * page moves on only when the request goes out; offline, the scroll may ask again once the
     * network is back.
     */
    public final void loadNextPage() {
        // page is incremented before the payload is built, so a request that fails to encrypt
        // still moves the counter forward.
        if (NetworkUtils.isNetworkAvailable(this)) {
            page++;

            try {
                JSONObject params = new JSONObject();
                params.put("outlet_id", AppConfig.outletId);
                params.put("mobile_number", AppConfig.mobileNumber);
                params.put("payment_id", "1");
                params.put("page", page + "");
                try {
                    byte[] encryt_pckt = AesCipher.encrypt(params.toString(), sks);
                    String encoded = encodeBase64(encryt_pckt);
                    Log.e("data", encoded);
                    sendRequest(encoded);
                } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidParameterSpecException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            messageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // Offline, only isLoading is cleared and page is left as it was, so a later call asks
            // for the same next page.
            isLoading = false;
        }
    }

    public final void sendRequest(String data) {
        // execute takes varargs; the empty array passes no arguments, since the payload travels
        // through the constructor. An AsyncTask instance runs only once, so each request needs a
        // new task.
        new ReportsFetchTask(this, data).execute(new String[0]);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item whose id equals this constant finishes the activity; every other item goes
        // to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
