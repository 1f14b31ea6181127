/*
 * Binding for a layout whose only bound view is a MaterialCardView root. It has no variables, so
 * the dirty flag only records whether a bind pass is still owed, and executeBindings() clears it
 * without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.PlainBinding;
import com.prirezo.app.R;
import com.google.android.material.card.MaterialCardView;

public final class MaterialCardBinding extends PlainBinding {
	/**
	 * -1 until the constructor's invalidateAll() replaces it with 0x1; either way
	 * hasPendingBindings() is true until a pass runs.
	 */
	public long dirtyFlags = -1;

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit, and executeBindings() just clears it.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Reports every variable id as set, though nothing is stored.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	public MaterialCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull
			                           View root) {
		// One slot: the card itself at index 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private MaterialCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull
			                           View root, Object[] bindings) {
		super(bindingComponent, root);
		((MaterialCardView) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
}
