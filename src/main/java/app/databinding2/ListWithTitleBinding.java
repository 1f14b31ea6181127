/*
 * Abstract binding base for a layout with a title text and a RecyclerView; it declares no
 * variables, tracks no observable fields and only keeps the two view references.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitleBinding extends ViewDataBinding {

	public ListWithTitleBinding(Object bindingComponent, View root,
	                            RecyclerView recyclerView, AppCompatTextView titleText) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}

	public final RecyclerView recyclerView;
	public final AppCompatTextView titleText;
}
