/*
 * Turns one SuggestLorneToItem into row state. setVariable stores the item and sets bit 0x1, and
 * requestRebind schedules executeBindings. That pass copies and clears the dirty bits under the
 * lock, reads five item properties and writes them to the checkbox, image, interval, title and
 * description views. The inherited view fields come from the base constructor, while intervalText
 * belongs to this class and is filled from slot 4.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.SuggestLorneToItem;

/**
 * Binds one suggested item row from a SuggestLorneToItem: checkbox, image, interval, description
 * and name.
 */
public final class LorneToItemBinding extends SuggestLorneToBaseBinding {
	/**
	 * Only the title layout needs an id lookup; it lands in slot 6 of the seven-slot array.
	 */
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_title, 6);
	}

	/**
	 * -1 marks every bit dirty until the constructor's invalidateAll() sets it to 0x4.
	 */
	public long dirtyFlags = -1;

	public final AppCompatTextView intervalText;

	public LorneToItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull
			                           View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
				null, viewsWithIds));
	}

	private LorneToItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull
			                           View root, Object[] bindings) {
		// Slot order passed to the base: checkbox 2, image 1, root card 0, then text views 5 and
		// 3; slot 4 is kept here as intervalText.
		super(bindingComponent, root, (AppCompatCheckBox) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
				(AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
		final AppCompatCheckBox selectBox = (AppCompatCheckBox) bindings[2];
		final AppCompatImageView cardImage = (AppCompatImageView) bindings[1];
		final ConstraintLayout cardLayout = (ConstraintLayout) bindings[0];
		final LinearLayoutCompat titleLayout = (LinearLayoutCompat) bindings[6];
		this.checkBox.setTag(null);
		this.iconView.setTag(null);
		this.layoutRoot.setTag(null);
		this.intervalText = (AppCompatTextView) bindings[4];
		this.intervalText.setTag(null);
		this.titleView.setTag(null);
		this.descriptionView.setTag(null);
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
			// 0x4 is the full-rebind bit. executeBindings() tests 0x5, so either this bit or the item bit 0x1
			// triggers a refresh.
			dirtyFlags = 0x4L;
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
		// Stores the item before setting 0x1, so a bind pass that sees the bit also sees the new
		// item.
		if (67 == variableId) {
			this.suggestItem = (SuggestLorneToItem) variable;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(67);
			requestRebind();
		} else {
			// Any id other than 67 and 81 is rejected with false; 81 still falls through to return
			// true.
			if (81 != variableId) {
				return false;
			}
			// the index is not used by this layout
			((Integer) variable).intValue();
		}
		return true;
	}

	/**
	 * Left empty, matching the ignored index in setVariable().
	 */
	@Override
	public final void setIndex(int index) {
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The item is read after the flags are taken, so a later setVariable() call marks fresh bits for the
		// next pass.
		final SuggestLorneToItem item = this.suggestItem;
		java.lang.Boolean displayViewState = null;
		boolean displayViewBool = false;
		int displayItemInt1 = 0;
		java.lang.String displayItemCardName = null;
		java.lang.String displayItemImage = null;
		java.lang.String displayItemDescription = null;
		java.lang.String displayItemCardInterval = null;

		// With a null item every value stays at its default: the checkbox unboxes null to false,
		// the image and all texts get null, and the interval view is hidden. Example: an item with
		// select true and interval null gives a checked box and a GONE interval view.
		if ((dirtyFlags & 0x5L) != 0L) {
			if (item != null) {
				// item.getSelect()
				displayViewState = item.getSelect();
				// item.getCardInterval()
				displayItemCardInterval = item.getCardInterval();
				// item.getImage()
				displayItemImage = item.getImage();
				// item.getCardName()
				displayItemCardName = item.getCardName();
				// item.getDescription()
				displayItemDescription = item.getDescription();
			}

			displayViewBool = ViewDataBinding.safeUnbox(displayViewState);
			boolean outputViewState2 = displayItemCardInterval != null;
			if ((dirtyFlags & 0x5L) != 0) {
				if (outputViewState2) {
					dirtyFlags |= 16L;
				} else {
					dirtyFlags |= 8L;
				}
			}
			// the interval text is only shown when the item has one
			displayItemInt1 = outputViewState2 ? View.VISIBLE : View.GONE;
		}
		// The title view shows the item's description and the description view shows the card
		// name.
		if ((dirtyFlags & 0x5L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox, displayViewBool);
			ViewBindingsKt.loadImageWithOptions(this.iconView, displayItemImage, null,
					null, false);
			TextViewBindingAdapter.setText(this.intervalText, displayItemCardInterval);
			this.intervalText.setVisibility(displayItemInt1);
			TextViewBindingAdapter.setText(this.titleView, displayItemDescription);
			TextViewBindingAdapter.setText(this.descriptionView, displayItemCardName);
		}
	}
}
