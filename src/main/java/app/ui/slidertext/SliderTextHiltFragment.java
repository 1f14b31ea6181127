/*
 * Abstract binding-fragment base that joins a Hilt fragment component and injects through
 * FragmentInjector once, on the first attach. Building the fragment-bound context wrapper comes
 * first, then generatedComponent lazily creates the manager, and injection follows. The wrapper is
 * kept for the fragment's life and backs getContext and the layout inflater. The view-model
 * factory is wrapped for Hilt, and the binding inflater function passes straight to the
 * superclass.
 */
package app.ui.slidertext;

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

import com.prirezo.app.ui.main.slider_text.SliderTextFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class SliderTextHiltFragment<ViewBinding extends ViewDataBinding> extends BaseBindingFragment<ViewBinding>
		implements
		ComponentManagerOwner {
	/**
	 * Set by initializeComponentContext on the first attach and reused after, including after
	 * detach when disableGetContext is true.
	 */
	public FragmentContextWrapper contextWrapper;
	public boolean disableGetContext;

	/**
	 * Created at most once per fragment instance; volatile supports the unlocked first check in
	 * generatedComponent.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	/**
	 * The function receives an inflater, parent and attach flag and returns the binding; this
	 * class only forwards it.
	 */
	public SliderTextHiltFragment( ThreeArgFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> inflater ) {
		super( inflater );
	}

	@Override
	public final void onAttach( Activity activity ) {
		super.onAttach( activity );
		FragmentContextWrapper wrapper = contextWrapper;
		// The wrapper outlives detach, so reattaching to a different activity would leave it
		// pointing at the old one; the check rejects that case.
		AppUtils.checkArgument(
				wrapper == null || FragmentComponentManager.findActivity( wrapper ) == activity,
				"onAttach called multiple times with different Context! "
						+ "Hilt Fragments should not be retained."
		);
		initializeComponentContext();

		if ( !injected ) {
			injected = true;
			FragmentInjector injector = (FragmentInjector) generatedComponent();
			// Fails fast if this is not the SliderTextFragment the component injects.
			SliderTextFragment fragment = (SliderTextFragment) this;
			injector.inject();
		}
	}

	@Override
	public final void onAttach( Context context ) {
		super.onAttach( context );
		initializeComponentContext();

		// The Activity overload may already have run inside super.onAttach, in which case injected
		// is true and this block is skipped.
		if ( !injected ) {
			injected = true;
			FragmentInjector injector = (FragmentInjector) generatedComponent();
			// Fails fast if this is not the SliderTextFragment the component injects.
			SliderTextFragment fragment = (SliderTextFragment) this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater( Bundle bundle ) {
		LayoutInflater inflater = super.onGetLayoutInflater( bundle );
		// Each call wraps the returned inflater, so views inflated for this fragment get a context
		// that leads back to its component.
		return inflater.cloneInContext( (FragmentContextWrapper) FragmentComponentManager.createContextWrapper( inflater, this ) );
	}

	@Override
	public final Object generatedComponent() {
		// Two threads may both see null; the second null check under the lock makes only the first
		// of them build the manager.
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
		// Before any attach disableGetContext is false, so a null base context returns null above;
		// this line is reached with a null base only when the wrapper already exists.
		initializeComponentContext();
		return contextWrapper;
	}

	public final void initializeComponentContext() {
		if ( contextWrapper == null ) {
			// Computed from the same base context the wrapper wraps, and only once, so later
			// contexts never change it.
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper( super.getContext(), this );
			disableGetContext = ContextUtils.shouldDisableGetContext( super.getContext() );
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
	}
}
