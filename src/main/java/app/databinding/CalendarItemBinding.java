/*
 * Declares the view holder for a calendar cell. It keeps references to the header, footer, close
 * button, content layout, root layout and two text views, plus a CalendarItem and a
 * WalletItemListener that subclasses set through the abstract setters. Extra getters expose the
 * same five views under border and selection names, so callers can use either naming.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.calendar.WalletItemListener;

import com.prirezo.app.model.wallet.CalendarItem;

public abstract class CalendarItemBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_STATE = 0;
  @NonNull
  public final View closeButton;
  /**
   * Protected so that the subclass's setCalendarItem can store it; the getter returns whatever was
   * last stored, possibly null.
   */
  @Nullable
  protected CalendarItem calendarItem;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final View footerView;
  @NonNull
  public final View headerView;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText2;
  /**
   * Same pattern as calendarItem: the subclass's setter writes it and getViewModel reads it back.
   */
  @Nullable
  protected WalletItemListener viewModel;
  
  /**
   * Takes the views in header, footer, close button, content, root, title, subtitle order, which
   * differs from the field declaration order.
   */
  public CalendarItemBinding(Object objectRef, View view, View headerViewRef, View footerViewRef, View closeButtonRef, LinearLayout contentLayoutRef, RelativeLayout rootLayoutRef, TextView titleText2Ref, TextView subtitleTextRef)
  {
    // Passes a local field count of 0, so no fields of the bound objects are observed.
    super(objectRef, view, 0);
    this.headerView = headerViewRef;
    this.footerView = footerViewRef;
    this.closeButton = closeButtonRef;
    this.contentLayout = contentLayoutRef;
    this.rootLayout = rootLayoutRef;
    this.titleText2 = titleText2Ref;
    this.subtitleText = subtitleTextRef;
  }
  
  public abstract void setCalendarItem(@Nullable CalendarItem calendarItem);
  public CalendarItem getCalendarItem() { return calendarItem; }
  
  public abstract void setViewModel(@Nullable WalletItemListener viewModel);
  public WalletItemListener getViewModel() { return viewModel; }

  // CalendarAdapter reads the view of id layout_border_selected by that name.
  public LinearLayout getLayoutBorderSelected() { return contentLayout; }
  /**
   * These aliases return the same objects as the public fields. A view reached through
   * getLayoutBorderCenter is headerView, and one reached through getLayoutBorderRight is
   * closeButton.
   */
  public RelativeLayout getLayoutLunarDaySelected() { return rootLayout; }
  public View getLayoutBorderLeft() { return footerView; }
  public View getLayoutBorderCenter() { return headerView; }
  public View getLayoutBorderRight() { return closeButton; }
}
