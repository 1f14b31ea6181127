/*
 * Component-side hook that injects a PaymentProgressFragment's dependencies.
 */
package app.payment.progress;

import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment;

public interface PaymentProgressInjector {

	void inject( PaymentProgressFragment fragment );
}
