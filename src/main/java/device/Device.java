/*
 * Plain record for one entry in a device picker; rdServices builds the fixed list of these entries
 * from two parallel arrays.
 */
package device;

import java.util.ArrayList;
import java.util.List;

public final class Device {

    public String deviceName;

    /**
     * rdServices fills this with a service package name, not a status.
     */
    public String deviceStatus;

    public String deviceId;

    /** The RD services the AEPS screens list (name, service package), each tagged with the screen for DeviceClickListener. */
    public static List<Device> rdServices(String screen) {
        // The two arrays are read by the same index, so they must keep equal length; entry i pairs
        // names[i] with packages[i].
        String[] names = {"Mantra", "Morpho", "Startek", "SecuGen", "Tatvik", "Precision", "Evolute"};
        String[] packages = {"com.mantra.rdservice", "com.scl.rdservice", "com.acpl.registersdk", "com.secugen.rdservice", "com.tatvik.bio.tmf20", "com.precision.pb510.rdservice", "com.evolute.rdservice"};
        List<Device> devices = new ArrayList<>();
        // Each call builds fresh objects, and all seven entries get the same screen tag.
        for (int i = 0; i < names.length; i++) {
            Device device = new Device();
            device.deviceName = names[i];
            device.deviceStatus = packages[i];
            device.deviceId = screen;
            devices.add(device);
        }
        return devices;
    }
}
