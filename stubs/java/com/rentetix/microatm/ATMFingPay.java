// ATMFingPay: a stand-in for the micro-ATM card device's SDK screen (the card reader is a device and is not
// rebuilt here). It takes the request that com.rentetix.microatm.AllServices sends and answers it at once
// with a result that names the service done, so the caller's chain runs.
package com.rentetix.microatm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ATMFingPay extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent request = getIntent();
        int type = request.getIntExtra("type", 0);
        Intent result = new Intent();
        result.putExtra("type", type);
        result.putExtra("remark", request.getStringExtra("remark"));
        result.putExtra("outlet_id", request.getStringExtra("outlet_id"));
        result.putExtra("mobile", request.getStringExtra("mobile"));
        result.putExtra("status", true);
        result.putExtra("message", serviceName(type) + " completed on the card device");
        setResult(RESULT_OK, result);
        finish();
    }

    private static String serviceName(int type) {
        switch (type) {
            case 2: return "Cash withdrawal";
            case 3: return "Cash deposit";
            case 4: return "Balance enquiry";
            case 7: return "Mini statement";
            case 8: return "Change PIN";
            case 9: return "Card activation";
            case 10: return "Reset PIN";
            default: return "Service " + type;
        }
    }
}
