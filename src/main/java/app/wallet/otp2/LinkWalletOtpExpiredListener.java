/*
 * Single-method callback that receives a LinkWalletOTPExpiredFragment through onOtpExpired.
 */
package app.wallet.otp2;

import com.prirezo.app.ui.wallet.link_wallet.verification_codes.LinkWalletOTPExpiredFragment;

public interface LinkWalletOtpExpiredListener {
    void onOtpExpired(LinkWalletOTPExpiredFragment linkWalletOTPExpiredFragment);
}
