/*
 * Parameterless injection hook that the forgot-password base fragment calls on its component.
 */
package app.auth.forgot;

public interface ForgotPasswordInjector {
  void injectForgotPassword();
}
