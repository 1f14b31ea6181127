/*
 * On attach this builds a single context wrapper tied to the fragment, then lazily creates the
 * component manager and calls the injector once. The wrapper persists across reattaches and is
 * checked against each new activity. getContext and the layout inflater both hand out context
 * built around this fragment. The view-model factory goes through HiltViewModelFactories, where
 * sibling bases use Hilt's DefaultViewModelFactories.
 */
package dramevik;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import app.hilt.viewmodel.HiltViewModelFactories;
import ui.base2.BaseFragmentWithSession;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;

import com.prirezo.sdk.ui.claimbonuspoint.claimflightlist.DrameVikListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Base for DrameVikListFragment that supplies its component, a fragment-bound context and the
 * Hilt view-model factory.
 */
public abstract class DrameVikListHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
		extends BaseFragmentWithSession<ViewBinding, ViewModel>
		implements ComponentManagerOwner {
	/**
	 * Built once from the first attached base context and then reused for the fragment's whole
	 * life.
	 */
	public FragmentContextWrapper contextWrapper;

	public boolean disableGetContext;

	/**
	 * Volatile so an unlocked reader in generatedComponent sees either null or a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Set before inject runs, so the flag is already true even if inject throws.
	 */
	public boolean injected = false;

	@Override
	public final void onAttach( Activity activity ) {
		super.onAttach( activity );
		FragmentContextWrapper wrapper = contextWrapper;
		// The wrapper survives detach; this check rejects a reattach whose activity differs from
		// the one the wrapper was built for.
		AppUtils.checkArgument(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained."
		);
		initializeComponentContext();

		if ( !injected ) {
			injected = true;
			DrameVikListInjector injector = (DrameVikListInjector) generatedComponent();
			// Fails fast if this is not the DrameVikListFragment the component injects.
			DrameVikListFragment fragment = (DrameVikListFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach( Context context ) {
		super.onAttach( context );
		initializeComponentContext();

		// Reached with injected already true when the Activity overload ran inside super.onAttach,
		// so injection happens once per attach sequence.
		if ( !injected ) {
			injected = true;
			DrameVikListInjector injector = (DrameVikListInjector) generatedComponent();
			// Fails fast if this is not the DrameVikListFragment the component injects.
			DrameVikListFragment fragment = (DrameVikListFragment) this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( Bundle bundle ) {
		LayoutInflater inflater = super.onGetLayoutInflater( bundle );
		// Same idea as getContext: inflated views receive a context wrapped around this fragment.
		return inflater.cloneInContext( FragmentComponentManager.createContextWrapper(inflater, this) );
	}

	@Override
	public final Object generatedComponent() {
		// Check, lock, check again: racing callers serialize on componentLock and only the first
		// builds the manager.
		if ( componentManager == null ) {
			synchronized ( componentLock ) {
				if ( componentManager == null ) {
					componentManager = new FragmentComponentManager( this );
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Before attach, return null unless disableGetContext is set.
		if ( super.getContext() == null && !disableGetContext ) {
			return null;
		}
		// When disableGetContext is true the wrapper already exists, because the flag is set only
		// alongside it, so this call adds nothing.
		initializeComponentContext();
		return contextWrapper;
	}

	public final void initializeComponentContext() {
		if ( contextWrapper == null ) {
			// Runs only on the first call; disableGetContext is derived from the same base context
			// right after.
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContext = ContextUtils.shouldDisableGetContext( super.getContext() );
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed along as the fallback.
		return HiltViewModelFactories.forFragment( this, super.getDefaultViewModelProviderFactory() );
	}
}
