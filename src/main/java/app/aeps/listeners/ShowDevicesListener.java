/*
 * Builds and shows a non-cancelable dialog that lists biometric capture devices for the AadhaarPay
 * screen. The dialog is stored in aadhaarPay.alertDialog, where DismissDeviceListListener on the
 * close icon finds it. Back presses and outside taps do not close it. The list is filled from
 * parallel arrays into a DeviceAdapter that was attached while the list was still empty.
 */
package app.aeps.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;
import com.rentetix.aeps.R;

import device.Device;
import device.DeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ShowDevicesListener implements View.OnClickListener {
    public final AadhaarPay aadhaarPay;

    public ShowDevicesListener(AadhaarPay aadhaarPay) {
        this.aadhaarPay = aadhaarPay;
    }

    @Override
    public final void onClick(View view) {
        AadhaarPay aadhaarPay = this.aadhaarPay;
        // getSystemService with LAYOUT_INFLATER_SERVICE returns a LayoutInflater. It is inflated with a
        // null parent because the dialog supplies the parent.
        View dialogView = ((LayoutInflater) aadhaarPay.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custome_alert_dialog_show_devices_list, null);
        ImageView close = (ImageView) dialogView.findViewById(R.id.imageview_close);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerview);
        AlertDialog.Builder builder = new AlertDialog.Builder(aadhaarPay);
        builder.setCancelable(false);
        builder.setView(dialogView);
        aadhaarPay.alertDialog = builder.create();
        // The arrays are parallel, so index i across them describes one device. They must keep the
        // same order and hold at least seven entries for the loop below.
        String[] deviceImg = {"Mantra", "Morpho", "Startek", "SecuGen", "Tatvik", "Precision", "Evolute"};
        String[] devicePActionType = {"MANTRA_PROTOBUF", "MORPHO_PROTOBUF", "STARTEK_PROTOBUF", "SECUGEN_PROTOBUF", "TATVIK_PROTOBUF", "PRECISION_PROTOBUF", "EVOLUTE_PROTOBUF"};
        String[] deviceMethodName = {"com.mantra.rdservice", "com.scl.rdservice", "com.acpl.registersdk", "com.secugen.rdservice", "com.tatvik.bio.tmf20", "com.precision.pb510.rdservice", "com.evolute.rdservice"};
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(aadhaarPay));
        List<Device> deviceList = new ArrayList<>();
        DeviceAdapter customersAdapter = new DeviceAdapter(aadhaarPay, deviceList);
        recyclerView.setAdapter(customersAdapter);
        for (int i = 0; i < 7; i++) {
            Device deviceDetails = new Device();
            deviceDetails.deviceName = deviceImg[i];
            // deviceStatus gets the package string at the same index, so entry 0 pairs the first
            // name with the first package. deviceId is "aadhaar" for every entry.
            deviceDetails.deviceStatus = deviceMethodName[i];
            deviceDetails.deviceId = "aadhaar";
            deviceList.add(deviceDetails);
            // The adapter was attached to the empty list, so each add is followed by a notify, and
            // the list ends with seven entries in array order.
            customersAdapter.notifyDataSetChanged();
        }
        close.setOnClickListener(new DismissDeviceListListener(aadhaarPay));
        // Each click builds a new dialog and replaces the field, so the dismiss listener closes
        // the newest one.
        aadhaarPay.alertDialog.show();
    }
}
