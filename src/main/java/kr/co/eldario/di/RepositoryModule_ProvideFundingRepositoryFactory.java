/*
 * Supplies FundingRepository to the Dagger graph. get takes a FundingService from the held
 * provider and passes it to RepositoryModule.INSTANCE.provideFundingRepository through the static
 * provideFundingRepository, which can also be called directly with a service already in hand.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.FundingService;
import kr.co.eldario.domain.repository.FundingRepository;

public final class RepositoryModule_ProvideFundingRepositoryFactory implements Factory<FundingRepository> {
  private final Provider<FundingService> fundingServiceProvider;

  public RepositoryModule_ProvideFundingRepositoryFactory(
      Provider<FundingService> fundingServiceProvider) {
    this.fundingServiceProvider = fundingServiceProvider;
  }

  @Override
  public FundingRepository get() {
    // Nothing is cached here, so each call asks the provider for a service again and runs the
    // module method again.
    return provideFundingRepository(fundingServiceProvider.get());
  }

  public static RepositoryModule_ProvideFundingRepositoryFactory create(
      Provider<FundingService> fundingServiceProvider) {
    return new RepositoryModule_ProvideFundingRepositoryFactory(fundingServiceProvider);
  }

  public static FundingRepository provideFundingRepository(FundingService fundingService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFundingRepository(fundingService));
  }
}
