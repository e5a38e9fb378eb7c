/*
 * Supplies a UPITransferAPIInterface by pairing a NetworkModule with a Provider of Retrofit. get
 * pulls a Retrofit from the provider on every call and hands it to the module's provideAPI. The
 * static provideAPI lets callers that already hold both objects skip the factory, and create is
 * the only way to build a factory because the constructor is private.
 */
package com.brinevel.app.UPITransferDetails.DI;

import com.brinevel.app.UPITransferDetails.UPITransferAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAPIFactory implements Factory<UPITransferAPIInterface> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UPITransferAPIInterface get() {
    return provideAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAPIFactory(module, retrofitProvider);
  }

  public static UPITransferAPIInterface provideAPI(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // neither get nor this method ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAPI(retrofit));
  }
}
