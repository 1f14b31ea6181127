/*
 * Parameterless injection hook that the Hilt binding base fragment calls on its component.
 */
package app.fragment.base;

public interface RegisterFragmentInjector {
  void injectRegister();
}
