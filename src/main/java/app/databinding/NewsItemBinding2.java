/*
 * Binds one news row: it loads the item's thumbnail into an image and makes that same image
 * forward taps to a NewsClickListener with the current item. The setters for the item (bit 0x1)
 * and the handler (bit 0x2) store the value, mark it dirty and request a rebind, and
 * invalidateAll() sets 0x4 for a full pass. executeBindings() swaps the flags to zero under the
 * lock and applies only the updates the taken bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.news.NewsClickListener;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;
import com.prirezo.app.model.bottom_sheet.NewsDataX;

public final class NewsItemBinding2 extends NewsItemBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Only the more view is looked up by id; slots 0 and 1 are found through binding tags.
        sViewIds.put(com.prirezo.app.R.id.more, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ImageView thumbnailView;
    // listeners
    public final ItemClickListener mOnItemClick;

    public NewsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private NewsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] locals) {
        // The root RelativeLayout in slot 0 goes to the superclass, and it is the root field whose
        // tag is cleared below.
        super(bindingComponent, root, (RelativeLayout) locals[0]);
        this.thumbnailView = ((ImageView) locals[1]);
        this.thumbnailView.setTag(null);
        this.root.setTag(null);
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
        // Ids 67 and 70 select the item and the handler. Other ids return false so the caller
        // knows nothing was stored.
        if (67 == localFieldId) {
            setNewsItem((NewsDataX) variable);
        }
        else if (70 == localFieldId) {
            setHandler((NewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNewsItem(NewsDataX NewsItem) {
        this.newsItem = NewsItem;
        synchronized(this) {
            // set flag 0
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setHandler(NewsClickListener Handler) {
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
        NewsDataX newsItem = this.newsItem;
        String newsItemThumbnail = null;

        // Example: setNewsItem on an idle binding leaves 0x1. Since 0x1 & 0x5 is nonzero, the
        // thumbnail is read and loaded; since 0x1 & 0x4 is zero, the click listener is left as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {

            if(newsItem != null) {
                // read newsItem.thumbnail
                newsItemThumbnail = newsItem.getThumbnail();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null thumbnail to loadRemote.
            ViewUtilsKt.loadRemote(this.thumbnailView, newsItemThumbnail);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind. The listener reads the handler and item at tap time, so
            // later setter calls need no new listener.
            this.thumbnailView.setOnClickListener(mOnItemClick);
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
        // A null handler drops the tap; the item may be null and is passed as is.
        final NewsClickListener handler = this.handler;
        final NewsDataX newsItem = this.newsItem;
        final boolean handlerJavaLangObjectNull = (handler) != (null);


        if (handlerJavaLangObjectNull) {
            handler.onNewsClicked(newsItem);
        }
    }
}
