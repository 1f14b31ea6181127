/*
 * Binds one FAQ list row: it shows the title of a FaqListDataX item and passes row clicks to a
 * FaqItemListener. Setting the item or the listener marks a dirty bit and asks for a rebind.
 * executeBindings then copies the item's title into titleText and, on a full refresh, attaches the
 * click callback to the row root. Clicks land in onItemClick, which reads the current item and
 * listener at click time, so a new listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.faq.list.FaqItemListener;

import com.prirezo.app.model.bottom_sheet.FaqListDataX;

public final class FaqItemBinding extends FaqSheetBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // listeners
        mCallback9 = new app.ui.listener.ItemClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4. The first executeBindings uses that bit
        // to attach the listener, and because the 0x5 mask covers 0x4, it also sets the title.
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent component, View root) {
        return ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds);
    }
    // fields
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.expand, 2);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    // listeners
    public final app.ui.listener.ItemClickListener mCallback9;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so a setter that runs during the pass marks a fresh
            // bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prirezo.app.model.bottom_sheet.FaqListDataX item = this.faqData;
        java.lang.String itemGetTitle = null;

        // Bit 0x1 means the item changed and 0x4 means a full refresh. A null item leaves the
        // title null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
                // read item.getTitle()
                itemGetTitle = item.getTitle();
        }
        // Only a full refresh attaches the listener, and the same object serves every later click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final void setFaqData(FaqListDataX FaqData) {
        this.faqData = FaqData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 67 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setContent(FaqItemListener Content) {
        this.contentData = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not taken. An object
        // of the wrong type for a known id fails the cast.
        if (67 == variableId) {
            setFaqData((FaqListDataX) variable);
        }
        else if (70 == variableId) {
            setContent((FaqItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // --------------------
    // START callback impls
    // --------------------
    @Override
    public final void onItemClick(View callbackArg, int index){
        // localize variables for thread safety
        // faqData
        FaqListDataX faqData = this.faqData;
        // contentData
        FaqItemListener contentData = this.contentData;
        // contentData != null
        boolean contentDataJavaLangObjectNull = false;

        // With no listener set, the click is dropped. The item is passed as it is, even when null.
        contentDataJavaLangObjectNull = (contentData) != (null);
        if (contentDataJavaLangObjectNull) {
            contentData.onFaqClick(faqData);
        }
    }
    // -----------------
    // END callback impls
    // -----------------

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
