/*
 * Holds every view of the date-range picker sheet and the DateViewModel it shows. A generated
 * subclass supplies the views through the constructor, and the base class is told to track three
 * observable fields. The two accessors at the end give callers other names for the calendar and
 * for a centre line view. The calendar accessor returns a stored field, while the line is looked
 * up by id.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.search.date.DateViewModel;
import com.prirezo.sdk.uikit.rangedatepicker.CalendarPickerView;

public abstract class DatePickerBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final Group fourthGroup;
    public final AppCompatImageView navIcon;
    public final CalendarPickerView calendarPicker;
    public final ConstraintLayout startLayout;
    public final ConstraintLayout endLayout;
    public final AppCompatTextView monthLabel;
    public final AppCompatTextView weekdayLabel;
    public final AppCompatTextView dayLabel;
    public final AppCompatTextView rangeLabel;
    public final AppCompatTextView hintLabel;
    public final AppCompatTextView errorLabel;
    public final View divider;

    public DateViewModel viewModel;

    /*===========================*
     * Constructors              *
     *===========================*/
    public DatePickerBinding(Object obj, View view, AppCompatButton appCompatButton2, Group group, Group group2, Group group3, Group group4, AppCompatImageView appCompatImageView, CalendarPickerView calendarPickerView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view2) {
        // 3 is the number of local observable fields that the subclass may register for change
        // tracking.
        super(obj, view, 3);
        confirmButton = appCompatButton2;
        firstGroup = group;
        secondGroup = group2;
        thirdGroup = group3;
        fourthGroup = group4;
        navIcon = appCompatImageView;
        calendarPicker = calendarPickerView;
        startLayout = constraintLayout;
        endLayout = constraintLayout2;
        monthLabel = appCompatTextView;
        weekdayLabel = appCompatTextView2;
        dayLabel = appCompatTextView3;
        rangeLabel = appCompatTextView4;
        hintLabel = appCompatTextView5;
        errorLabel = appCompatTextView6;
        divider = view2;
    }

    // The names by which app.booking.date.DateSelectionSheet reads the date sheet.
    public CalendarPickerView getLayoutCalendarPicker() { return calendarPicker; }
    /**
     * This view is not stored but searched for under the root on each call, so every call walks
     * the view tree. The call yields null if the layout holds no view with that id.
     */
    public View getViewLineCenter() { return getRoot().findViewById(com.prirezo.app.R.id.view_line_center); }
}
