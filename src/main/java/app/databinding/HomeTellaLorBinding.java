package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.home.HomeTellaLorDataX;

import app.tellalor.TellaLorClickListener;
import app.ui.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.ViewUtilsKt;

/**
 * Fare deal card. The whole container forwards clicks to tellaLorPrice through onItemClick.
 */
public final class HomeTellaLorBinding extends TellaLorItemBinding3 implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.gradient, 6);
        VIEW_IDS.put(com.prirezo.app.R.id.layout_book, 7);
        VIEW_IDS.put(com.prirezo.app.R.id.txt_discount_label, 8);
        VIEW_IDS.put(com.prirezo.app.R.id.btn_booking, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.text_view_detail, 10);
    }

    public final RelativeLayout containerView;
    public final AppCompatImageView imageView;
    public final ItemClickListener mCallback1;
    public long mDirtyFlags;

    public HomeTellaLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, VIEW_IDS));
    }

    private HomeTellaLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [4] and [5] fill the base's text views; index 10 is the id-mapped detail
        // text.
        super(bindingComponent, root, (View) bindings[6], (RelativeLayout) bindings[7],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        mDirtyFlags = -1;

        ((CardView) bindings[0]).setTag(null);
        this.containerView = (RelativeLayout) bindings[1];
        this.containerView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        // Must exist before the first executeBindings, which attaches it to the container on the
        // full-rebind bit.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTellaLorDataX tellaLor = this.tellaLor;

        String fareDealdestinationPoint = null;
        String fareDealimage1 = null;
        String fareDealdescription2 = null;
        String fareDealPrice = null;

        // 5 is the tellaLor bit 0x1 plus full-rebind 0x4. The tellaLorPrice bit 0x2 is never
        // checked because the listener is read at click time.
        if ((dirtyFlags & 5) != 0) {

            // A null tellaLor leaves every value null, clearing the image and all three texts.
            if (tellaLor != null) {
                fareDealdestinationPoint = tellaLor.getDestinationPoint();
                fareDealimage1 = tellaLor.getImage();
                fareDealdescription2 = tellaLor.getDescription();
                fareDealPrice = tellaLor.getContent();
            }
        }
        // Only the full-rebind bit sets the click listener, so it is attached once rather than on
        // every tellaLor change.
        if ((dirtyFlags & 4) != 0) {
            this.containerView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 5) != 0) {
            ViewUtilsKt.loadRemote(imageView, fareDealimage1);
            TextViewBindingAdapter.setText(this.titleView, fareDealdescription2);
            TextViewBindingAdapter.setText(this.priceView, fareDealdestinationPoint);
            // the deal's fare as the server words it (its content, e.g. "899,000 VND")
            TextViewBindingAdapter.setText(this.dateView, fareDealPrice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // 67 and 70 must match the ids notified in setTellaLor and setTellaLorPrice.
        if (67 == index) {
            setTellaLor(
                    (HomeTellaLorDataX) variable);
        } else if (70 == index) {
            setTellaLorPrice(
                    (TellaLorClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTellaLor(HomeTellaLorDataX TellaLor) {
        this.tellaLor = TellaLor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setTellaLorPrice(TellaLorClickListener TellaLorPrice) {
        this.tellaLorPrice = TellaLorPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    /**
     * Both fields are read at click time, so the latest setters apply without a rebind. With no
     * listener the click is dropped; a null tellaLor is still passed on.
     */
    @Override
    public final void onItemClick(View callbackArg_0, int callbackArg_1) {
        HomeTellaLorDataX tellaLor = this.tellaLor;
        TellaLorClickListener tellaLorPrice = this.tellaLorPrice;
        boolean tellaLorPriceJavaLangObjectNull = (tellaLorPrice) != (null);

        if (tellaLorPriceJavaLangObjectNull) {
            tellaLorPrice.onTellaLorClick(tellaLor);
        }
    }
}
