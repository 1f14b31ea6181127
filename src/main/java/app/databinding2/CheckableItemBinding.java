/*
 * Holds the views of a checkable list item as public final fields filled through the constructor,
 * together with a protected checked flag whose setter each subclass must supply. The static
 * inflate hands the item_passenger_info layout to DataBindingUtil, which builds the concrete
 * binding. The getter methods return the same fields under layout-id style names for the passenger
 * form.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding
  extends ViewDataBinding
{
  public final AppCompatCheckBox checkBox;
  public final AppCompatImageView iconImage;
  public final ConstraintLayout rootLayout;
  protected Boolean checked;
  public final SpinnerFormBinding includedFare;
  public final PassengerDetailsBinding2 includedSegment;
  public final View divider;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView valueText;
  
  public CheckableItemBinding(Object _bindingComponent, View _root, AppCompatCheckBox localTvlog, AppCompatImageView iconImageView, ConstraintLayout view, SpinnerFormBinding cb, PassengerDetailsBinding2 autoScollHorizontalView, View photoView, AppCompatTextView bannerLogo, AppCompatTextView fireClaw, AppCompatTextView findMyBuilding) {
    // The 2 is the number of local observable field slots ViewDataBinding reserves for this
    // binding.
    super(_bindingComponent, _root, 2);
    this.checkBox = localTvlog;
    this.iconImage = iconImageView;
    this.rootLayout = view;
    this.includedFare = cb;
    this.includedSegment = autoScollHorizontalView;
    this.divider = photoView;
    this.titleText = bannerLogo;
    this.subtitleText = fireClaw;
    this.valueText = findMyBuilding;
  }
  
  /**
   * Abstract, so each subclass decides how checked is stored and rebound; getChecked only reads
   * the protected field, which stays null until a subclass assigns it.
   */
  public abstract void setChecked(Boolean paramBoolean);
  public Boolean getChecked() { return checked; }
  
  public static final int DEFAULT_FLAG = 0;

    /**
     * Inflates item_passenger_info and binds it, as the callers of this layout's binding expect.
     */
    public static CheckableItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned to this type by inference, so the layout's generated
        // binding must extend this class; root may be null when attachToRoot is false.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.item_passenger_info, root, attachToRoot);
    }

    // The passenger form reads these views by their layout ids (the names the real binding generates).
    public AppCompatCheckBox getCheckboxContact() { return checkBox; }
    public AppCompatImageView getImageArrow() { return iconImage; }
    public ConstraintLayout getLayoutHeader() { return rootLayout; }
    /**
     * The two included layouts come back as their own binding objects, so callers reach their
     * inner views through them.
     */
    public SpinnerFormBinding getLayoutIdentityPapers() { return includedFare; }
    public PassengerDetailsBinding2 getLayoutPassengerPersonalInfo() { return includedSegment; }
    public View getSeparator() { return divider; }
    public AppCompatTextView getTextFullName() { return titleText; }
    public AppCompatTextView getTextPersonDetail() { return subtitleText; }
    public AppCompatTextView getTextPersonTitle() { return valueText; }
}
