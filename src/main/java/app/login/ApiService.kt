package app.login

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this service.
 */
interface ApiService {
    /** The signed-in agent's details (`data.{mobile_number, first_name, last_name}`). */
    @GET("api/v3/outlet/details")
    suspend fun getDetails(@Header("Authorization") authorization: String): Response<EkoResponse>
}
