/*
 * Abstract binding base for the booking search screen. It keeps the screen's views as final
 * fields, including four nested bindings for included sections, plus a public SearchViewModel
 * field. The constructor only stores what it is given and reserves nine observable local fields
 * for a subclass. Most getters at the end return one of those fields under another name, while
 * three look views up by id on each call.
 */
package app.databinding2;

import com.prirezo.app.R;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.booking.search.SearchViewModel;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final MaterialRadioButton radioOne;
    public final MaterialRadioButton radioTwo;
    public final MaterialRadioButton radioThree;
    public final LinearLayoutCompat optionsLayout;
    /**
     * These are nested bindings: callers reach the included sections' own views through them, not
     * through this class's fields.
     */
    public final TextItemBinding tripTypeSection;
    public final ConstraintLayout searchPanel;
    public final BookingSearchBinding3 originSection;
    public final SearchBinding destinationSection;
    public final SearchBinding2 passengerSection;
    public final ConstraintLayout dateSection;
    public final BambooToolbarView toolbar;
    public final ConstraintLayout contentLayout;

    public final RadioGroup tripTypeGroup;
    public final RecyclerView resultsList;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView originText;
    public final AppCompatTextView destinationText;
    public final AppCompatTextView dateText;
    public final View divider;

    /**
     * Public and with no setter here, so any code holding the binding may assign it. getViewModel
     * returns it as is.
     */
    public SearchViewModel mViewModel;

    public SearchFragmentBinding(Object _bindingComponent, View _root,
                                AppCompatImageView iconImage, MaterialRadioButton radioOne, MaterialRadioButton radioTwo, MaterialRadioButton radioThree,
                                LinearLayoutCompat optionsLayout, TextItemBinding tripTypeSection, ConstraintLayout searchPanel, BookingSearchBinding3 originSection,
                                SearchBinding destinationSection, SearchBinding2 passengerSection, ConstraintLayout dateSection,
                                BambooToolbarView toolbar, ConstraintLayout contentLayout,
                                RadioGroup tripTypeGroup, RecyclerView resultsList,
                                AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView originText, AppCompatTextView destinationText,
                                AppCompatTextView dateText, View divider) {
        // 9 is the local field count, the number of observable slots a subclass may register; a
        // tenth observed source would need it raised.
        super(_bindingComponent, _root, 9);
        this.iconImage = iconImage;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.optionsLayout = optionsLayout;
        this.tripTypeSection = tripTypeSection;
        this.searchPanel = searchPanel;
        this.originSection = originSection;
        this.destinationSection = destinationSection;
        this.passengerSection = passengerSection;
        this.dateSection = dateSection;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.tripTypeGroup = tripTypeGroup;
        this.resultsList = resultsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.originText = originText;
        this.destinationText = destinationText;
        this.dateText = dateText;
        this.divider = divider;
    }

    // The names by which SearchFragment and booking/search/callbacks read these views.
    public BambooToolbarView getLayoutToolbar() { return toolbar; }
    public BookingSearchBinding3 getLayoutNormalAirport() { return originSection; }
    public SearchBinding getLayoutNormalDate() { return destinationSection; }
    public SearchBinding2 getLayoutNormalPassenger() { return passengerSection; }
    public TextItemBinding getLayoutBookingBbc() { return tripTypeSection; }
    public MaterialRadioButton getRadioNormalBooking() { return radioOne; }
    /**
     * getLayoutSearch gives dateSection, not searchPanel. The three trip labels map round trip to
     * dateText, one way to destinationText and multi trip to originText, so changing a field means
     * checking these pairings.
     */
    public ConstraintLayout getLayoutSearch() { return dateSection; }
    public AppCompatTextView getTextRoundTrip() { return dateText; }
    public AppCompatTextView getTextOneWay() { return destinationText; }
    public AppCompatTextView getTextMultiTrip() { return originText; }
    public RadioGroup getRadioGroupBookingType() { return tripTypeGroup; }
    public RecyclerView getRecyclerSearch() { return resultsList; }
    public AppCompatTextView getTextBbc() { return subtitleText; }
    public View getViewBgTooltip() { return divider; }
    /**
     * These three search the tree under getRoot() on every call and return null when no view has
     * the id. The return type is inferred for findViewById, so for getTextToggle a view of another
     * type throws ClassCastException.
     */
    public View getButtonToggleInfo() { return getRoot().findViewById(R.id.button_toggle_info); }
    public AppCompatTextView getTextToggle() { return getRoot().findViewById(R.id.text_toggle); }
    public View getBtnToggleBbc() { return getRoot().findViewById(R.id.btn_toggle_bbc); }
    public SearchViewModel getViewModel() { return mViewModel; }
}
