package kr.co.eldario.topicks.services;

/**
 * This generated component is used to inject the {@link FirebaseMessagingService} class.
 */
public interface FirebaseMessagingService_GeneratedInjector {
  /**
   * Fills the injected members of the given FirebaseMessagingService instance.
   */
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
