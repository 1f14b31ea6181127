/*
 * Abstract binding base for a selectable row with an icon, a title, a description and a divider.
 * It has one nullable Boolean selection variable whose setter subclasses implement, and it tracks
 * no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectableBinding extends ViewDataBinding {

	public abstract void setSelected(@Nullable
			                                 Boolean selected);
	public Boolean getSelected() { return selected; }

	/**
	 * Written only by subclass code; it stays null until a subclass sets it.
	 */
	protected @Nullable
	Boolean selected;

	public ItemSelectableBinding(Object bindingComponent, View root,
	                             AppCompatImageView iconImage, AppCompatTextView titleText,
	                             AppCompatTextView descriptionText, View dividerView) {
		super(bindingComponent, root, 0);
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.dividerView = dividerView;
	}

	public final AppCompatImageView iconImage;
	public final AppCompatTextView titleText;
	public final AppCompatTextView descriptionText;
	public final View dividerView;
}
