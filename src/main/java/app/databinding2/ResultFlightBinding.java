/*
 * Declares the views of a flight results screen: an action button, close and date navigation
 * images, a filter text view, a scrolling content area with three recycler lists and their title,
 * subtitle and divider views, a tooltip background and a footer. The constructor stores each
 * passed view in a final field; viewModel, viewLoading and tvFullFare are plain public fields that
 * the constructor leaves null.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel;

public abstract class ResultFlightBinding extends ViewDataBinding {

  /**
   * The final view fields can only be set by the constructor.
   */
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  public final androidx.appcompat.widget.AppCompatImageView imageClose;

  public final androidx.appcompat.widget.AppCompatImageView imageDateBack;

  public final androidx.appcompat.widget.AppCompatImageView imageDateNext;

  /**
   * Typed as a text view, not an image view, so text calls apply to it.
   */
  public final androidx.appcompat.widget.AppCompatTextView imageFilter;

  public final androidx.core.widget.NestedScrollView contentScroll;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The three recycler lists are separate views; none is created or filled here.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerFirst;

  public final androidx.recyclerview.widget.RecyclerView recyclerSecond;

  public final androidx.recyclerview.widget.RecyclerView recyclerThird;

  public final androidx.appcompat.widget.AppCompatTextView firstTitleText;

  public final androidx.appcompat.widget.AppCompatTextView arrivalCityText;

  public final androidx.appcompat.widget.AppCompatTextView departureCityText;

  public final androidx.appcompat.widget.AppCompatTextView secondSubtitleText;

  public final androidx.appcompat.widget.AppCompatTextView textSortBy;

  public final androidx.appcompat.widget.AppCompatTextView thirdSubtitleText;

  public final androidx.appcompat.widget.AppCompatTextView fourthTitleText;

  public final androidx.appcompat.widget.AppCompatTextView fourthSubtitleText;

  /**
   * Plain View references, so only generic view calls such as visibility apply.
   */
  public final android.view.View viewBgTooltip;

  public final android.view.View secondDivider;

  public final android.view.View thirdDivider;

  public final androidx.appcompat.widget.AppCompatTextView footerText;

  /**
   * Public and non-final; nothing here assigns it, so readers must allow for null.
   */
  public ResultFlightViewModel viewModel;

  /** The loading cover over the results, and the full-fare note; set by the concrete binding. */
  public android.view.View viewLoading;

  public androidx.appcompat.widget.AppCompatTextView tvFullFare;

  public ResultFlightBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton submitButton, androidx.appcompat.widget.AppCompatImageView imageClose, androidx.appcompat.widget.AppCompatImageView imageDateBack, androidx.appcompat.widget.AppCompatImageView imageDateNext, androidx.appcompat.widget.AppCompatTextView imageFilter, androidx.core.widget.NestedScrollView contentScroll, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.recyclerview.widget.RecyclerView recyclerFirst, androidx.recyclerview.widget.RecyclerView recyclerSecond, androidx.recyclerview.widget.RecyclerView recyclerThird, androidx.appcompat.widget.AppCompatTextView firstTitleText, androidx.appcompat.widget.AppCompatTextView arrivalCityText, androidx.appcompat.widget.AppCompatTextView departureCityText, androidx.appcompat.widget.AppCompatTextView secondSubtitleText, androidx.appcompat.widget.AppCompatTextView textSortBy, androidx.appcompat.widget.AppCompatTextView thirdSubtitleText, androidx.appcompat.widget.AppCompatTextView fourthTitleText, androidx.appcompat.widget.AppCompatTextView fourthSubtitleText, android.view.View viewBgTooltip, android.view.View secondDivider, android.view.View thirdDivider, androidx.appcompat.widget.AppCompatTextView footerText) {
    // Six observable field slots are reserved in the base binding; the concrete binding decides
    // what fills them.
    super(_bindingComponent, _root, 6);
    this.submitButton = submitButton;
    this.imageClose = imageClose;
    this.imageDateBack = imageDateBack;
    this.imageDateNext = imageDateNext;
    this.imageFilter = imageFilter;
    this.contentScroll = contentScroll;
    this.contentLayout = contentLayout;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.firstTitleText = firstTitleText;
    this.arrivalCityText = arrivalCityText;
    this.departureCityText = departureCityText;
    this.secondSubtitleText = secondSubtitleText;
    this.textSortBy = textSortBy;
    this.thirdSubtitleText = thirdSubtitleText;
    this.fourthTitleText = fourthTitleText;
    this.fourthSubtitleText = fourthSubtitleText;
    this.viewBgTooltip = viewBgTooltip;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.footerText = footerText;
  }
}
