package app.async;

/**
 * The SDK's settings for one session, filled by the screen that opens the SDK (the outlet and agent)
 * and read by its screens and requests.
 */
public final class AppConfig {
    /**
     * These are static, so they live for the whole process and a new session must overwrite each
     * one.
     */
    public static String outletId = "";
    public static String mobileNumber = "";
    public static String name = "";
    public static String pan = "";
    public static String account = "";
    public static String ifsc = "";
    public static String address = "";
    public static String emptyText = "";
    /** The bank last picked in the bank sheet. */
    public static String bankId = "";
    /** The last AEPS answer, handed back to the caller when it shows no receipt of the SDK. */
    public static String responseData = "";
    public static boolean receiptEnabled = true;
}
