/*
 * Abstract login-aware fragment base that joins a Hilt fragment component and injects itself as a
 * PaymentProgressFragment through PaymentProgressInjector. On attach it makes a fragment-bound
 * context wrapper once. The wrapper then serves getContext and a cloned layout inflater, so code
 * reached from this fragment sees the component's context. The component comes from a manager
 * built lazily under a lock. Injection must come after the wrapper exists, and onAttach keeps that
 * order.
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
import ui.base2.BaseLoginAwareFragment;
import app.ui.base4.BaseViewModel;
import app.util.AppUtils;

import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class PaymentProgressHiltFragment<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
		extends BaseLoginAwareFragment<ViewBinding, ViewModel>
		implements ComponentManagerOwner {

	/**
	 * Stays set after the first attach; getContext returns it instead of the plain base context.
	 */
	public FragmentContextWrapper contextWrapper;

	public boolean disableGetContext;

	/**
	 * Read without the lock first; volatile keeps that unlocked read from seeing a half-built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final void onAttach( Activity activity ) {
		super.onAttach( activity );
		FragmentContextWrapper wrapper = contextWrapper;
		// Passes on the first attach because the wrapper is still null; on a later attach it
		// passes only if the wrapper was built for this same activity.
		AppUtils.checkArgument(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained."
		);
		initializeComponentContext();

		// Both overloads can run in one attach, so this flag lets only the first of them inject.
		if ( !injected ) {
			injected = true;
			( (PaymentProgressInjector) generatedComponent()).inject( (PaymentProgressFragment) this );
		}
	}

	@Override
	public final void onAttach( Context context ) {
		super.onAttach( context );
		initializeComponentContext();

		if ( !injected ) {
			injected = true;
			( (PaymentProgressInjector) generatedComponent()).inject( (PaymentProgressFragment) this );
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( Bundle bundle ) {
		LayoutInflater inflater = super.onGetLayoutInflater( bundle );
		// The clone's context is a fresh wrapper around the inflater, so views inflated through it
		// resolve this fragment's component.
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
		if ( super.getContext() == null && !disableGetContext) {
			return null;
		}
		// After detach this runs only when disableGetContext is true, which is set only once a
		// wrapper exists, so the call changes nothing and the old wrapper is returned.
		initializeComponentContext();
		return contextWrapper;
	}

	public final void initializeComponentContext() {
		if ( contextWrapper == null ) {
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContext = ContextUtils.shouldDisableGetContext( super.getContext() );
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the superclass factory to Hilt's fragment factory as the fallback.
		return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
	}
}
