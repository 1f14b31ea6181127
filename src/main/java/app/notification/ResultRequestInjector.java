/*
 * Component contract that injects the result-request fragment, taking no argument.
 */
package app.notification;

public interface ResultRequestInjector {
    void inject();
}
