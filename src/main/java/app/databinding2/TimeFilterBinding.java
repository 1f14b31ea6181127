/*
 * Holds the views of a time filter item, a ConstraintLayout and three text views, plus a TimeItem
 * and a selected index. mTimeItem is public and left null by the constructor. mSelectedIndex is
 * protected, with an abstract setter for a subclass to implement and a getter that returns the
 * field as is.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.filter.TimeItem;

public abstract class TimeFilterBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout ;
  public final AppCompatTextView textTime ;
  public TimeItem mTimeItem;
  protected Integer mSelectedIndex;

  public final AppCompatTextView textLabel ;
  public final AppCompatTextView textCount ;

  public TimeFilterBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, AppCompatTextView textTime, AppCompatTextView textLabel,
        AppCompatTextView textCount) {
    super(bindingComponent, root,0);
    this.rootLayout = rootLayout;
    this.textTime = textTime;
    this.textLabel = textLabel;
    this.textCount = textCount;
  }

  public abstract void setSelectedIndex(Integer selectedIndex);
  public Integer getSelectedIndex() { return mSelectedIndex; }

}
