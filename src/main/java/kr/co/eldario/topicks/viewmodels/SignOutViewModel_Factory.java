/*
 * Builds SignOutViewModel instances from a DeleteUserUseCase provider and a SharedPreferences
 * provider. Both are stored at construction and resolved only in get(), one call each, the
 * deletion use case first, then passed to newInstance, which calls the SignOutViewModel
 * constructor in the same order. Each get() returns a new view model; whether the two dependencies
 * are shared between view models depends on their own bindings.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.account.DeleteUserUseCase;

public final class SignOutViewModel_Factory implements Factory<SignOutViewModel> {
  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignOutViewModel_Factory(Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SignOutViewModel get() {
    return newInstance(deleteUserUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static SignOutViewModel_Factory create(
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignOutViewModel_Factory(deleteUserUseCaseProvider, sharedPreferencesProvider);
  }

  public static SignOutViewModel newInstance(DeleteUserUseCase deleteUserUseCase, SharedPreferences sharedPreferences) {
    return new SignOutViewModel(deleteUserUseCase, sharedPreferences);
  }
}
