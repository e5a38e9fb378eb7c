/*
 * Supplies a Hilt binding, scoped to activities, that builds the login API interface from the
 * graph's Retrofit instance.
 */
package com.brinevel.app.LoginDetails

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(ActivityComponent::class)
class NetworkModule {
    @Provides
    fun apiInterface(retrofit: Retrofit): APIInterfaceLogin {
        return retrofit.create(APIInterfaceLogin::class.java)
    }
}
