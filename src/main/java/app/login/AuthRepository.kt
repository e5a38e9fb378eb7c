/*
 * Holds the API service and a shared LiveData that receives fetched account details.
 */
package app.login

import androidx.lifecycle.MutableLiveData

class AuthRepository {
    val apiInterface = ApiClient.apiService
    val result = MutableLiveData<EkoResponse?>()
}
