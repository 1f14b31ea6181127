/*
 * Holds a nested SearchProfileBinding, a swipe refresh layout, a radio group and a recycler list,
 * plus a loading flag whose setter each subclass supplies. The super call passes 1, so a subclass
 * may observe one local field.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding
{
    /**
     * A nullable Boolean, so getLoading returns whatever a subclass last stored, or null before
     * that.
     */
    protected Boolean loading;
    public final SearchProfileBinding profileBinding;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    
    public SwipeRefreshBinding(final Object o, final View view, final SearchProfileBinding profileBinding, final SwipeRefreshLayout swipeRefresh, final RadioGroup radioGroup, final RecyclerView recyclerView) {
        super(o, view, 1);
        this.profileBinding = profileBinding;
        this.swipeRefresh = swipeRefresh;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
    }
    
    public abstract void setLoading(final Boolean loading);
    public Boolean getLoading() { return loading; }
}
