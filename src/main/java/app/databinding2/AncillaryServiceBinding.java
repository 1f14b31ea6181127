/*
 * Abstract binding for a service list screen that keeps four buttons, two constraint layouts, a
 * RecyclerView and a title as final view references, plus two bindable flags and a nullable view
 * model. Subclasses must supply both setters, which are abstract here. The getters only read the
 * stored protected fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.ancillary.service.AncillaryServiceViewModel;

public abstract class AncillaryServiceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRemove;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSkip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull
    public final RecyclerView recyclerServices;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @Bindable
    protected boolean selectable;
    @Bindable
    protected boolean expanded;
    @Nullable
    public AncillaryServiceViewModel viewModel;
    public AncillaryServiceBinding(Object _bindingComponent, View root, androidx.appcompat.widget.AppCompatButton btnAdd, androidx.appcompat.widget.AppCompatButton btnRemove, androidx.appcompat.widget.AppCompatButton btnSelect, androidx.appcompat.widget.AppCompatButton btnSkip, androidx.constraintlayout.widget.ConstraintLayout layoutTop, androidx.constraintlayout.widget.ConstraintLayout layoutBottom, RecyclerView recyclerServices, androidx.appcompat.widget.AppCompatTextView textTitle) {
        // The 1 passed to the base class sizes its table of observed fields to a single entry, so
        // a subclass can only use local field id 0.
        super(_bindingComponent, root, 1);
        this.btnAdd = btnAdd;
        this.btnRemove = btnRemove;
        this.btnSelect = btnSelect;
        this.btnSkip = btnSkip;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.recyclerServices = recyclerServices;
        this.textTitle = textTitle;
    }

    public abstract void setExpanded(boolean expanded);
    public boolean getExpanded() { return expanded; }

    public abstract void setEnabled(boolean enabled);
    /**
     * Reads the selectable field, because no field named enabled exists; it stays false until
     * something assigns selectable.
     */
    public boolean getEnabled() { return selectable; }



}
