/*
 * Turns an EtcService provider into EtcRepositoryImpl instances. get resolves the service and
 * routes it through newInstance, which calls the constructor.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.EtcService;

public final class EtcRepositoryImpl_Factory implements Factory<EtcRepositoryImpl> {
  private final Provider<EtcService> etcServiceProvider;

  public EtcRepositoryImpl_Factory(Provider<EtcService> etcServiceProvider) {
    this.etcServiceProvider = etcServiceProvider;
  }

  @Override
  public EtcRepositoryImpl get() {
    // The service provider is resolved once per get call, and a separate repository object results
    // from every call.
    return newInstance(etcServiceProvider.get());
  }

  public static EtcRepositoryImpl_Factory create(Provider<EtcService> etcServiceProvider) {
    return new EtcRepositoryImpl_Factory(etcServiceProvider);
  }

  /**
   * Can be called directly when an EtcService is already available.
   */
  public static EtcRepositoryImpl newInstance(EtcService etcService) {
    return new EtcRepositoryImpl(etcService);
  }
}
