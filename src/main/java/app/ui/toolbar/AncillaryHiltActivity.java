/*
 * Abstract activity base that joins a Hilt activity component. The constructor registers
 * AncillaryActivityInjectionCallback, which later casts this to AncillaryActivity and injects it.
 * The component manager is built lazily on first demand, and the view-model factory goes through
 * HiltViewModelFactories.
 */
package app.ui.toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import component.ComponentManagerOwner;
import app.hilt.viewmodel.HiltViewModelFactories;
import ui.base2.BaseActivity;
import app.ui.base4.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AncillaryHiltActivity<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
		extends BaseActivity<ViewBinding, ViewModel>
		implements ComponentManagerOwner {

	public volatile ActivityComponentManager componentManager;

	public final Object componentLock = new Object();
	/**
	 * Written by the injection callback, not by this class.
	 */
	public boolean injected = false;

	public AncillaryHiltActivity() {
		super();
		// Injection runs once a context is available.
		addOnContextAvailableListener( new AncillaryActivityInjectionCallback( this ) );
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked under componentLock, with the volatile field, so only one manager is
		// built even if threads race.
		if ( componentManager == null ) {
			synchronized ( componentLock ) {
				if ( componentManager == null ) {
					componentManager = new ActivityComponentManager( this );
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass factory is passed along as the fallback.
		return HiltViewModelFactories.forActivity( this, super.getDefaultViewModelProviderFactory() );
	}
}
