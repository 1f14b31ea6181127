/*
 * Binds a screen whose root is a NestedScrollView; its two buttons and email input go to the
 * superclass, and the banner image is kept here. The constructor fills a nine-slot array with
 * mapBindings(), clears the binding tags, stores itself on the root and calls invalidateAll().
 * That sets bit 0x1 and asks for a pass. executeBindings() then loads the banner drawable into the
 * image and clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.adapter.ViewBindingsKt;

/**
 * The only bound value is a constant drawable. onFieldChange() and setVariable() never set flags, so after the first
 * pass only invalidateAll() makes the binding dirty again.
 */
public final class LoginBannerBinding extends TextInputFormBinding  {
  /**
   * Slots 2 to 8 are found by view id. Slots 0 and 1 are the root and the banner image, whose
   * binding tags the constructor clears.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.layout_form, 2);
    viewIdMap.put(R.id.button_accept, 3);
    viewIdMap.put(R.id.button_back, 4);
    viewIdMap.put(R.id.layout_edit_email, 5);
    viewIdMap.put(R.id.edit_email, 6);
    viewIdMap.put(R.id.text_forgot, 7);
    viewIdMap.put(R.id.text_description, 8);
  }

  public long dirtyFlags = -1;

  public final AppCompatImageView bannerImage;

  public LoginBannerBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
  }
  private LoginBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    super(bindingComponent, root
        , (AppCompatButton) views[3]
        , (AppCompatButton) views[4]
        , (TextInputEditText) views[6]
        );
    ((NestedScrollView) views[0]).setTag(null);
    this.bannerImage = (AppCompatImageView) views[1];
    this.bannerImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a second call with nothing new finds 0 and
    // skips loading the image.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int mboundView1AndroidDrawableIcSdkLoginBanner = 0;

    // 0x1 is the only bit. It is set by the initial -1 or by invalidateAll().
    if ((dirtyFlags & 0x1L) != 0) {
        // read @drawable/ic_sdk_login_banner
        mboundView1AndroidDrawableIcSdkLoginBanner = R.drawable.ic_sdk_login_banner;
    }
    // When the bit is clear, the local stays 0 and this block is skipped, so 0 never reaches
    // loadDrawableRes().
    if ((dirtyFlags & 0x1L) != 0) {
        ViewBindingsKt.loadDrawableRes(this.bannerImage, mboundView1AndroidDrawableIcSdkLoginBanner);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * This returns true from construction until the first pass, and again after each invalidateAll()
   * until the next pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
