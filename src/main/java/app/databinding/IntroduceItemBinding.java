/*
 * Binds one list item: a card, a thumbnail and a title filled from an IntroduceMessageUsData, with
 * card clicks forwarded to an IntroduceMessageCallback. Each setter stores its value, ORs in one
 * dirty bit, notifies observers and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.model.introduce.IntroduceMessageUsData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model3.IntroduceMessageCallback;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;

@SuppressWarnings("unchecked")
public final class IntroduceItemBinding extends IntroduceUsBinding implements ItemClickListener.ItemClickCallback {

    public final CardView cardView;
    public final AppCompatImageView thumbnail;
    public final TextView title;
    public final ItemClickListener clickListener;
    /**
     * Dirty bits are 0x1 for data, 0x2 for status and 0x4 for a full rebind. The field starts at
     * -1, which sets every bit, until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public IntroduceItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array from the views' binding tags because no id table is
        // given. Slot 0 is the root LinearLayout, and slots 1 to 3 are the card, the thumbnail and
        // the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private IntroduceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        cardView = (CardView) bindings[1];
        cardView.setTag(null);
        thumbnail = (AppCompatImageView) bindings[2];
        thumbnail.setTag(null);
        title = (TextView) bindings[3];
        title.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding can find it again
        // for the same view.
        root.setTag(R.id.dataBinding, this);
        // The listener calls back into onItemClick with source id 1. It is created once and
        // attached only during a full rebind.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 67 and 70 are the variable ids for data and status. Any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (67 == variableId) {
            setData((IntroduceMessageUsData) variable);
        } else if (70 == variableId) {
            setStatus((IntroduceMessageCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(IntroduceMessageUsData data) {
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are told first; the views themselves change only on the next executeBindings
        // pass.
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setStatus(IntroduceMessageCallback status) {
        this.mStatus = status;
        synchronized (this) {
            // No view shows the status, so bit 0x2 triggers no work in executeBindings. The
            // callback is read only when a click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void onItemClick(View v, int ignore) {
        // The callback is read at click time. A click after setStatus(null) does nothing, and a
        // replaced callback takes effect without a rebind.
        IntroduceMessageCallback status = this.mStatus;
        boolean hasStatus = status != null;
        if (hasStatus) {
            status.onAction();
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntroduceMessageUsData data = this.mData;
        int dataThumbnailDrawable = 0;
        String dataTitle = null;
        // Mask 0x5 matches a data change (0x1) or a full rebind (0x4). Example: after
        // invalidateAll, 0x4 & 0x5 = 0x4, so the title and thumbnail are read. If data is null
        // they stay null and 0 and are still applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.thumbnailDrawable
                dataThumbnailDrawable = data.getThumbnailDrawable();
            }
        }
        // The click listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtilsKt.load(this.thumbnail, dataThumbnailDrawable);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
}
