/*
 * Injects Hilt dependencies into the company-information fragment, whose view binding of type B is
 * produced by a factory passed to the constructor. On attach it wraps the host context, creates
 * the fragment's component lazily via generatedComponent, and calls inject once. The injected flag
 * and the context wrapper are shared by both onAttach overloads, so only the first attach injects.
 * onAttach(Activity) additionally checks that the host activity has not changed. getContext and
 * the layout inflater hand out wrapper contexts bound to this fragment, and HiltViewModelFactories
 * supplies the default view-model factory.
 */
package companyinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;
import com.prirezo.app.ui.personal_information.company_information.CompanyInformationFragment;
import app.hilt.viewmodel.HiltViewModelFactories;
import app.functional.ThreeArgFunction;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltCompanyInformationBase<B extends ViewDataBinding> extends BaseBindingFragment<B> implements ComponentManagerOwner {
    /**
     * Null until first needed; once created it lives as long as the fragment and anchors the
     * activity check on reattach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked read in generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject so neither onAttach overload injects a second time; a thrown inject still
     * leaves it true.
     */
    public boolean injected = false;

    /**
     * The factory maps an inflater, a parent ViewGroup and a Boolean to the binding B, and is
     * handed unchanged to BaseBindingFragment.
     */
    public HiltCompanyInformationBase(ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingFactory) {
        super(bindingFactory);
    }

    /**
     * Assigned only when the wrapper is created; it stays false before the first attach.
     */
    public boolean needsWrapper;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Wraps super.getContext() at call time, so onAttach runs this after super.onAttach
            // has set the host context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = ContextUtils.needsContextWrapper(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code CompanyInformationFragment} only once, however often this {@link #onAttach(Activity)} method is called.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The wrapper here comes from an earlier attach. On the first attach it is null and the
        // check passes; on a later one its activity must be the activity passed in.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            CompanyInformationComponent fragmentComponent = (CompanyInformationComponent) generatedComponent();
            // The cast throws ClassCastException before inject if this is not a
            // CompanyInformationFragment.
            CompanyInformationFragment fragment = (CompanyInformationFragment) this;
            fragmentComponent.inject();
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code CompanyInformationFragment} only once, however often this {@link #onAttach(Context)} method is called.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CompanyInformationComponent fragmentComponent = (CompanyInformationComponent) generatedComponent();
            CompanyInformationFragment fragment = (CompanyInformationFragment) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper bound to this fragment is made per call, so views inflated by the returned
        // inflater can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock keeps concurrent first
        // calls from building two managers.
        FragmentComponentManager componentManager = this.componentManager;
        if (componentManager == null) {
            synchronized(this.componentLock) {
                componentManager = this.componentManager;
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                    this.componentManager = componentManager;
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * {@inheritDoc}
     *
     *
     * <em>Note:</em> The provided {@code Context} will not be the {@code Context} passed into {@link
     * #onAttach(Activity)} but will wrap that {@code Context}.
     */
    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and needsWrapper is false, as before the
        // first attach; otherwise it returns the wrapper, creating it if missing.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the inherited default factory to HiltViewModelFactories and
        // returns its factory as the default.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
