package device;

/**
 * Plain holder of public string fields, all null until assigned.
 */
public final class Device {

    public String deviceName;

    public String deviceStatus;

    public String deviceId;
}
