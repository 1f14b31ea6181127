/*
 * Binds one dashboard menu row from a DashBoardMenuItem. setVariable stores the item and marks it
 * dirty, and requestRebind schedules executeBindings. That pass reads the name, icon and
 * description resource ids and writes an icon, a tier icon and two strings into the views. All
 * dirty state lives in one long guarded by the binding's own monitor, so bits set while a pass
 * runs are not lost.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem;

public final class DashBoardMenuItemBinding3 extends DashBoardMenuItemBinding2 {
	/**
	 * Maps three layout ids to slots 4, 5 and 6 of the array built by mapBindings; the slots below
	 * 4 are filled by mapBindings without this table.
	 */
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_description, 4);
		viewsWithIds.put(R.id.image_next, 5);
		viewsWithIds.put(R.id.view_divider, 6);
	}

	/**
	 * Starts at -1, every bit set, so hasPendingBindings() is true even before the constructor's
	 * invalidateAll() narrows it to 0x2.
	 */
	public long dirtyFlags = -1;

	public DashBoardMenuItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
	                                 @NonNull
			                                 View root) {
		// Seven slots: the root at 0, the bound views at 1 to 3 and the id-mapped views at 4 to 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
				null, viewsWithIds));
	}

	private DashBoardMenuItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
	                                 @NonNull
			                                 View root, Object[] bindings) {
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[6]);
		final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		final AppCompatImageView iconView = (AppCompatImageView) bindings[1];
		final AppCompatImageView nextImage = (AppCompatImageView) bindings[5];
		final AppCompatTextView titleText = (AppCompatTextView) bindings[3];
		final AppCompatTextView badgeText = (AppCompatTextView) bindings[2];
		final LinearLayout descriptionLayout = (LinearLayout) bindings[4];
		this.rootLayout.setTag(null);
		this.iconView.setTag(null);
		this.titleText.setTag(null);
		this.badgeText.setTag(null);
		// Tagging the root with this binding lets the library find the binding again from the
		// view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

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
			// 0x2 is the full-rebind bit and 0x1 marks a new menu item. executeBindings() does work only when
			// 0x3 has either bit set.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	/**
	 * No observable fields are registered, so this always reports no change.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet;
		// Only id 67 is accepted. The item is stored before its bit is set, so the next executeBindings() reads
		// the new value.
		if (67 == variableId) {
			this.mMenuItem = (DashBoardMenuItem) variable;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(67);
			requestRebind();
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		// Copy-and-clear under the lock. Example: flags 0x3 are taken, the field becomes 0, and
		// 0x3 & 0x3 is non-zero, so the views are written; any bits set after the copy wait for
		// the next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final DashBoardMenuItem menuItem = this.mMenuItem;
		final long dirtyMenuItem = dirtyFlags & 0x3L;
		int displayMenuItemIcon = 0;
		java.lang.String displayMenuItemDescriptionText = null;
		java.lang.String displayMenuItemNameText;

		if (dirtyMenuItem != 0L) {
			int displayMenuItemName;
			java.lang.Integer displayMenuItemDescription;
			// With no item, the name id falls back to 0 and the description to null, while the
			// icon stays 0.
			if (menuItem != null) {
				// menuItem.getName()
				displayMenuItemName = menuItem.getName();
				// menuItem.getIcon()
				displayMenuItemIcon = menuItem.getIcon();
				// menuItem.getDescription()
				displayMenuItemDescription = menuItem.getDescription();
			} else {
				displayMenuItemName = 0;
				displayMenuItemDescription = null;
			}

			displayMenuItemNameText = getRoot().getContext().getString(displayMenuItemName);

			// unbox menuItem.getDescription()
			int displayMenuItemDescriptionInt1 = ViewDataBinding.safeUnbox(displayMenuItemDescription);

			// safeUnbox above turns a null Integer into 0; this null check keeps that 0 from being
			// looked up as a string.
			displayMenuItemDescriptionText = displayMenuItemDescription != null
					? getRoot().getContext().getString(displayMenuItemDescriptionInt1) : null;
		} else {
			displayMenuItemNameText = null;
		}
		// Same mask as above, so the icon, tier icon and both texts are written together or not at
		// all. The title view gets the description string and the badge view gets the name string.
		if (dirtyMenuItem != 0L) {
			ViewBindingsKt.loadDrawableRes(this.iconView,
					displayMenuItemIcon);
			ViewBindingsKt.setTierIcon(this.iconView, menuItem);
			TextViewBindingAdapter.setText(this.titleText,
					displayMenuItemDescriptionText);
			TextViewBindingAdapter.setText(this.badgeText,
					displayMenuItemNameText);
		}
	}
}
