package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.filter.PlaneItem;

/**
 * One aircraft filter row. count is an Integer and may be null.
 */
public abstract class PlaneFilterBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final ConstraintLayout container;

  public final AppCompatTextView text;

  protected Integer mCount;

  public PlaneItem mData;

  public PlaneFilterBinding(Object _bindingComponent, View _root,
      AppCompatImageView image, ConstraintLayout container, AppCompatTextView text) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
    this.text = text;
  }

  /**
   * Only count has a setter here; mData has none in this class.
   */
  public abstract void setCount(Integer count);
  public Integer getCount() { return mCount; }
}
