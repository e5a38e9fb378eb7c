/*
 * Builds and shows a non-cancelable dialog that lists the supported capture devices for the
 * MiniStatement screen. The dialog is inflated from a custom layout and stored in
 * miniStatement.alertDialog so other listeners can reach it. A DeviceAdapter then fills it from a
 * list built here. Its close icon gets a DismissDialogClickListener, which dismisses that same
 * stored dialog.
 */
package app.aeps.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.AEPSICICI.MiniStatement;
import com.rentetix.aeps.R;

import device.Device;
import device.DeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DeviceListClickListener implements View.OnClickListener {
    public final MiniStatement statement;

    public DeviceListClickListener(MiniStatement miniStatement) {
        this.statement = miniStatement;
    }

    @Override
    public final void onClick(View view) {
        MiniStatement miniStatement = this.statement;
        LayoutInflater layoutInflater = (LayoutInflater) miniStatement.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewInflate = layoutInflater.inflate(R.layout.custome_alert_dialog_show_devices_list, null);
        ImageView imageViewClose = viewInflate.findViewById(R.id.imageview_close);
        RecyclerView recyclerView = viewInflate.findViewById(R.id.recyclerview);
        AlertDialog.Builder builder = new AlertDialog.Builder(miniStatement);
        // Back presses and outside taps do not close this dialog, so the close icon wired below is
        // the way out.
        builder.setCancelable(false);
        builder.setView(viewInflate);
        // The field is set before show, and each click replaces the dialog stored by the previous
        // one, so the dismiss listener always reaches the newest dialog.
        miniStatement.alertDialog = builder.create();
        // The three arrays are parallel: index i in each describes the same device. The loop bound
        // comes from servicePackageArray, so the arrays must stay equal in length (seven entries
        // each here).
        String[] serviceArray = {"Mantra", "Morpho", "Startek", "SecuGen", "Tatvik", "Precision", "Evolute"};
        String[] serviceIdArray = {"MANTRA_PROTOBUF", "MORPHO_PROTOBUF", "STARTEK_PROTOBUF", "SECUGEN_PROTOBUF", "TATVIK_PROTOBUF", "PRECISION_PROTOBUF", "EVOLUTE_PROTOBUF"};
        String[] servicePackageArray = {"com.mantra.rdservice", "com.scl.rdservice", "com.acpl.registersdk", "com.secugen.rdservice", "com.tatvik.bio.tmf20", "com.precision.pb510.rdservice", "com.evolute.rdservice"};
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(miniStatement));
        List<Device> listDevice = new ArrayList<>();
        DeviceAdapter deviceAdapter = new DeviceAdapter(miniStatement, listDevice);
        // The adapter is attached while the list is still empty; the loop then adds entries and
        // calls notifyDataSetChanged after each add so the RecyclerView redraws.
        recyclerView.setAdapter(deviceAdapter);
        for (int i = 0; i < servicePackageArray.length; i++) {
            Device device = new Device();
            device.deviceName = serviceArray[i];
            // deviceStatus receives the package name from servicePackageArray, not a status text.
            device.deviceStatus = servicePackageArray[i];
            // The service id is read but never stored on the device
            String serviceId = serviceIdArray[i];
            // Every entry gets the same deviceId value "mini".
            device.deviceId = "mini";
            listDevice.add(device);
            deviceAdapter.notifyDataSetChanged();
        }
        imageViewClose.setOnClickListener(new DismissDialogClickListener(miniStatement));
        miniStatement.alertDialog.show();
    }
}
