/*
 * Component type that generatedComponent() is cast to; inject() takes no arguments.
 */
package claimsuccess;

public interface ClaimSuccessInjector {
  void inject();
}
