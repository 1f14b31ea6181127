package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GiftAdapter;
import app.hilt.fragment.HomeView;
import com.prirezo.app.model.home.HomeGiftDataX;
import java.util.List;

public abstract class ItemListBinding extends ViewDataBinding
{
    
    public final ConstraintLayout container;
    
    public final AppCompatTextView titleText;
    
    public final RecyclerView recyclerView;
    
    protected HomeView presenter;
    
    public abstract void setPresenter(HomeView presenter);
    public HomeView getPresenter() { return presenter; }

    /** The gift vouchers shown in recyclerView; set through setItems. */
    private List<HomeGiftDataX> items;

    // The home fragment names the presenter holder, the list imageView and the vouchers items.
    public HomeView getHolder() {
        return presenter;
    }

    public void setHolder(HomeView holder) {
        setPresenter(holder);
    }

    public RecyclerView getImageView() {
        return recyclerView;
    }

    public List<HomeGiftDataX> getItems() {
        return items;
    }

    /**
     * Shows the vouchers through a GiftAdapter on recyclerView (put there on the first call); a
     * tap on a voucher reaches the presenter's showGift.
     */
    public void setItems(List<HomeGiftDataX> items) {
        this.items = items;
        GiftAdapter giftAdapter = recyclerView.getAdapter() instanceof GiftAdapter
                ? (GiftAdapter) recyclerView.getAdapter() : new GiftAdapter();
        giftAdapter.setListener(presenter, false);
        giftAdapter.setItems(items, true);
        if (recyclerView.getAdapter() != giftAdapter) {
            recyclerView.setAdapter(giftAdapter);
        }
    }
    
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
