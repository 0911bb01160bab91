/*
 * Converts an EtcService into the EtcRepository domain interface by calling
 * RepositoryModule.INSTANCE.provideEtcRepository. The provider is stored at construction, resolved
 * in get and passed through the static method, which enforces a non-null result.
 */
package kr.co.eldario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.eldario.data.api.EtcService;
import kr.co.eldario.domain.repository.EtcRepository;

public final class RepositoryModule_ProvideEtcRepositoryFactory implements Factory<EtcRepository> {
  private final Provider<EtcService> etcServiceProvider;

  public RepositoryModule_ProvideEtcRepositoryFactory(Provider<EtcService> etcServiceProvider) {
    this.etcServiceProvider = etcServiceProvider;
  }

  @Override
  public EtcRepository get() {
    // The service lookup happens at call time, and the module runs once per get invocation.
    return provideEtcRepository(etcServiceProvider.get());
  }

  public static RepositoryModule_ProvideEtcRepositoryFactory create(
      Provider<EtcService> etcServiceProvider) {
    return new RepositoryModule_ProvideEtcRepositoryFactory(etcServiceProvider);
  }

  public static EtcRepository provideEtcRepository(EtcService etcApi) {
    // Rejects a null from the module with a NullPointerException. A non-null repository is passed
    // through as the EtcRepository interface.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEtcRepository(etcApi));
  }
}
