/*
 * Injection entry point that the register step-one fragment's component is cast to.
 */
package app.register.step1;

public interface RegisterInjector {
    void inject();
}
