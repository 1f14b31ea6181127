package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
	public ToolbarContainerBinding(Object bindingComponent, View root,
	                               BaseToolbarBinding toolbar) {
		// Declares one observed local field, unlike the list bases that pass 0.
		super(bindingComponent, root, 1);
		this.toolbar = toolbar;
	}

	public final BaseToolbarBinding toolbar;
}
