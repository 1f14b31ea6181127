/*
 * Abstract binding base that keeps only the layout's RecyclerView; it passes 0 local fields, so it
 * observes nothing.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
