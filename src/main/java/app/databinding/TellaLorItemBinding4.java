/*
 * Declares an item row binding with a divider, a container layout and four text views. It also
 * carries two variables, tellaLor and presenter, whose setters a subclass implements and whose
 * getters return the stored fields. inflate() goes through DataBindingUtil with a fixed layout, so
 * the object returned is the binding generated for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.home.HomeTellaLorDataX;

import app.tellalor.TellaLorClickListener;

/**
 * Row for one fare deal. tellaLor and presenter are public fields filled through the abstract
 * setters.
 */
public abstract class TellaLorItemBinding4 extends ViewDataBinding {
    public static TellaLorItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource must yield a binding of this type. Otherwise the generic return
        // fails with a ClassCastException at the call site.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_fare_deal_all_slider_item, root, attachToRoot);
    }
    public static final int CLASS_ID;
    protected HomeTellaLorDataX tellaLor;
    protected TellaLorClickListener presenter;
    public final View dividerView;
    public final RelativeLayout container;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    static {
        CLASS_ID = 0;
    }

    public TellaLorItemBinding4(Object bindingComponent, View root, View dividerView, RelativeLayout container,
            AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
            AppCompatTextView fourthText) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * This base only holds the field and getter, which returns null until the subclass setter
     * stores a value.
     */
    public abstract void setTellaLor(HomeTellaLorDataX tellaLor);
    public HomeTellaLorDataX getTellaLor() { return tellaLor; }

    public abstract void setPresenter(TellaLorClickListener presenter);
    public TellaLorClickListener getPresenter() { return presenter; }


    // The names by which app.tellalor.TellaLorSliderAdapter reads the item: the booking row
    // (layout_book), the news detail link (text_view_detail) and the news description.
    public RelativeLayout getLayoutBook() { return container; }
    /**
     * Like getLayoutBook(), these getters add no state and return secondText and firstText.
     */
    public AppCompatTextView getTextViewDetail() { return secondText; }
    public AppCompatTextView getTextDescriptionDetail() { return firstText; }
}
