package com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails

/** Builds the PID options XML that the fingerprint RD service's capture intent takes. */
object DeviceScanFormateKYCV2 {
    /** fType: the finger capture type ("0" = FMR); one finger, XML PID block, production environment. */
    @JvmStatic
    fun createPidOptXML(fType: String): String? =
        "<?xml version=\"1.0\"?><PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"$fType\" iCount=\"0\" pCount=\"0\" " +
            "format=\"0\" pidVer=\"2.0\" timeout=\"10000\" posh=\"UNKNOWN\" env=\"P\"/><CustOpts/></PidOptions>"
}
