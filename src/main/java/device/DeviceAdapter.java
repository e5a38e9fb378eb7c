/*
 * RecyclerView adapter that shows each Device as one devices_item row displaying its name.
 * DeviceViewHolder and DeviceClickListener later read devices and context back from this adapter
 * when a row is tapped.
 */
package device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

import java.util.List;

public final class DeviceAdapter extends RecyclerView.Adapter {

    public final List devices;
    public final Context context;

    @Override
    public final int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return devices == null ? 0 : devices.size();
    }

    /**
     * Elements are cast to Device, so the raw list must hold only Device objects.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ((DeviceViewHolder) holder).deviceNameView.setText(((Device) devices.get(i)).deviceName);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.devices_item, parent, false);

        return new DeviceViewHolder(this, view);
    }

    public DeviceAdapter(Context context, List devices) {
        this.context = context;
        this.devices = devices;
    }


}
