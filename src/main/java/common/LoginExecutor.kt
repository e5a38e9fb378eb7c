package common

class LoginExecutor(val jsonData: String, val otp: String, val task: LoginHost) {

    /**
     * Each call builds a fresh task, since an AsyncTask instance runs only once.
     */
    fun execute() {
        val loginAsyncTask = LoginAsyncTask(jsonData, otp, task)
        loginAsyncTask.execute()
    }
}
