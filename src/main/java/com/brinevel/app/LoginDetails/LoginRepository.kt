/*
 * Turns each login-related call on the injected API interface into a LoginNetworkResult, so
 * callers get a result object instead of a raw Response or a thrown Exception. All four suspend
 * methods follow the same path: they await the call, return SUCCESS with the body when the status
 * is successful and a body is present, and otherwise return ERROR. Any Exception thrown by the
 * call is printed and also becomes ERROR. The class keeps no state besides the API interface, so
 * the calls can be made in any order.
 */
package com.brinevel.app.LoginDetails

import com.google.gson.JsonElement

import javax.inject.Inject

import retrofit2.Response

class LoginRepository @Inject constructor(val apiInterface: APIInterfaceLogin) {

    suspend fun mLogin(data: String): LoginNetworkResult<JsonElement?> {
        try {
            val response: Response<JsonElement> = apiInterface.mLogin(data)
            // A successful status with no body, such as a 204, still counts as an error here,
            // because SUCCESS is only built from a non-null body.
            return if (response.isSuccessful && response.body() != null) {
                LoginNetworkResult.SUCCESS(response.body())
            } else {
                LoginNetworkResult.ERROR("")
            }
        } catch (e: Exception) {
            // Failures of the call end up here and give the same kind of ERROR as a bad status, so
            // callers cannot tell the two apart.
            e.printStackTrace()
            return LoginNetworkResult.ERROR("")
        }
    }

    suspend fun mLoginConfirm(data: String): LoginNetworkResult<JsonElement?> {
        try {
            val response: Response<JsonElement> = apiInterface.mLoginConfirm(data)
            return if (response.isSuccessful && response.body() != null) {
                LoginNetworkResult.SUCCESS(response.body())
            } else {
                LoginNetworkResult.ERROR("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return LoginNetworkResult.ERROR("")
        }
    }

    suspend fun mForgotPassword(mobile: String): LoginNetworkResult<JsonElement?> {
        try {
            val response: Response<JsonElement> = apiInterface.mForgotPassword(mobile)
            return if (response.isSuccessful && response.body() != null) {
                LoginNetworkResult.SUCCESS(response.body())
            } else {
                LoginNetworkResult.ERROR("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return LoginNetworkResult.ERROR("")
        }
    }

    /**
     * Sends the mobile number and the OTP in one call and checks the response with the same
     * success rule as the other methods.
     */
    suspend fun mForgotPasswordConfirm(mobile: String, otp: String): LoginNetworkResult<JsonElement?> {
        try {
            val response: Response<JsonElement> =
                apiInterface.mForgotPasswordConfirm(mobile, otp)
            return if (response.isSuccessful && response.body() != null) {
                LoginNetworkResult.SUCCESS(response.body())
            } else {
                LoginNetworkResult.ERROR("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return LoginNetworkResult.ERROR("")
        }
    }


}
