/*
 * Binds a screen made of a root ConstraintLayout, an included toolbar layout and a fragment
 * container, and has no variables of its own. Its work is keeping the included toolbar binding in
 * step. Invalidation, the lifecycle owner and pending-work checks are forwarded to the toolbar,
 * and a change it reports sets bit 0x1 here. Every bind pass ends by running the toolbar's own
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;

public final class MyActivitiesBinding extends PointTypeDetailBaseBinding {

	public static final ViewDataBinding.IncludedLayouts selectedFlexibleIndex;
	public static final SparseIntArray positionSelectFlight;

	static {
		// Three slots; the root at slot 0 includes layout_toolbar, whose binding is placed in slot
		// 1.
		selectedFlexibleIndex = new ViewDataBinding.IncludedLayouts(3);
		selectedFlexibleIndex.setIncludes(0, new String[]{ "layout_toolbar" }, new int[]{ 1 },
				new int[]{ R.layout.layout_toolbar });
		positionSelectFlight = new SparseIntArray();
		// The fragment container is found by id and lands in slot 2.
		positionSelectFlight.put(R.id.container_my_activities, 2);
	}

	/**
	 * All bits are set until invalidateAll() runs, so a new instance counts as having pending work.
	 */
	public long dirtyFlags = -1;

	public MyActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                           @NonNull
			                           View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				selectedFlexibleIndex, positionSelectFlight));
	}

	private MyActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                           @NonNull
			                           View root, Object[] bindings) {
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
		final FragmentContainerView container = (FragmentContainerView) bindings[2];
		this.rootLayout.setTag(null);
		ViewDataBinding toolbarBinding = this.dateView;
		// Registers this binding as the toolbar's container, so the toolbar is rebound from this
		// binding's pass.
		if (toolbarBinding != null) {
			setContainedBinding(toolbarBinding);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Checked after the own flags, so a clean parent still reports work the toolbar has
		// pending.
		if (dateView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-rebind bit; 0x1 is set only by a toolbar change.
			dirtyFlags = 0x2L;
		}
		dateView.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onFieldChangeDateView((BaseToolbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onFieldChangeDateView(BaseToolbarBinding dateView, int fieldId) {
		// Field id 0 stands for any change of the included binding; other ids are ignored and
		// return false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.dateView.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Reports every variable id as set, though none is stored.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// The toolbar's executeBindingsOn() runs on every pass, even when this binding has no dirty bits.
		executeBindingsOn(this.dateView);
	}
}
