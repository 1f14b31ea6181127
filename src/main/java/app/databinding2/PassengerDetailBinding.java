/*
 * Binds a passenger card that includes a personal-info binding held as includedSegment and an
 * identity-papers binding held as includedFare. Its one variable, the Boolean checked, is pushed
 * into the personal-info binding through setSelected(). Invalidation, the lifecycle owner,
 * pending-work checks and bind passes are forwarded to both included bindings. Dirty bits: 0x1
 * personal-info change, 0x2 identity-papers change, 0x4 checked, 0x8 full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.google.android.material.card.MaterialCardView;

public final class PassengerDetailBinding extends CheckableItemBinding {
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewsWithIds;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(12);
		// Slot 1, the LinearLayout, includes the personal-info layout into slot 2 and the
		// identity-papers layout into slot 3.
		includedLayouts.setIncludes(
				1,
				new String[]{ "item_passenger_personal_info", "item_passenger_identity_papers" },
				new int[]{ 2, 3 },
				new int[]{ R.layout.item_passenger_personal_info,
						R.layout.item_passenger_identity_papers });
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_collapse_info_passenger, 4);
		viewsWithIds.put(R.id.image_collapse_info_passenger, 5);
		viewsWithIds.put(R.id.image_person, 6);
		viewsWithIds.put(R.id.text_person_title, 7);
		viewsWithIds.put(R.id.text_person_detail, 8);
		viewsWithIds.put(R.id.text_full_name, 9);
		viewsWithIds.put(R.id.separator, 10);
		viewsWithIds.put(R.id.checkbox_contact, 11);
	}

	public long dirtyFlags = -1;

	public PassengerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                              @NonNull
			                              View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
				includedLayouts, viewsWithIds));
	}

	private PassengerDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                              @NonNull
			                              View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatCheckBox) bindings[11], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4],
				(SpinnerFormBinding) bindings[3], (PassengerDetailsBinding2) bindings[2], (View) bindings[10],
				(AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
				(AppCompatTextView) bindings[7]);
		final AppCompatCheckBox contactCheckbox = (AppCompatCheckBox) bindings[11];
		final AppCompatImageView collapseImage = (AppCompatImageView) bindings[5];
		final AppCompatImageView personImage = (AppCompatImageView) bindings[6];
		ViewDataBinding fareBinding = this.includedFare;
		// Each included binding is tied to this one as its container before the first
		// invalidateAll(), which then invalidates both.
		if (fareBinding != null) {
			setContainedBinding(fareBinding);
		}
		ViewDataBinding segmentBinding = this.includedSegment;
		if (segmentBinding != null) {
			setContainedBinding(segmentBinding);
		}
		((MaterialCardView) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);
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
		// Own flags first, then the personal-info binding, then the identity-papers one; the first
		// with pending work answers true.
		if (includedSegment.hasPendingBindings()) {
			return true;
		}
		if (includedFare.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		includedSegment.invalidateAll();
		includedFare.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the personal-info binding and 1 the identity-papers binding; each marks
		// its own bit when its whole binding changes (field id 0).
		switch (localFieldId) {
			case 0:
				return onFieldChangeIncludedSegment((PassengerDetailsBinding2) object, fieldId);
			case 1:
				return onFieldChangeIncludedFare((SpinnerFormBinding) object, fieldId);
		}
		return false;
	}

	private boolean onFieldChangeIncludedSegment(PassengerDetailsBinding2 includedSegment,
	                                             int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onFieldChangeIncludedFare(SpinnerFormBinding includedFare, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includedSegment.setLifecycleOwner(lifecycleOwner);
		this.includedFare.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 42 is accepted; it goes through setChecked(), so the dirty bit and change notice
		// are set as well.
		if (42 == variableId) {
			setChecked((java.lang.Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setChecked(Boolean checked) {
		// Stored before the bit is set, so a bind pass that sees 0x4 also reads the new value.
		this.checked = checked;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(42);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final Boolean checked = this.checked;
		// 0xc tests the checked bit and the full-rebind bit. Example: after invalidateAll() the
		// flags are 0x8, and 0x8 & 0xc is non-zero, so checked is pushed even if it is null; a
		// change of only the identity-papers binding sets 0x2, which skips this step.
		if ((dirtyFlags & 0xcL) != 0L) {
			this.includedSegment.setSelected(checked);
		}
		// Both included bindings run on every pass, whatever bits were set here.
		executeBindingsOn(this.includedSegment);
		executeBindingsOn(this.includedFare);
	}
}
