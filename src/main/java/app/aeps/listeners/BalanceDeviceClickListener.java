package app.aeps.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.AEPSICICI.BalaneEnquiry;
import com.rentetix.aeps.R;


import device.Device;
import device.DeviceAdapter;

/**
 * Shows the list of RD devices for the balance enquiry; a pick is stored by DeviceClickListener.
 */
public final class BalanceDeviceClickListener implements View.OnClickListener {

    public final BalaneEnquiry enquiry;

    public BalanceDeviceClickListener(BalaneEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public final void onClick(View view) {
        View dialogView = LayoutInflater.from(enquiry).inflate(R.layout.custome_alert_dialog_show_devices_list, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        // Kept on the screen so other listeners can reach it. Not cancelable, so back or an
        // outside tap doesn't close it.
        enquiry.alertDialog = new AlertDialog.Builder(enquiry).setCancelable(false).setView(dialogView).create();
        recyclerView.setLayoutManager(new LinearLayoutManager(enquiry));
        // The adapter gets the screen so that a device pick can be stored on it.
        recyclerView.setAdapter(new DeviceAdapter(enquiry, Device.rdServices("balance")));
        ((ImageView) dialogView.findViewById(R.id.imageview_close)).setOnClickListener(new AlertDismissClickListener(enquiry.alertDialog));
        enquiry.alertDialog.show();
    }
}
