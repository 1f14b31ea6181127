/*
 * Wraps the OTP entry screen's context for dependency injection and injects the fragment once,
 * when it is first attached. Each onAttach overload creates the wrapper if it is absent and then
 * calls inject(), which casts the component to LinkWalletOtpListener and passes this fragment as
 * LinkWalletOTPFragment, so only that subclass can use this base without a ClassCastException.
 * getContext and the inflater hand out the wrapper, and otpArgs decodes the navigation arguments.
 */
package com.prirezo.app.ui.wallet.link_wallet.verification_codes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.util.AppUtils;

import com.prirezo.app.ui.login.verification_codes.VerificationCodesFragment;

import app.ui.common.ContextUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.wallet.otp2.LinkWalletOtpListener;

public abstract class LinkWalletOtpFragmentBase extends VerificationCodesFragment {

    /**
     * Built at most once, on first attach or first getContext call, and reused for the rest of
     * this instance's life.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean disableGetContext;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would still hold a wrapper from the old
        // one, so that case fails this check.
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
        // The cloned inflater carries the wrapper, so views inflated here see the fragment-scoped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag read at wrapper creation allows keeping the
        // stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses the parent getContext, not this class's override, because the override itself
            // calls this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated injector only once per instance.
    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a nested inject during injection
            // returns at once.
            injected = true;
            ((LinkWalletOtpListener) generatedComponent()).onOtpScreenReady((LinkWalletOTPFragment) this);
        }
    }

    // The keyFrom, phone, token and expiry this OTP screen was opened with.
    public app.verification.VerificationCodesFragmentArgs otpArgs() {
        return app.verification.VerificationCodesFragmentArgs.fromBundle(requireArguments());
    }
}
