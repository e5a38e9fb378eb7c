/*
 * Starts a new LoginTask with the given host, JSON data and OTP.
 */
package common

import app.login.LoginTask

class LoginExecutor(val jsonData: String, val otp: String, val task: LoginHost) {

    fun execute() {
        val loginAsyncTask = LoginTask(task, jsonData, otp)
        loginAsyncTask.execute()
    }
}
