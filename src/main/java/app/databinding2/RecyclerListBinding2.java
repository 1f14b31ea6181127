package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that holds a single RecyclerView and passes 0 observed local fields.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {

	public RecyclerListBinding2(Object bindingComponent, View root,
	                            RecyclerView recyclerView) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
	}

	public final RecyclerView recyclerView;
}
