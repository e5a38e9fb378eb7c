package device;

import android.content.Context;
import android.view.View;

import com.rentetix.aeps.AEPSICICI.AadhaarPay;
import com.rentetix.aeps.AEPSICICI.MiniStatement;
import com.rentetix.aeps.MoneyTransferNewDetails.SenderKYC;

public final class DeviceClickListener implements View.OnClickListener {
    final DeviceViewHolder viewHolder;

    /**
     * Keeps the holder so a click can tell which row was tapped.
     */
    DeviceClickListener(DeviceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * The tapped device becomes the pick of the screen that opened the list (its deviceId tells which):
     * its RD service package (deviceStatus) is kept for the capture, and the list closes.
     */
    @Override
    public final void onClick(View view) {
        Device device = (Device) viewHolder.adapter.devices.get(viewHolder.getAdapterPosition());
        Context context = viewHolder.adapter.context;
        if ("aadhaar".equals(device.deviceId)) {
            AadhaarPay aadhaarPay = (AadhaarPay) context;
            aadhaarPay.packageName = device.deviceStatus;
            aadhaarPay.selectDeviceText.setText(device.deviceName);
            aadhaarPay.alertDialog.dismiss();
        } else if ("mini".equals(device.deviceId)) {
            MiniStatement miniStatement = (MiniStatement) context;
            miniStatement.captureAppPackage = device.deviceStatus;
            miniStatement.deviceTextView.setText(device.deviceName);
            miniStatement.alertDialog.dismiss();
        } else if ("sender_kyc".equals(device.deviceId)) {
            SenderKYC senderKyc = (SenderKYC) context;
            senderKyc.setDeviceName(device.deviceStatus);
            SenderKYC.Companion.onDeviceListCloseClick(senderKyc, view);
        }
    }
}
