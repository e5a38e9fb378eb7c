package com.brinevel.app.AEPS4Details

/**
 * PID options for the fingerprint RD service's capture intent (UIDAI RD API): one finger of the
 * given finger type (0 = FMR, 1 = FIR, 2 = both), PID data as XML (format 0), PID 2.0, 10 s
 * timeout, production environment.
 */
object DeviceScanFormateV4 {
    /**
     * JvmStatic lets Java callers write DeviceScanFormateV4.createPidOptXML(...). fType goes into
     * the XML as given, so pass "0", "1" or "2".
     */
    @JvmStatic
    fun createPidOptXML(fType: String): String =
        "<?xml version=\"1.0\"?>" +
            "<PidOptions ver=\"1.0\">" +
            "<Opts fCount=\"1\" fType=\"$fType\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\"" +
            " format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\" wadh=\"\" posh=\"UNKNOWN\" env=\"P\"/>" +
            "<CustOpts/>" +
            "</PidOptions>"
}
