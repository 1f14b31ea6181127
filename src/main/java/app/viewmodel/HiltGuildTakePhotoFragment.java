/*
 * Base bottom-sheet dialog that takes part in Hilt injection for GuildTakePhotoFragment. Either
 * onAttach overload builds the context wrapper once and, the first time, injects the instance
 * through the component from generatedComponent, which must implement GuildTakePhotoInjector.
 * getContext and the layout inflater hand out Hilt-wrapped contexts, and ViewModels come from
 * Hilt's default fragment factory.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.guild_take_photo.GuildTakePhotoFragment;

import app.ui.settings.BindingBottomSheetDialog;

import component.ComponentManagerOwner;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.functional.ThreeArgFunction;
import app.util.AppUtils;

public abstract class HiltGuildTakePhotoFragment<B extends ViewDataBinding> extends BindingBottomSheetDialog<B> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltGuildTakePhotoFragment(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> threeArgFunction) {
        // The method reference adapts ThreeArgFunction to the function type that the base dialog
        // constructor takes.
        super(threeArgFunction::invoke);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails this check, because an earlier wrapper must
        // resolve to the activity passed here and is never rebuilt.
        AppUtils.checkArgument(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so when both onAttach overloads run, the second one skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((GuildTakePhotoInjector) generatedComponent()).injectGuildTakePhoto((GuildTakePhotoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((GuildTakePhotoInjector) generatedComponent()).injectGuildTakePhoto((GuildTakePhotoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflate = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a FragmentContextWrapper bound to this fragment
        // instead of the plain inflater context.
        return inflate.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile field plus a second null check under componentLock, so concurrent first calls
        // still share one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no underlying context and the flag false this returns null; otherwise the wrapper
        // is returned, built first if needed.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built only once. Later calls keep the first wrapper, and onAttach compares against that
        // wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Hilt's FragmentGetContextFix flag, read from the attach-time context; when it is
            // true, getContext keeps returning the wrapper after the fragment loses its context.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed as the delegate to Hilt's fragment factory, which handles
        // Hilt-injected ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
