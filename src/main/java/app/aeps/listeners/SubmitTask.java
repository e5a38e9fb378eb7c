package app.aeps.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.rentetix.aeps.AEPSICICI.MiniStateListData.MiniStatementLIst;
import com.rentetix.aeps.AEPSICICI.MiniStatement;

import okhttp3.MultipartBody;

/**
 * Posts the mini statement request and shows the statement list with the response.
 */
public final class SubmitTask extends AepsAsyncTask {

    public final MiniStatement statement;

    public SubmitTask(MiniStatement statement, Activity activity, MultipartBody body) {
        super(activity, body, "https://api.payments.example/outlet/v1/outletaeps");
        this.statement = statement;
    }

    @Override
    public final void onPreExecute() {
        // Not cancelable, so the screen waits for the answer. onPostExecute always dismisses it.
        statement.progressDialog = new ProgressDialog(statement);
        statement.progressDialog.setMessage("Please wait...");
        statement.progressDialog.setCancelable(false);
        statement.progressDialog.show();
    }

    @Override
    public final void onPostExecute(Object result) {
        statement.progressDialog.dismiss();
        Intent intent = new Intent(statement, MiniStatementLIst.class);
        // Passed on unchanged. A failed call gives the list screen "" to read.
        intent.putExtra("data", (String) result);
        intent.putExtra("number", statement.customerMobile);
        intent.putExtra("aadhaar", statement.aadhaarNumber);
        statement.startActivity(intent);
    }
}
