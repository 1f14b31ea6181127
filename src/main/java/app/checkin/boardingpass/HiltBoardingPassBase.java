/*
 * Supplies the boarding-pass fragment with its Hilt dependencies. On attach it wraps the host
 * context, builds a per-fragment component lazily through generatedComponent, and injects the
 * fragment into it once. Both onAttach overloads share the injected flag and the context wrapper,
 * so whichever runs first injects and later calls skip it. Only onAttach(Activity) also checks
 * that the host activity has not changed. getContext and the layout inflater both hand out wrapper
 * contexts bound to this fragment, and view models get their default factory from
 * HiltViewModelFactories.
 */
package app.checkin.boardingpass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment;
import app.hilt.viewmodel.HiltViewModelFactories;
import ui.base2.BaseLoginAwareFragment;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.common.ContextUtils;
import component.ComponentManagerOwner;

public abstract class HiltBoardingPassBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseLoginAwareFragment<ViewBinding, ViewModel> implements ComponentManagerOwner {
    /**
     * Null until initContextWrapper first runs; then it is kept and compared with the activity on
     * later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true before inject runs, so any later onAttach call skips injection, and it stays
     * true even if inject throws.
     */
    public boolean injected = false;


    /**
     * Set only together with the wrapper; while it is still false and there is no host context,
     * getContext returns null.
     */
    public boolean needsWrapper;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Wraps whatever super.getContext() returns at this moment, which is why onAttach
            // calls this only after super.onAttach.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsWrapper = ContextUtils.needsContextWrapper(super.getContext());
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code BoardingPassFragment} only once, however often this {@link #onAttach(Activity)} method is called.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reads the wrapper saved by an earlier attach. On the first attach it is null and the
        // check passes; later, the activity found inside it must be the one passed in.
        AppUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            BoardingPassComponent fragmentComponent = (BoardingPassComponent) generatedComponent();
            // The cast fails with ClassCastException unless the concrete subclass is
            // BoardingPassFragment.
            fragmentComponent.inject((BoardingPassFragment) this);
        }
    }

    /**
     * {@inheritDoc}
     *
     *
     * Hilt injects the {@code BoardingPassFragment} only once, however often this {@link #onAttach(Context)} method is called.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            BoardingPassComponent fragmentComponent = (BoardingPassComponent) generatedComponent();
            fragmentComponent.inject((BoardingPassFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, tied to this fragment, so views it
        // inflates can reach the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read once without the lock and again under
        // componentLock, so concurrent first calls create a single manager.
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
        // Before the first attach, super.getContext() is null and needsWrapper is false, so null
        // comes back; otherwise the stored wrapper is returned, created here if absent.
        if (super.getContext() == null && !needsWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This fragment and the inherited default factory go to HiltViewModelFactories, and its
        // result replaces the default.
        return HiltViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

}
