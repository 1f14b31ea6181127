/*
 * Abstract binding-fragment base that joins a Hilt fragment component and injects itself as a
 * VerifyWebviewFragment through VerifyWebviewInjector. The first attach builds one fragment-bound
 * context wrapper, which getContext and the layout inflater then share. generatedComponent lazily
 * creates the component manager under a lock before injection uses it. Across reattaches the
 * wrapper is kept and checked against the new activity.
 */
package app.ui.verifywebview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.functional.ThreeArgFunction;
import component.ComponentManagerOwner;
import app.ui.common.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base2.BaseBindingFragment;
import app.util.AppUtils;

import com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebviewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class VerifyWebviewHiltFragment<ViewBinding extends ViewDataBinding> extends BaseBindingFragment<ViewBinding>
		implements ComponentManagerOwner {
	/**
	 * Wraps the first attached base context; never reset here, which is why onAttach checks it
	 * against each new activity.
	 */
	public FragmentContextWrapper contextWrapper;

	public boolean disableGetContext;

	/**
	 * Volatile for the double-checked locking in generatedComponent.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	public VerifyWebviewHiltFragment( ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater ) {
		super( inflater );
	}

	@Override
	public final void onAttach( Activity activity ) {
		super.onAttach( activity );
		FragmentContextWrapper wrapper = contextWrapper;
		// First attach: wrapper is null and the check passes. Reattach to the same activity
		// passes; any other activity fails the check.
		AppUtils.checkArgument(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained."
		);
		initializeComponentContext();

		if ( !injected ) {
			injected = true;
			( (VerifyWebviewInjector) generatedComponent() ).inject( (VerifyWebviewFragment) this );
		}
	}

	@Override
	public final void onAttach( Context context ) {
		super.onAttach( context );
		initializeComponentContext();

		// Guards against a second injection when androidx's onAttach(Context) has already routed
		// through the Activity overload.
		if ( !injected ) {
			injected = true;
			( (VerifyWebviewInjector) generatedComponent() ).inject( (VerifyWebviewFragment) this );
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( Bundle bundle ) {
		LayoutInflater inflater = super.onGetLayoutInflater( bundle );
		// Wraps the superclass inflater's context so inflated views can reach this fragment's
		// component.
		return inflater.cloneInContext( (FragmentContextWrapper) FragmentComponentManager.createContextWrapper( inflater, this ) );
	}

	@Override
	public final Object generatedComponent() {
		// The first call builds the manager; every later call skips the lock and reuses it.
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
		// A no-op once the wrapper exists; on first use with an attached base context it builds
		// the wrapper.
		initializeComponentContext();
		return contextWrapper;
	}

	public final void initializeComponentContext() {
		if ( contextWrapper == null ) {
			// Needs a non-null base context; getContext only reaches this with a null base when
			// the wrapper is already set.
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper( super.getContext(), this );
			disableGetContext = ContextUtils.shouldDisableGetContext( super.getContext() );
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory, with the superclass factory as fallback.
		return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
	}
}
