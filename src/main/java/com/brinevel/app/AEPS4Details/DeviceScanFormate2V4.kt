package com.brinevel.app.AEPS4Details

/** The eKYC screen's name for the PID options builder. */
typealias DeviceScanFormate2V4 = DeviceScanFormateV4
