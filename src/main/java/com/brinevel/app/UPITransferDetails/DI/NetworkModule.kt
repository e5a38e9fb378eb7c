/*
 * Builds the Retrofit client for the UPI transfer API and gives activity-scoped injection the
 * generated interface; provideAPI needs providesRetrofit's result.
 */
package com.brinevel.app.UPITransferDetails.DI

import com.brinevel.app.UPITransferDetails.UPITransferAPIInterface

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(ActivityComponent::class)
class NetworkModule {
    /**
     * With no scope annotation, each injection of Retrofit builds a fresh OkHttp client and
     * logger.
     */
    @Provides
    fun providesRetrofit(): Retrofit {
        // Request/response bodies carry tokens and transaction PINs, so only request lines are logged
        val loginInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        // Connecting and reading may each take up to 120 seconds before the call times out.
        val okHttpClient =
            OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(loginInterceptor).build()
        // Retrofit requires the base URL to end in a slash, and Gson turns response bodies into
        // the interface's declared types.
        val retrofit: Retrofit = Retrofit.Builder().baseUrl("https://payments.example/").
        addConverterFactory(
            GsonConverterFactory.create())
            .client(okHttpClient).build()
        return retrofit
    }
    @Provides
    fun provideAPI(retrofit: Retrofit): UPITransferAPIInterface = retrofit.create(UPITransferAPIInterface::class.java)
}
