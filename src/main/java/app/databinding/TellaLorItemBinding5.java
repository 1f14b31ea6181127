/*
 * Binds one home-screen deal card to a HomeTellaLorDataX item and a click presenter. setVariable
 * routes the two ids to setTellaLor and setPresenter, each of which stores the value, sets its
 * dirty bit and requests a rebind; executeBindings then pushes the item's image URL and three
 * strings into the views. The thumbnail's click listener is an ItemClickListener built with this
 * binding as its callback, and onItemClick reads presenter and tellaLor at click time rather than
 * from the last bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.model.home.HomeTellaLorDataX;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.tellalor.TellaLorClickListener;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;

public final class TellaLorItemBinding5 extends TellaLorItemBinding4 implements ItemClickListener.ItemClickCallback {
  public static final SparseIntArray sViewsWithIds;

  public final AppCompatImageView thumbnailImage;

  /**
   * Built once per binding with id 1; the same instance is attached to the thumbnail on each full
   * rebind.
   */
  public final ItemClickListener ItemClickListener;

  // bit 0: tellaLor, bit 1: presenter, bit 2: rebind everything
  public long mDirtyFlags = -1L;

  public TellaLorItemBinding5(DataBindingComponent bindingComponent, View view) {
    // Slots 1 to 4 have no id entry, so mapBindings finds them by binding tag; slots 5 to 9 come
    // from sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  private TellaLorItemBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (View) bindings[5], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // thumbnailImage belongs to this class, not the superclass, so it is filled from slot 1 after
    // super returns.
    this.thumbnailImage = (AppCompatImageView) bindings[1];
    this.thumbnailImage.setTag(null);
    this.firstText.setTag(null);
    this.thirdText.setTag(null);
    this.fourthText.setTag(null);
    view.setTag(com.prirezo.app.R.id.dataBinding, this);
    // Assigned before invalidateAll, so the rebind that attaches it finds it set.
    this.ItemClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 4 is bit 2, the only bit that reattaches the click listener.
        mDirtyFlags = 4;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 67 is tellaLor and 70 is presenter. Any other id returns false.
    if (67 == variableId) {
        setTellaLor((HomeTellaLorDataX) variable);
    }
    else if (70 == variableId) {
        setPresenter((TellaLorClickListener) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setTellaLor(HomeTellaLorDataX tellaLor) {
    // setTellaLor alone leaves dirtyFlags at 0x1, which meets the 0x5 mask, so the image and texts
    // are refreshed.
    this.tellaLor = tellaLor;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }
  @Override
  public final void setPresenter(TellaLorClickListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
        // Bit 1 matches neither 0x5 nor 0x4, so setting a presenter changes no view; the click
        // handler reads the new value directly.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under one lock lets a setter called during the updates queue its
        // bit for the next pass.
        mDirtyFlags = 0;
    }
    HomeTellaLorDataX tellaLor = this.tellaLor;

    java.lang.String title = null;
    java.lang.String description = null;
    java.lang.String imageUrl = null;
    java.lang.String price = null;
    // With a null tellaLor all three strings stay null, and the views below still receive those
    // nulls.
    if ((dirtyFlags & 0x5L) != 0 && tellaLor != null) {

            // Each getter's result is passed on unchanged, null included.
            title = tellaLor.getDestinationPoint();

            imageUrl = tellaLor.getImage();
            description = tellaLor.getDescription();
            price = tellaLor.getContent();
    }

    if ((dirtyFlags & 0x5L) != 0) {
            // thumbnailImage gets getImage(), firstText gets getDescription() and thirdText gets
            // getDestinationPoint().
            ViewUtilsKt.loadRemote(this.thumbnailImage, imageUrl);
            TextViewBindingAdapter.setText(this.firstText, description);
            TextViewBindingAdapter.setText(this.thirdText, title);
            // the deal's fare as the server words it (its content, e.g. "899,000 VND")
            TextViewBindingAdapter.setText(this.fourthText, price);
    }

    if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, such as the one invalidateAll starts from the
            // constructor.
            this.thumbnailImage.setOnClickListener(this.ItemClickListener);
    }
  }
  @Override
  public final void onItemClick(View view, int position) {
    // localize variables for thread safety
    HomeTellaLorDataX tellaLor = this.tellaLor;
    TellaLorClickListener presenter = this.presenter;
    boolean presenterJavaLangObjectNull = false;



    // With no presenter the click is ignored. A null tellaLor is passed on as is.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        // The tellaLor read here is the current field, which can be newer than what the views show
        // while a rebind is still pending.
        presenter.onTellaLorClick(tellaLor);
    }
  }
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prirezo.app.R.id.gradient, 5);
    sViewsWithIds.put(com.prirezo.app.R.id.layout_book, 6);
    sViewsWithIds.put(com.prirezo.app.R.id.txt_discount_label, 7);
    sViewsWithIds.put(com.prirezo.app.R.id.btn_booking, 8);
    sViewsWithIds.put(com.prirezo.app.R.id.text_view_detail, 9);
  }
}
