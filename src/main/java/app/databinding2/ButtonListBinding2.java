/*
 * Holds an action button and a RecyclerView for a layout that a subclass inflates. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final RecyclerView itemList;

    /*===========================*
     * Constructors              *
     *===========================*/
    public ButtonListBinding2(Object obj, View view, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        actionButton = appCompatButton;
        itemList = recyclerView;
    }
}
