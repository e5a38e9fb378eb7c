package com.brinevel.app.LoginDetails

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class NetworkModule {
    /**
     * Needs a Retrofit binding elsewhere in the graph; the base URL comes from that instance.
     */
    @Provides
    fun apiInterface(retrofit: Retrofit): APIInterfaceLogin {
        return retrofit.create(APIInterfaceLogin::class.java)
    }
}
