/*
 * Exposes five UPI transfer steps to the UI: sender check, sender registration, OTP confirmation,
 * UPI ID verification and transfer. Each action method passes its arguments unchanged to
 * UPITransferRepository. The paired property hands back that repository's LiveData, so the screen
 * observes results there. The ViewModel keeps no state of its own.
 */
package com.brinevel.app.UPITransferDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement

/**
 * The repository is supplied by UPITransferViewModelFactory, so observers reattached after a
 * configuration change read the same repository's LiveData.
 */
class UPITransferViewModel constructor(val repository: UPITransferRepository) : ViewModel() {


    /**
     * This is a getter rather than a stored field, so each read returns whatever LiveData the
     * repository holds at that moment.
     */
    val checkSenderResponse:LiveData<JsonElement?>
        get() = repository.checkSenderResponse
    fun mCheckSender(apiToken: String,
                     mobileNumber: String,
                     latitude: String,
                     longitude: String){
        repository.mCheckSender(apiToken,mobileNumber,latitude,longitude)
    }



    val addSenderResponse:LiveData<JsonElement?>
        get() = repository.addSenderResponse
    fun mAddSender(apiToken: String,
                     mobileNumber: String,
                   latitude: String,
                    longitude: String,
                   firstName: String,
                   lastName:String,
                   pincode: String,
                   address: String){
        repository.mAddSender(apiToken,mobileNumber,latitude,longitude,firstName,lastName,pincode,address)
    }


    val addSenderConfirmResponse:LiveData<JsonElement?>
        get() = repository.addSenderConfirmResponse
    fun mAddSenderConfirm(apiToken: String,
                   mobileNumber: String,
                   latitude: String,
                   longitude: String,
                   otp: String,
                   state: String){
        repository.mAddSenderConfirm(apiToken,mobileNumber,latitude,longitude,otp,state)
    }

    val upiVerifyResponse:LiveData<JsonElement?>
        get() = repository.upiVerifyResponse
    fun mVerifyUPI(apiToken: String,
                              upiId: String,
                              latitude: String,
                              longitude: String){
        repository.mVerifyUPI(apiToken,upiId,latitude,longitude)
    }

    val upiTransferResponse:LiveData<JsonElement?>
        get() = repository.upiTransferResponse
    /**
     * Every value travels as a String, including amount and transaction PIN, so any formatting or
     * validation must happen before this call.
     */
    fun mTransfer(apiToken: String,
                        upiId: String,
                        latitude: String,
                        longitude: String,
                        mobile: String,
                    name: String,
                    amount: String,
                  transactionPin: String,
                  duplicateTransaction: String,
                  uniqueHash: String){
        // This forwards to mUpiTransfer, whose name differs from this method's.
        repository.mUpiTransfer(apiToken,upiId,latitude,longitude,mobile,name,amount,transactionPin,duplicateTransaction,uniqueHash)
    }




}
