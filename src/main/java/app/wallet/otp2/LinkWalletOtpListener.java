/*
 * Single-method callback that receives a LinkWalletOTPFragment through onOtpScreenReady.
 */
package app.wallet.otp2;

import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPFragment;

public interface LinkWalletOtpListener {
    void onOtpScreenReady(LinkWalletOTPFragment linkWalletOTPFragment);
}
