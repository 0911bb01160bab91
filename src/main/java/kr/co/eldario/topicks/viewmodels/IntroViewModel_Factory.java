/*
 * Builds IntroViewModel objects from providers of the sign-up use case, the versions use case and
 * the local preferences store. The constructor and create only keep the provider references. On
 * each call, get() resolves the three providers in parameter order and passes them to newInstance,
 * which constructs a new view model every time.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.account.SignUpUseCase;
import kr.co.eldario.domain.usecase.etc.VersionsUseCase;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<VersionsUseCase> versionsUseCaseProvider;

  /**
   * Per the import, this refers to kr.co.eldario.data.local.SharedPreferences rather than
   * Android's interface.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Nulls are not checked here. A missing provider fails with NullPointerException only when get()
   * runs.
   */
  public IntroViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<VersionsUseCase> versionsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.versionsUseCaseProvider = versionsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IntroViewModel get() {
    return newInstance(signUpUseCaseProvider.get(), versionsUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<VersionsUseCase> versionsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntroViewModel_Factory(signUpUseCaseProvider, versionsUseCaseProvider, sharedPreferencesProvider);
  }

  public static IntroViewModel newInstance(SignUpUseCase signUpUseCase, VersionsUseCase versionsUseCase,
      SharedPreferences sharedPreferences) {
    return new IntroViewModel(signUpUseCase, versionsUseCase, sharedPreferences);
  }
}
