/*
 * Component-side hook that injects a PaymentWebViewFragment's dependencies.
 */
package app.payment.progress;

public interface PaymentInjector {

	void inject( PaymentWebViewFragment fragment );
}
