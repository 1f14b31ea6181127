package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;

/**
 * The icon and title views are passed to the parent binding. This class adds the click listener
 * and the state variable.
 */
public final class NewsItemBinding3 extends ImageTextBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 2 and 3 must stay below the size 4 passed in the constructor. Slot 1 is the icon
        // and slot 0 the root.
        VIEW_IDS.put(com.prirezo.app.R.id.ic_news_type, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.txt_title_news, 3);
    }

    public final ItemClickListener clickHandler;

    public long mDirtyFlags = -1L;

    public NewsItemBinding3(androidx.databinding.DataBindingComponent variables, View root) {
        this(variables, root, ViewDataBinding.mapBindings(variables, root, 4, null, VIEW_IDS));
    }

    private NewsItemBinding3(androidx.databinding.DataBindingComponent variables, View root, Object[] bindings) {
        super(variables, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        // the news type icon is type-checked but not kept by the parent binding
        AppCompatImageView newsTypeIcon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        // Must be assigned before invalidateAll(), which sets the 0x2 flag that binds this listener.
        this.clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // the click listener is bound once, on the flag set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(this.clickHandler);
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setState(HomeView State) {

        this.state = State;
        synchronized(this) {
            // executeBindings() never reads bit 0x1. The state is read only when the icon is clicked.
            mDirtyFlags |= 0x1L;
        }
        // 70 is the variable id of state
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Must match the id passed to notifyPropertyChanged() in setState. Other ids return false.
        if (70 == variableId) {
            setState(((HomeView) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Read once, so the null check and the call use the same value. A null state makes the
        // click do nothing, and the id argument is ignored.
        HomeView boolState = this.state;

        if ((boolState != null)) {
            boolState.showEmptyState();
        }

    }

}
