/*
 * Ties the fragment's lifecycle to a lazily built Hilt component. Attaching creates the context
 * wrapper first and then injects once. getContext and the layout inflater hand out that wrapper
 * instead of the host context, and view models come from a factory bound to the same component.
 * Once the view exists, onViewCreated passes control to the onViewReady hook that subclasses
 * override.
 */
package app.personalinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prirezo.app.ui.personal_information.PersonalInformationFragment;

import app.functional.ThreeArgFunction;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import component.ComponentManagerOwner;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt wiring for PersonalInformationFragment: it wraps the context and inflater, injects the
 * fragment through PersonalInfoFragmentInjector and routes view models through the fragment's
 * component. Each change of a field bound to a search watcher re-checks the save button through
 * updateSaveButtonState; the keyboard's visibility goes to setSaveButtonVisible.
 */
public abstract class PersonalInformationFragmentBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Built at most once under componentLock; volatile so that a thread which sees it non-null
     * also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets getContext keep returning the wrapper after super.getContext() has become null, when
     * the host context counted as a parent context.
     */
    public boolean hasParentContext;
    /**
     * Never reset, so a second onAttach, for example after the fragment is detached and
     * re-attached, does not inject the fields again.
     */
    public boolean injected = false;

    /** True while the form's input may be saved; the save click acts only then. */
    public boolean isSaveEnabled;

    public PersonalInformationFragmentBase(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    /** Re-reads the form and sets isSaveEnabled. */
    public abstract void updateSaveButtonState();

    /** Called with the keyboard's visibility. */
    public abstract void setSaveButtonVisible(boolean isShow);

    @Override
    public void onSearchTextChanged() {
        updateSaveButtonState();
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        setSaveButtonVisible(visible);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses do their view setup in onViewReady, which runs after the base class has
        // finished its onViewCreated work.
        onViewReady(savedInstanceState);
    }

    /** Runs once the view and its binding exist. */
    public void onViewReady(Bundle savedInstanceState) {
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // One instance seen with two different activities means the fragment outlived its first
        // host; the check rejects that instead of keeping a wrapper over the old activity.
        app.util.AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper before inject means getContext already returns it by the time the
        // injected fields are set.
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the call, so if the injection throws, it is not retried on a
            // later attach.
            injected = true;
            ((PersonalInfoFragmentInjector) generatedComponent()).injectPersonalInformationFragment((PersonalInformationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives every view inflated for this fragment the
        // wrapped context, through which a view can reach the fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = app.ui.common.ContextUtils.isParentContext(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
