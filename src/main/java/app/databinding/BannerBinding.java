package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.model.home.HomeBannerDataX;

/**
 * Binding for a home banner. It loads the thumbnail into image and forwards image clicks to the
 * HomeView held in actionHandler.
 */
public final class BannerBinding extends BannerBindingBase implements ItemClickListener.ItemClickCallback {

  /**
   * Slot 1, the image, is absent from this map, although the array still has 4 slots, 0 to 3.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.gradient, 2);
    VIEW_IDS.put(R.id.more_detail, 3);
  }

  /**
   * Bit 0x1 marks a new banner, 0x2 a new view model and 0x4 a full bind. The constructor's call
   * to invalidateAll() replaces the initial all-set value.
   */
  public long dirtyFlags = -1;

  public final ItemClickListener clickListener;

  public BannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // Receives the views mapped once from the layout and hands them to the base class.
  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (View) bindings[2],
        (AppCompatTextView) bindings[3]);
    this.image.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 67 sets the banner and id 70 the view model. Any other id returns false.
    switch(variableId) {
      case 67: {
        HomeBannerDataX banner = (HomeBannerDataX) variable;
        setBanner(banner);
        break;
      }
      case 70: {
        HomeView handler = (HomeView) variable;
        setViewModel(handler);
        break;
      }
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int state) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Takes a copy of the flags and clears them under the lock, so a bit set while binding is not
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HomeBannerDataX banner = this.banner;
    String androidDatabindingCollectionsImageUri = null;
    // 0x5 is 0x1 or 0x4. The image therefore reloads on a new banner or on the first bind, but not
    // when only the view model changes.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null banner gives a null url, which is passed on to loadImageUrl as it is.
        androidDatabindingCollectionsImageUri = ((banner!=null) ? banner.getThumbnail() : null);

    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewUtilsKt.loadRemote(this.image, androidDatabindingCollectionsImageUri);
    }
    // The click listener is attached only on the first full bind.
    if ((dirtyFlags & 0x4L) != 0) {
      this.image.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void setBanner(HomeBannerDataX banner) {
    // The banner is stored before bit 0x1 is raised. The 67 passed to notifyPropertyChanged() matches the id in setVariable().
    this.banner = banner;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }

  @Override
  public final void setViewModel(HomeView viewModel) {
    // Raises 0x2, which executeBindings() does not test, so a new view model never reloads the image.
    this.actionHandler = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onItemClick(View view, int index) {
    boolean viewModelJavaLangObjectNull = false;
    HomeBannerDataX banner = this.banner;
    HomeView viewModel = this.actionHandler;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.showBanner(banner);
    }
  }
}
