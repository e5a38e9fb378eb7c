/*
 * Builds one Retrofit ApiService when the class loads, backed by a shared OkHttp client and the
 * Gson converter; the abstract class holds only static members and callers use apiService
 * directly.
 */
package app.login;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {

    /**
     * NONE level logs no request or response data.
     */
    private static final HttpLoggingInterceptor loggingInterceptor
            = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE);

    /**
     * Connect and read timeouts are both 120 seconds, so a stalled server can hold a call for up
     * to two minutes per phase.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build();

    /**
     * Created once at class initialisation; every caller shares this instance and its client.
     */
    public static final ApiService apiService = new Retrofit.Builder()
            .baseUrl("https://api.paymentsapp.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ApiService.class);

}
