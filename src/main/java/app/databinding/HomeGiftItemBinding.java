/*
 * Binds one gift card: it loads the gift's thumbnail into an image and routes taps on the
 * container to a handler. Each setter stores its variable, sets a dirty bit (0x1 for the gift, 0x2
 * for the handler) and requests a rebind, while invalidateAll() sets 0x4 for a full pass.
 * executeBindings() takes and clears the bits under the lock, then updates only the views those
 * bits select. Taps arrive through ItemClickListener at onItemClick(), which reads the current
 * gift and handler at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;
import com.prirezo.app.model.home.HomeGiftDataX;

public final class HomeGiftItemBinding extends HomeGiftBinding implements ItemClickListener.ItemClickCallback {

    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout container;
    public final ImageView thumbnailView;
    // listeners
    public final ItemClickListener mOnItemClick;

    public HomeGiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all three slots (root card, container, thumbnail) are found
        // through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HomeGiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] locals) {
        super(bindingComponent, root);
        ((CardView) locals[0]).setTag(null);
        this.container = ((RelativeLayout) locals[1]);
        this.container.setTag(null);
        this.thumbnailView = ((ImageView) locals[2]);
        this.thumbnailView.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // listeners
        mOnItemClick = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int localFieldObject) {
        return false;
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Ids 67 and 70 select the gift and the handler. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (67 == localFieldId) {
            setHomeGift((HomeGiftDataX) variable);
        }
        else if (70 == localFieldId) {
            setHandler((HomeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHomeGift(HomeGiftDataX HomeGift) {
        this.homeGift = HomeGift;
        synchronized(this) {
            // set flag 0
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setHandler(HomeView Handler) {
        this.handler = Handler;
        synchronized(this) {
            // set flag 1
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeGiftDataX homeGift = this.homeGift;
        String homeGiftThumbnail = null;

        // Mask 0x5 means the gift changed or a full rebind is due. Example: setHomeGift on an idle
        // binding leaves 0x1. Since 0x1 & 0x5 is nonzero, the thumbnail reloads; since 0x1 & 0x4
        // is zero, the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null gift leaves the thumbnail null, and that null is still passed to loadRemote
            // below.
            if(homeGift != null) {
                // read homeGift.thumbnail
                homeGiftThumbnail = homeGift.getThumbnail();
            }
        }
        // The listener is attached once, on the full rebind set by invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mOnItemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewUtilsKt.loadRemote(this.thumbnailView, homeGiftThumbnail);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(final View view, final int viewId) {
        // Values are read on each tap, so a handler set after binding gets the click without a
        // rebind. The 0x2 bit drives no view update.
        final HomeGiftDataX homeGift = this.homeGift;
        final HomeView handler = this.handler;
        final boolean handlerJavaLangObjectNull = (handler) != (null);


        // With no handler the tap is dropped; a null gift is passed through unchanged.
        if (handlerJavaLangObjectNull) {
            handler.showGift(homeGift);
        }
    }
}
