package app.aeps.listeners;

/**
 * PID_OPTIONS and the action for the RD service's capture intent (UIDAI RD specification, PID 2.0, production): one
 * fingerprint in FMR+FIR, with the variants the Precision, SecuGen and Startek (acpl) services expect.
 */
public final class CaptureFormats {

    private static String options(String opts, String custOpts) {
        // opts and custOpts are inserted as they are, so each must already be valid XML for its
        // place.
        return "<?xml version=\"1.0\"?><PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\""
                + " format=\"0\" pidVer=\"2.0\" posh=\"UNKNOWN\" env=\"P\" " + opts + "/><CustOpts>" + custOpts
                + "</CustOpts></PidOptions>";
    }

    public static String defaultFormat() {
        return options("timeout=\"10000\" ", "");
    }

    public static String precisionFormat() {
        // Precision's service also gets otp and wadh attributes, both left empty.
        return options("timeout=\"10000\" otp=\"\" wadh=\"\" ", "");
    }

    public static String secugenFormat() {
        // SecuGen gets twice the default timeout: 20000 against 10000.
        return options("timeout=\"20000\" ", "");
    }

    public static String acplFormat() {
        // acpl gets a ValidationKey Param in CustOpts. Every other format has an empty CustOpts.
        return options("timeout=\"10000\" ", "<Param name=\"ValidationKey\" value=\"\"/>");
    }

    /** The capture action for the RD service of this package: the iris one for Mantra's iris service. */
    public static String captureAction(String devicePackage) {
        // An exact, case-sensitive match, unlike forPackage. Any other package gets the
        // fingerprint action.
        return devicePackage.equals("com.mantra.mis100v2.rdservice") ? "in.gov.uidai.rdservice.iris.CAPTURE" : "in.gov.uidai.rdservice.fp.CAPTURE";
    }

    /** The format for the RD service of this package: Precision, SecuGen and acpl have their own. */
    public static String forPackage(String devicePackage) {
        // Case-insensitive. Unknown packages, Mantra's iris one included, get the default format.
        if (devicePackage.equalsIgnoreCase("com.precision.pb510.rdservice")) {
            return precisionFormat();
        } else if (devicePackage.equalsIgnoreCase("com.secugen.rdservice")) {
            return secugenFormat();
        } else if (devicePackage.equalsIgnoreCase("com.acpl.registersdk")) {
            return acplFormat();
        }
        return defaultFormat();
    }
}
