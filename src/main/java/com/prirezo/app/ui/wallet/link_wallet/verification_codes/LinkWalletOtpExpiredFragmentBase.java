/*
 * Gives an OTP-expired screen a fragment-scoped context wrapper and runs its dependency injection
 * once, on attach. Both onAttach overloads build the wrapper lazily and then call inject().
 * inject() passes this fragment, cast to LinkWalletOTPExpiredFragment, to the component cast as
 * LinkWalletOtpExpiredListener, so a concrete subclass must be that type or the cast throws. Once
 * built, the wrapper is what getContext and the layout inflater expose instead of the host
 * context.
 */
package com.prirezo.app.ui.wallet.link_wallet.verification_codes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.util.AppUtils;

import com.prirezo.app.ui.login.verification_codes.authentication_code_expired.AuthenticationCodeExpiredFragment;

import app.ui.common.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.wallet.otp2.LinkWalletOtpExpiredListener;

public abstract class LinkWalletOtpExpiredFragmentBase extends AuthenticationCodeExpiredFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set only when the wrapper is first built; when true, getContext keeps returning the old
     * wrapper after the fragment has lost its host context.
     */
    public boolean disableGetContext;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must belong to the same activity; reattaching
        // to a different one fails this check with the given message.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the wrapper as their context rather than the host's
        // plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless disableGetContext was set when the wrapper was
        // built; in that case the earlier wrapper is still handed out.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() so that building the wrapper does not recurse through the
            // getContext override.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated injector only once per instance.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((LinkWalletOtpExpiredListener) generatedComponent()).onOtpExpired((LinkWalletOTPExpiredFragment) this);
        }
    }

    // The keyFrom and phone this OTP-expired screen was opened with.
    public app.ui.handlers.AuthenticationCodeExpiredFragmentArgs otpArgs() {
        // requireArguments throws IllegalStateException when the fragment was given no arguments
        // bundle.
        return app.ui.handlers.AuthenticationCodeExpiredFragmentArgs.fromBundle(requireArguments());
    }
}
