/*
 * Holds the views of a scrolling form with an included toolbar binding, plus three public values:
 * a subtitle, a title and an extra object. The two constructors take the views in different orders
 * and types, and each sets every final field. They pass 2 or 1 to the superclass as the count of
 * local observable slots, and only the second stores anything in mExtraData.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding3.BaseToolbarBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public String mSubtitleValue;

  public String mTitleValue;

  public Object mExtraData;

  public final View dividerView;

  public final AppCompatImageView backImage;

  public final NestedScrollView scrollContainer;

  public final MaterialCardView cardView;

  public final BaseToolbarBinding includedView;

  public final AppCompatTextView descriptionText;

  public final AppCompatImageView logoImage;

  /**
   * dividerView arrives typed as AppCompatButton and is stored in the View field; mExtraData stays
   * null with this constructor.
   */
  public ScrollFormBinding(Object _bindingComponent, View _root,
      AppCompatButton dividerView, AppCompatImageView backImage, NestedScrollView scrollContainer,
      MaterialCardView cardView, BaseToolbarBinding includedView, AppCompatTextView descriptionText,
      AppCompatImageView logoImage) {
    super(_bindingComponent, _root, 2);
    this.dividerView = dividerView;
    this.backImage = backImage;
    this.scrollContainer = scrollContainer;
    this.cardView = cardView;
    this.includedView = includedView;
    this.descriptionText = descriptionText;
    this.logoImage = logoImage;
  }

  /**
   * Here dividerView may be any View, and extraData, also a View, goes into the Object field
   * mExtraData.
   */
  public ScrollFormBinding(Object _bindingComponent, View _root,
      AppCompatImageView backImage, NestedScrollView scrollContainer, BaseToolbarBinding includedView,
      AppCompatImageView logoImage, MaterialCardView cardView, AppCompatTextView descriptionText,
      View dividerView, View extraData) {
    super(_bindingComponent, _root, 1);
    this.backImage = backImage;
    this.scrollContainer = scrollContainer;
    this.includedView = includedView;
    this.logoImage = logoImage;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.mExtraData = extraData;
  }
}
