/*
 * Abstract binding base holding an included toolbar binding and a RecyclerView, with one local
 * field slot reserved for a subclass's observations.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseToolbarBinding;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final BaseToolbarBinding toolbar;

    public final RecyclerView itemList;

    public ToolbarRecyclerBinding(Object bindingComponent, View root, BaseToolbarBinding toolbar, RecyclerView itemList) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;

        this.itemList = itemList;
    }
}
