/*
 * Abstract base for a flight information layout. It keeps two buttons, a check box, two texts, the
 * root ConstraintLayout and a set of included child bindings as final fields, plus an expanded
 * flag and a view model. A concrete subclass supplies every view through the constructor and
 * implements setExpanded, while getExpanded only returns the stored field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel;

public abstract class FlightInfoBinding2 extends ViewDataBinding {
   public final AppCompatButton firstButton;
   public final AppCompatButton secondButton;
   public final AppCompatCheckBox checkBox;
   public final PnrItemBinding pnrItem;
   public final ImageListBinding imageList;
   public final ButtonRecyclerBinding buttonRecycler;
   public final ItemSelectableBinding itemSelectable;
   public final ConstraintLayout rootLayout;
   public final PnrCardBinding pnrCard;
   public final PnrBinding pnrBinding;
   public final FlightInfoBinding flightInfo;
   public final ImageListBinding2 imageList2;
   public final FormBinding form;
   public final ImageTextCardBinding imageTextCard;
   public final RecyclerImageBinding recyclerImage;
   public final PnrDetailBinding pnrDetail;
   public final ImageTextToggleBinding imageTextToggle;
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;
   /**
    * Boxed, so it stays null until assigned; getExpanded returns it as is, null included.
    */
   protected Boolean expanded;
   /**
    * Public and never assigned in this class, so it is null until a subclass or caller sets it.
    */
   public FlightInfoViewModel viewModel;

   public FlightInfoBinding2(Object bindingComponent, View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatCheckBox checkBox, PnrItemBinding pnrItem, ImageListBinding imageList, ButtonRecyclerBinding buttonRecycler, ItemSelectableBinding itemSelectable, ConstraintLayout rootLayout, PnrCardBinding pnrCard, PnrBinding pnrBinding, FlightInfoBinding flightInfo, ImageListBinding2 imageList2, FormBinding form, ImageTextCardBinding imageTextCard, RecyclerImageBinding recyclerImage, PnrDetailBinding pnrDetail, ImageTextToggleBinding imageTextToggle, AppCompatTextView firstText, AppCompatTextView secondText) {
      // 27 is the local field count, the number of observation slots the subclass may register.
      super(bindingComponent, root, 27);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.checkBox = checkBox;
      this.pnrItem = pnrItem;
      this.imageList = imageList;
      this.buttonRecycler = buttonRecycler;
      this.itemSelectable = itemSelectable;
      this.rootLayout = rootLayout;
      this.pnrCard = pnrCard;
      this.pnrBinding = pnrBinding;
      this.flightInfo = flightInfo;
      this.imageList2 = imageList2;
      this.form = form;
      this.imageTextCard = imageTextCard;
      this.recyclerImage = recyclerImage;
      this.pnrDetail = pnrDetail;
      this.imageTextToggle = imageTextToggle;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   /**
    * Left to the concrete binding, which decides how the value is stored and which views it marks
    * dirty.
    */
   public abstract void setExpanded(Boolean expanded);
   public Boolean getExpanded() { return expanded; }
}
