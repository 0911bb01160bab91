/*
 * Produces FundingRepositoryImpl objects from a FundingService. The provider is stored by the
 * constructor or by create, and the service is only resolved later, when get is called and hands
 * it to newInstance.
 */
package kr.co.eldario.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.api.FundingService;

public final class FundingRepositoryImpl_Factory implements Factory<FundingRepositoryImpl> {
  private final Provider<FundingService> fundingServiceProvider;

  public FundingRepositoryImpl_Factory(Provider<FundingService> fundingServiceProvider) {
    this.fundingServiceProvider = fundingServiceProvider;
  }

  @Override
  public FundingRepositoryImpl get() {
    // Nothing is memoized here. Each call asks the provider for a service and wraps it in a
    // brand-new repository.
    return newInstance(fundingServiceProvider.get());
  }

  public static FundingRepositoryImpl_Factory create(
      Provider<FundingService> fundingServiceProvider) {
    return new FundingRepositoryImpl_Factory(fundingServiceProvider);
  }

  /**
   * Shared construction step for get and for callers that already own a FundingService.
   */
  public static FundingRepositoryImpl newInstance(FundingService fundingService) {
    return new FundingRepositoryImpl(fundingService);
  }
}
