/*
 * Holds a search layout's text field, its TextInputLayout and a RecyclerView, handed in by a
 * subclass constructor and exposed as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchInputListBinding extends ViewDataBinding {

    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final RecyclerView recyclerView;

    public SearchInputListBinding(Object bindingComponent,View view, TextInputEditText inputText,
                                     TextInputLayout inputLayout, RecyclerView recyclerView) {
        // Zero local-field observer slots; nothing here watches the text field or the list.
        super(bindingComponent, view, 0);
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.recyclerView = recyclerView;
    }
}
