/*
 * Injection hook that HiltRegisterStepBase casts its fragment component to. It takes no fragment
 * argument.
 */
package app.register.di;

public interface RegisterStepInjector {

    void injectRegisterStep();
}
