/*
 * Injection entry point that the buy-point success fragment's component is cast to.
 */
package app.topup.result;

public interface BuyPointInjector {
    void inject();
}
