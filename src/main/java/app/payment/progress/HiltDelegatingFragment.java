/*
 * Abstract base that hooks a fragment into a Hilt fragment component and injects it as a
 * PaymentWebViewFragment through PaymentInjector. Attaching builds one context wrapper bound to
 * this fragment, and getContext and the layout inflater then hand out that wrapper. The component
 * manager is created lazily on the first generatedComponent call, which onAttach makes before
 * injecting. The view-model factory is wrapped so Hilt can supply view models.
 */
package app.payment.progress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.base2.BaseFragment;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class HiltDelegatingFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
		extends BaseFragment<ViewBinding, ViewModel>
		implements ComponentManagerOwner {
	/**
	 * Built once from the first attached base context and never cleared here, so every later
	 * attach reuses it.
	 */
	public FragmentContextWrapper contextWrapper;

	public boolean disableGetContext;

	/**
	 * Volatile so the double-checked creation in generatedComponent hands other threads a fully
	 * built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final void onAttach( Activity activity ) {
		super.onAttach( activity );
		FragmentContextWrapper wrapper = contextWrapper;
		// A reattach to another activity would keep the old wrapper, so the check rejects a
		// wrapper whose activity differs from the one given here.
		AppUtils.checkArgument(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained."
		);
		initializeComponentContext();

		// androidx's onAttach(Context) calls this overload when the host has an activity, so
		// within one attach the flag lets only the first of the two overloads inject.
		if ( !injected ) {
			injected = true;
			( (PaymentInjector) generatedComponent()).inject( (PaymentWebViewFragment) this );
		}
	}

	@Override
	public final void onAttach( Context context ) {
		super.onAttach( context );
		initializeComponentContext();

		if ( !injected ) {
			injected = true;
			( (PaymentInjector) generatedComponent()).inject( (PaymentWebViewFragment) this );
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( Bundle bundle ) {
		LayoutInflater inflater = super.onGetLayoutInflater( bundle );
		return inflater.cloneInContext( (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this) );
	}

	@Override
	public final Object generatedComponent() {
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
		initializeComponentContext();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
	}

	/**
	 * Only the first call builds the wrapper, and disableGetContext can become true only here,
	 * after the wrapper exists.
	 */
	public final void initializeComponentContext() {
		if ( contextWrapper == null ) {
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContext = ContextUtils.shouldDisableGetContext( super.getContext() );
		}
	}
}
