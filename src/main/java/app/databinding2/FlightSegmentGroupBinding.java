/*
 * Holds a group of flight segments: an action button, two included bindings above and below a
 * segment RecyclerView, the view model and an expanded flag. Subclasses implement setExpanded, and
 * the rest of the accessors only return the held objects under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel;

public abstract class FlightSegmentGroupBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ButtonRecyclerBinding headerBinding;
    public final ButtonBinding footerBinding;
    public final RecyclerView segmentList;

    public FlightSegmentGroupViewModel viewModel;
    /**
     * Null until a subclass stores a value; it is protected so the subclass's setExpanded can
     * write it.
     */
    protected Boolean expanded;

    /*===========================*
     * Getters & setters         *
     *===========================*/
    public abstract void setExpanded(Boolean bool);
    public Boolean getExpanded() { return expanded; }

    /*===========================*
     * Constructors              *
     *===========================*/
    public FlightSegmentGroupBinding(Object obj, View view, AppCompatButton appCompatButton2, ButtonRecyclerBinding buttonRecyclerBinding, ButtonBinding buttonBinding, RecyclerView recyclerView) {
        // 3 local observable fields are reserved for the subclass.
        super(obj, view, 3);
        actionButton = appCompatButton2;
        headerBinding = buttonRecyclerBinding;
        footerBinding = buttonBinding;
        segmentList = recyclerView;
    }

    public ButtonBinding getLayoutBuyMoreAncillary() { return footerBinding; }
    public ButtonRecyclerBinding getLayoutAncillaryNotPaid() { return headerBinding; }
    public AppCompatButton getButtonBackToHome() { return actionButton; }
    /**
     * Routes through the abstract setExpanded, so this alias behaves exactly as setExpanded does,
     * and getIsExpanded reads the same field as getExpanded.
     */
    public void setIsExpanded(Boolean isExpanded) { setExpanded(isExpanded); }
    public Boolean getIsExpanded() { return expanded; }
}
