/*
 * Builds LoginViewModel objects from five providers: the Kakao, Google and Apple sign-up use
 * cases, the local preferences store and the policy use case. The constructor and create only
 * store the providers. On each call, get() resolves all five in that order and hands them to
 * newInstance, which creates a new view model with new. The five types differ, so a misordered
 * argument anywhere in the chain fails to compile rather than wiring the wrong use case.
 */
package kr.co.eldario.topicks.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.domain.usecase.account.PolicyUseCase;
import kr.co.eldario.domain.usecase.account.SignupAppleUseCase;
import kr.co.eldario.domain.usecase.account.SignupGoogleUseCase;
import kr.co.eldario.domain.usecase.account.SignupKakaoUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SignupKakaoUseCase> signupKakaoUseCaseProvider;

  private final Provider<SignupGoogleUseCase> signupgoogleUseCaseProvider;

  private final Provider<SignupAppleUseCase> signupAppleUseCaseProvider;

  /**
   * Holds a provider of kr.co.eldario.data.local.SharedPreferences, the project's own type, not
   * Android's.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PolicyUseCase> policyUseCaseProvider;

  public LoginViewModel_Factory(Provider<SignupKakaoUseCase> signupKakaoUseCaseProvider,
      Provider<SignupGoogleUseCase> signupgoogleUseCaseProvider,
      Provider<SignupAppleUseCase> signupAppleUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PolicyUseCase> policyUseCaseProvider) {
    this.signupKakaoUseCaseProvider = signupKakaoUseCaseProvider;
    this.signupgoogleUseCaseProvider = signupgoogleUseCaseProvider;
    this.signupAppleUseCaseProvider = signupAppleUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // The three sign-up providers are resolved before the preferences and policy providers. If one
    // of them throws, the remaining providers are never queried.
    return newInstance(signupKakaoUseCaseProvider.get(), signupgoogleUseCaseProvider.get(), signupAppleUseCaseProvider.get(), sharedPreferencesProvider.get(), policyUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, and each call returns a new factory.
   */
  public static LoginViewModel_Factory create(
      Provider<SignupKakaoUseCase> signupKakaoUseCaseProvider,
      Provider<SignupGoogleUseCase> signupgoogleUseCaseProvider,
      Provider<SignupAppleUseCase> signupAppleUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PolicyUseCase> policyUseCaseProvider) {
    return new LoginViewModel_Factory(signupKakaoUseCaseProvider, signupgoogleUseCaseProvider, signupAppleUseCaseProvider, sharedPreferencesProvider, policyUseCaseProvider);
  }

  public static LoginViewModel newInstance(SignupKakaoUseCase signupKakaoUseCase, SignupGoogleUseCase signupgoogleUseCase,
      SignupAppleUseCase signupAppleUseCase, SharedPreferences sharedPreferences, PolicyUseCase policyUseCase) {
    return new LoginViewModel(signupKakaoUseCase, signupgoogleUseCase, signupAppleUseCase, sharedPreferences, policyUseCase);
  }
}
