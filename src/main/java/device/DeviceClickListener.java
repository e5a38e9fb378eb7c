package device;

import android.view.View;

public final class DeviceClickListener implements View.OnClickListener {
    final DeviceViewHolder viewHolder;

    /**
     * Keeps the holder so a click can tell which row was tapped.
     */
    DeviceClickListener(DeviceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
    }
}
