package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** Holds the server's answer to Insurance's portal request: the raw text, or the failure's message. */
class InsuranceViewModel : ViewModel() {
    /**
     * Holds either the body text or an IOException's message; the two look alike to an observer.
     */
    val responseLiveData = MutableLiveData<String>()
}

/**
 * Asks the server for the outlet's insurance portal (json_data: the outlet mobile, encrypted); the answer
 * carries redirect_url or message.
 */
suspend fun loginExecutor(mobileNumber: String, jsonData: String, viewModel: InsuranceViewModel) {
    val response = withContext(Dispatchers.IO) {
        try {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mobile_number", mobileNumber)
                .addFormDataPart("json_data", jsonData)
                .build()
            val request = Request.Builder().url("https://api.backend.example/api/insurance/portal").post(body).build()
            // use closes the response; a non-success status still yields its body text here.
            OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        } catch (e: IOException) {
            "" + e.message
        }
    }
    // postValue works from any thread, so the caller's dispatcher does not matter.
    viewModel.responseLiveData.postValue(response)
}
