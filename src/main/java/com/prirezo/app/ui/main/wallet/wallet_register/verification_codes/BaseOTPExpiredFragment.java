package com.prirezo.app.ui.main.wallet.wallet_register.verification_codes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.ResendCodeBinding;
import app.ui.handlers.AuthenticationCodeExpiredFragmentArgs;
import app.verification.CodeExpiredBaseFragment;
import app.wallet.otp.WalletOtpExpiredInjector;

/**
 * Base of the wallet registration's expired-code screen: the code-expired layout (its context and
 * view models wired by CodeExpiredBaseFragment), injected once through WalletOtpExpiredInjector. Its
 * tap asks for a new code: navigateToRetryOtp leads back to the code screen with this screen's
 * arguments (expiredArgs).
 */
public abstract class BaseOTPExpiredFragment extends CodeExpiredBaseFragment<ResendCodeBinding> {

    public boolean injected = false;

    public BaseOTPExpiredFragment() {
        super(ResendCodeBinding::inflate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((WalletOtpExpiredInjector) generatedComponent()).injectOtpExpired((GarveTixOTPExpiredFragment) this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().layout.setOnClickListener(v -> navigateToRetryOtp());
    }

    @Override
    public boolean isHomeBarVisible() {
        return false;
    }

    public abstract void navigateToRetryOtp();

    /** What skipping the code does; nothing on this screen skips it. */
    public abstract void onCodeSkipped();

    /** The keyFrom and phone this screen was opened with. */
    public AuthenticationCodeExpiredFragmentArgs expiredArgs() {
        return AuthenticationCodeExpiredFragmentArgs.fromBundle(requireArguments());
    }
}
