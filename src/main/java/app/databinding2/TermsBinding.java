/*
 * Binds a terms panel made of a chevron, a title, a content block of tick-and-text rows, a divider
 * line, an accept checkbox with its label and a confirm button. All of them come from one
 * eighteen-slot array, and the base class receives six of them. The dirty flag only records that
 * the first bind pass is still owed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

/**
 * Terms panel with five tick-and-text rows, an accept checkbox and a confirm button. It has no
 * variables, so executeBindings() only clears the flags.
 */
public final class TermsBinding extends ActionCheckBinding {
	/**
	 * Maps seventeen view ids to slots 1 to 17 in layout order; slot 0 is the root
	 * ConstraintLayout, whose tag the constructor clears.
	 */
	public static final SparseIntArray viewsWithIds;

	/**
	 * -1 marks everything dirty until the constructor's invalidateAll() sets it to 0x1.
	 */
	public long dirtyFlags = -1;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.image_chevron, 1);
		viewsWithIds.put(R.id.text_title, 2);
		viewsWithIds.put(R.id.layout_content, 3);
		viewsWithIds.put(R.id.image_tick_0, 4);
		viewsWithIds.put(R.id.text_term_des_0, 5);
		viewsWithIds.put(R.id.image_tick_1, 6);
		viewsWithIds.put(R.id.text_term_des_1, 7);
		viewsWithIds.put(R.id.image_tick_2, 8);
		viewsWithIds.put(R.id.text_term_des_2, 9);
		viewsWithIds.put(R.id.image_tick_3, 10);
		viewsWithIds.put(R.id.text_term_des_3, 11);
		viewsWithIds.put(R.id.image_tick_4, 12);
		viewsWithIds.put(R.id.text_term_des_4, 13);
		viewsWithIds.put(R.id.line, 14);
		viewsWithIds.put(R.id.check_box_accept, 15);
		viewsWithIds.put(R.id.text_accept_term, 16);
		viewsWithIds.put(R.id.button_confirm, 17);
	}

	public TermsBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                    @NonNull
			                    View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
				null, viewsWithIds));
	}

	private TermsBinding(androidx.databinding.DataBindingComponent bindingComponent,
	                    @NonNull
			                    View root, Object[] bindings) {
		// The base receives the confirm button from slot 17, the accept checkbox from 15, the
		// chevron from 1, the line from 14, the accept label from 16 and the fourth term text from
		// 11.
		super(bindingComponent, root, (AppCompatButton) bindings[17], (AppCompatCheckBox) bindings[15], (AppCompatImageView) bindings[1], (View) bindings[14],
				(AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11]);
		final AppCompatButton confirmButton = (AppCompatButton) bindings[17];
		final AppCompatCheckBox acceptCheckBox = (AppCompatCheckBox) bindings[15];
		final AppCompatImageView chevronImage = (AppCompatImageView) bindings[1];
		final AppCompatImageView tickImage0 = (AppCompatImageView) bindings[4];
		final AppCompatImageView tickImage1 = (AppCompatImageView) bindings[6];
		final AppCompatImageView tickImage2 = (AppCompatImageView) bindings[8];
		final AppCompatImageView tickImage3 = (AppCompatImageView) bindings[10];
		final AppCompatImageView tickImage4 = (AppCompatImageView) bindings[12];
		final ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
		final View lineView = (View) bindings[14];
		final AppCompatTextView acceptTermText = (AppCompatTextView) bindings[16];
		final AppCompatTextView termText0 = (AppCompatTextView) bindings[5];
		final AppCompatTextView termText1 = (AppCompatTextView) bindings[7];
		final AppCompatTextView termText2 = (AppCompatTextView) bindings[9];
		final AppCompatTextView termText3 = (AppCompatTextView) bindings[11];
		final AppCompatTextView termText4 = (AppCompatTextView) bindings[13];
		final AppCompatTextView titleText = (AppCompatTextView) bindings[2];
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tagging the root with this binding lets the library find the binding again from the
		// view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * True from construction until the first executeBindings() clears the flag.
	 */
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * No observable fields are registered, so there is nothing to react to.
	 */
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
}
