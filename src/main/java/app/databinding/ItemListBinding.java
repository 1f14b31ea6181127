package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hilt.fragment.HomeView;

public abstract class ItemListBinding extends ViewDataBinding
{
    
    public final ConstraintLayout container;
    
    public final AppCompatTextView titleText;
    
    public final RecyclerView recyclerView;
    
    public HomeView presenter;
    
    public abstract void setPresenter(HomeView presenter);
    
    /**
     * Unlike the other bindings, this constructor takes the root view first and the component
     * last, so callers must keep that order. presenter starts null.
     */
    public ItemListBinding(View rootView, AppCompatTextView paramAppCompatTextView, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, Object paramDataBindingComponent) {
        super(paramDataBindingComponent, rootView, 0);
        recyclerView = paramRecyclerView;
        titleText = paramAppCompatTextView;
        container = paramConstraintLayout;
    }
}
