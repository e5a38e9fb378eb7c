package com.brinevel.app.MoneyTransferNewV2.SenderKYCDetails

/** The sender KYC screen's name for the PID options builder. */
typealias DeviceScanFormateKYCV2 = com.brinevel.app.AEPS4Details.DeviceScanFormateV4
