/*
 * Holds the name TextView of one device row and a back-reference to its adapter, which the click
 * listener on the whole row uses to find the tapped Device.
 */
package device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.aeps.R;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final TextView deviceNameView;

    public final DeviceAdapter adapter;

    public DeviceViewHolder(DeviceAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        deviceNameView = view.findViewById(R.id.textview_device_name);
        view.setOnClickListener(new DeviceClickListener(this));
    }

}
