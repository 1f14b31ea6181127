/*
 * Binds a single ImageView to one String variable. setText stores the string and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings passes the text to loadRemote whenever either bit
 * is set. There are no click listeners or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util2.ViewUtilsKt;
import com.prirezo.app.R;

public final class ImageStringBinding extends AbstractStringBinding {
    public static ImageStringBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_slider_text_items, root, attachToRoot);
    }

    public long mDirtyFlags;
    public final ImageView imageView;

    public ImageStringBinding(final DataBindingComponent dataBindingComponent, final View root) {
        // Uses one slot and no id map, so slot 0 is the root, which the constructor casts to the
        // ImageView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private ImageStringBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        super(dataBindingComponent, root);
        mDirtyFlags = -1L;
        (this.imageView = (ImageView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only id 67 is taken; any other id returns false.
        if (67 == variableId) {
            this.setText((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 3 covers both bits. After construction the flags are 2, so the first pass loads the
        // image, and a later setText leaves 1, which loads it again; a null text is passed through
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewUtilsKt.loadRemote(this.imageView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
