/*
 * Holds an icon, a header text, two lists and two dividers for a header-and-list layout, plus a
 * headerTitle string; headerTitle is a plain field, so setting it does not update headerText by
 * itself.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
	public String headerTitle;


    public final AppCompatImageView iconView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final AppCompatTextView headerText;
    public final View topDivider;
    public final View bottomDivider;

	public HeaderListBinding(Object bindingComponent, View root, AppCompatImageView iconView, RecyclerView firstList,
			RecyclerView secondList, AppCompatTextView headerText, View topDivider, View bottomDivider) {
		// Zero local fields are tracked for change notices.
		super(bindingComponent, root, 0);
		this.iconView = iconView;
		this.firstList = firstList;
		this.secondList = secondList;
		this.headerText = headerText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}
}
