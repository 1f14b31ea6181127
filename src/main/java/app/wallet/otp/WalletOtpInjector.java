/*
 * Declares one call that injects dependencies into a GarveTixOTPFragment.
 */
package app.wallet.otp;

import com.prirezo.app.ui.main.wallet.wallet_register.verification_codes.GarveTixOTPFragment;

public interface WalletOtpInjector {
  void injectOtp(GarveTixOTPFragment garveTixOTPFragment);
}
