/*
 * Builds a vertical scroll of month grids in code and keeps a tap-driven day selection on them.
 * init works out the day span, and buildMonths makes one MonthCellDescriptor and TextView per day;
 * each view's click goes to onCellClicked, and select updates selectedCells and selectedCals by
 * the selection mode. After every change, validateAndUpdate recomputes each cell's range state and
 * refreshView repaints all cells through drawCell. init must run before any selection, lookup or
 * scroll, because the grids and the minimum and maximum calendars exist only after it. inMode on
 * its result then sets the mode and clears the selection.
 */
package com.prirezo.sdk.uikit.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirezo.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import calendar.CalendarCellState;

/**
 * Range date picker of the flight search: the months from the minimum date up to the maximum one
 * (exclusive), one grid of day cells each, stacked in a scrolling column. In SINGLE mode a tap
 * selects one day, in MULTIPLE it toggles days, in RANGE the first tap starts a range and the
 * next later day ends it (a tap before the start, or after a whole range, starts anew).
 * Highlighted days are drawn in bold.
 */
public class CalendarPickerView extends ScrollView {

    /**
     * These values go into selectionMode through inMode; in select, any value other than RANGE or
     * MULTIPLE behaves as SINGLE.
     */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int RANGE = 3;

    /** Told of each day that a tap selects or unselects. */
    public interface OnDateSelectedListener {
        /**
         * Called from onCellClicked after validateAndUpdate has redrawn the cells; selections made
         * through DateSelector never reach it.
         */
        void onDateSelected(Date date);

        /**
         * Only a MULTIPLE-mode tap on a selected day unselects it, so this is called only in that
         * mode.
         */
        void onDateUnselected(Date date);
    }

    /** One day of the grid. */
    public static class MonthCellDescriptor {
        private final Date date;
        /**
         * Fixed when the grid is built: true only for days in [minCal, maxCal). onCellClicked
         * ignores other days and DateSelector returns false for them.
         */
        private final boolean selectable;
        private boolean selected;
        private boolean highlighted;
        /**
         * Recomputed by validateAndUpdate from a complete RANGE selection; it stays NONE in the
         * other modes.
         */
        private CalendarCellState state = CalendarCellState.NONE;
        /**
         * The day's grid view; drawCell skips a cell that has none.
         */
        TextView view;

        MonthCellDescriptor(Date date, boolean selectable) {
            this.date = date;
            this.selectable = selectable;
        }

        public Date getDate() { return date; }
        public boolean isSelectable() { return selectable; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public boolean isHighlighted() { return highlighted; }
        public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }
        public CalendarCellState getState() { return state; }
        public void setState(CalendarCellState state) { this.state = state; }
    }

    /** A day cell with the index of its month. */
    public static class MonthCellWithMonthIndex {
        public final MonthCellDescriptor cell;
        /**
         * Position in both months and monthViews; scrollToDate uses it to find the month's view.
         */
        public final int monthIndex;

        MonthCellWithMonthIndex(MonthCellDescriptor cell, int monthIndex) {
            this.cell = cell;
            this.monthIndex = monthIndex;
        }
    }

    /** Returned by init so that the selection mode can follow. */
    public class FluentInitializer {
        /**
         * The old selection is dropped because one made under another mode need not fit the new
         * one's rules; the cells are then redrawn.
         */
        public FluentInitializer inMode(int mode) {
            selectionMode = mode;
            resetSelectionState();
            validateAndUpdate();
            return this;
        }
    }

    /** Selects days as a tap would, without telling the listener. */
    public class DateSelector {
        /**
         * validateDate throws for a null or out-of-span day before the lookup. A day inside the
         * span but not selectable returns false. Otherwise the mode's rules apply through select,
         * without the listener.
         */
        public boolean selectDate(Date date) {
            validateDate(date);
            MonthCellWithMonthIndex found = getMonthCellByDate(date);
            if (found == null || !found.cell.selectable) return false;
            select(found.cell);
            validateAndUpdate();
            return true;
        }

        /**
         * Dates are applied in iteration order, so the mode decides what stays: in SINGLE only the
         * last one, in RANGE a third date starts anew. An invalid date throws midway and leaves
         * the earlier ones selected.
         */
        public void selectDates(Collection<Date> dates) {
            for (Date date : dates) selectDate(date);
        }
    }

    /**
     * Kept in selection order, with a Calendar in selectedCals for each cell in the same order. In
     * RANGE there are at most two cells, start then end.
     */
    public final List<MonthCellDescriptor> selectedCells = new ArrayList<>();
    public final List<Calendar> selectedCals = new ArrayList<>();
    /**
     * Cleared by init; the bold drawing follows each cell's own highlighted flag.
     */
    public final List<MonthCellDescriptor> highlightedCells = new ArrayList<>();
    public final List<Calendar> highlightedCals = new ArrayList<>();

    private final LinearLayout monthsLayout;
    /**
     * One list of day cells per month, parallel by index with monthViews.
     */
    private final List<List<MonthCellDescriptor>> months = new ArrayList<>();
    private final List<LinearLayout> monthViews = new ArrayList<>();
    private Locale locale = Locale.getDefault();
    private TimeZone timeZone = TimeZone.getDefault();
    /**
     * minCal is midnight of the first selectable day; maxCal is the exclusive end of the span.
     */
    private Calendar minCal;
    private Calendar maxCal;
    private int selectionMode = SINGLE;
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    /**
     * Every month goes into monthsLayout, the ScrollView's single child.
     */
    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthsLayout = new LinearLayout(context);
        monthsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(monthsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lays out the months from minDate (today when null) up to maxDate (a year later when null),
     * in the given locale, and clears the selection and highlights.
     */
    public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
        // A null locale keeps the current one, which is the device default at first.
        if (locale != null) this.locale = locale;
        minCal = Calendar.getInstance(timeZone, this.locale);
        minCal.setTime(minDate != null ? minDate : new Date());
        // Cell dates inherit this time of day, so clearing it makes every cell date a midnight.
        clearTime(minCal);
        maxCal = Calendar.getInstance(timeZone, this.locale);
        if (maxDate != null) {
            maxCal.setTime(maxDate);
        } else {
            // With no maxDate the span is one year: a minimum on the 15th gives 13 grids, and in
            // the last one only the days before the 15th are selectable.
            maxCal.setTime(minCal.getTime());
            maxCal.add(Calendar.YEAR, 1);
        }
        // An end on or before the start is widened to one day, so the minimum day stays selectable
        // and at least one grid is built.
        if (!maxCal.after(minCal)) {
            maxCal.setTime(minCal.getTime());
            maxCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The old selection points at cells that buildMonths discards, so it is cleared with the
        // highlights.
        selectedCells.clear();
        selectedCals.clear();
        highlightedCells.clear();
        highlightedCals.clear();
        buildMonths();
        validateAndUpdate();
        return new FluentInitializer();
    }

    public Locale getLocale() { return locale; }

    public TimeZone getTimeZone() { return timeZone; }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The selected days, earliest first (in RANGE mode, its first and last day). */
    public List<Date> getSelectedDates() {
        // The dates are sorted because selectedCells keeps tap order, which in MULTIPLE need not
        // follow the dates.
        List<Date> dates = new ArrayList<>();
        for (MonthCellDescriptor cell : selectedCells) dates.add(cell.date);
        java.util.Collections.sort(dates);
        return dates;
    }

    /** Every day cell of every month. */
    public List<MonthCellDescriptor> getCells() {
        List<MonthCellDescriptor> all = new ArrayList<>();
        for (List<MonthCellDescriptor> month : months) all.addAll(month);
        return all;
    }

    /** Throws IllegalArgumentException for a null day or one outside [minDate, maxDate). */
    public void validateDate(Date date) {
        if (date == null) throw new IllegalArgumentException("Selected date must be non-null.");
        if (minCal == null || date.before(minCal.getTime()) || !date.before(maxCal.getTime())) {
            throw new IllegalArgumentException("Selected date must be between minDate and maxDate.");
        }
    }

    /**
     * Matches by calendar day in the view's time zone, so any time of the wanted day finds its
     * cell. Returns the first match, or null when no grid holds the day, as before init.
     */
    public MonthCellWithMonthIndex getMonthCellByDate(Date date) {
        Calendar wanted = Calendar.getInstance(timeZone, locale);
        wanted.setTime(date);
        for (int i = 0; i < months.size(); i++) {
            for (MonthCellDescriptor cell : months.get(i)) {
                Calendar cal = Calendar.getInstance(timeZone, locale);
                cal.setTime(cell.date);
                if (sameDay(cal, wanted)) return new MonthCellWithMonthIndex(cell, i);
            }
        }
        return null;
    }

    /** Clears the selection (cells, their range states and the selected calendars). */
    public void resetSelectionState() {
        // Highlights are left as they are.
        for (MonthCellDescriptor cell : getCells()) {
            cell.selected = false;
            cell.state = CalendarCellState.NONE;
        }
        selectedCells.clear();
        selectedCals.clear();
    }

    /** Redraws every day cell from its state. */
    public void refreshView() {
        for (MonthCellDescriptor cell : getCells()) drawCell(cell);
    }

    /** Marks the range states of the selection and redraws. */
    public void validateAndUpdate() {
        // Every state goes back to NONE first, so range marks from an earlier selection don't
        // linger.
        for (MonthCellDescriptor cell : getCells()) cell.state = CalendarCellState.NONE;
        // A range needs both ends; with only a start tapped, it is drawn as a plain selected day.
        if (selectionMode == RANGE && selectedCells.size() > 1) {
            Date start = selectedCells.get(0).date;
            Date end = selectedCells.get(selectedCells.size() - 1).date;
            for (MonthCellDescriptor cell : getCells()) {
                // With a start on the 3rd and an end on the 6th, the 3rd is FIRST, the 6th is
                // LAST, the 4th and 5th are MIDDLE and all other days are NONE.
                boolean inside = !cell.date.before(start) && !cell.date.after(end);
                if (cell.date.equals(start)) cell.state = CalendarCellState.FIRST;
                else if (cell.date.equals(end)) cell.state = CalendarCellState.LAST;
                else if (inside) cell.state = CalendarCellState.MIDDLE;
            }
        }
        refreshView();
    }

    /** Brings the month of the given day into view; null does nothing. */
    public void scrollToDate(Date date) {
        if (date == null) return;
        final MonthCellWithMonthIndex found = getMonthCellByDate(date);
        if (found == null) return;
        // Posted so the scroll runs later on the UI thread, once layout has placed the month view;
        // getTop is its offset inside monthsLayout.
        post(() -> smoothScrollTo(0, monthViews.get(found.monthIndex).getTop()));
    }

    private void onCellClicked(MonthCellDescriptor cell) {
        if (!cell.selectable) return;
        // In SINGLE and RANGE mode a tap on an already selected day still goes through select, and
        // the listener hears onDateSelected again.
        if (selectionMode == MULTIPLE && cell.selected) {
            cell.selected = false;
            selectedCells.remove(cell);
            // findCal matches by exact time, which holds because each calendar was set from its
            // cell's date.
            selectedCals.remove(findCal(cell.date));
            validateAndUpdate();
            if (listener != null) listener.onDateUnselected(cell.date);
            return;
        }
        select(cell);
        validateAndUpdate();
        if (listener != null) listener.onDateSelected(cell.date);
    }

    private void select(MonthCellDescriptor cell) {
        switch (selectionMode) {
            case RANGE:
                // A new range begins when one is already complete or when the tap falls before the
                // start. Otherwise the tap ends the range, or repeats the start, which the
                // contains check ignores.
                if (selectedCells.size() > 1
                        || (selectedCells.size() == 1 && cell.date.before(selectedCells.get(0).date))) {
                    resetSelectionState();
                }
                break;
            case MULTIPLE:
                break;
            default:
                resetSelectionState();
        }
        // A repeated tap adds nothing, so neither list holds duplicates.
        if (selectedCells.contains(cell)) return;
        cell.selected = true;
        selectedCells.add(cell);
        Calendar cal = Calendar.getInstance(timeZone, locale);
        cal.setTime(cell.date);
        selectedCals.add(cal);
    }

    private Calendar findCal(Date date) {
        for (Calendar cal : selectedCals) if (cal.getTime().equals(date)) return cal;
        return null;
    }

    private void buildMonths() {
        // Rebuilds everything: all grids, views and cell objects are replaced.
        months.clear();
        monthViews.clear();
        monthsLayout.removeAllViews();
        Context context = getContext();
        SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", locale);
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", locale);
        Calendar month = Calendar.getInstance(timeZone, locale);
        month.setTime(minCal.getTime());
        // Starting on the first of minCal's month, one grid is built per month until a month
        // starts at or after maxCal.
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.before(maxCal)) {
            LinearLayout monthView = new LinearLayout(context);
            monthView.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setText(titleFormat.format(month.getTime()));
            title.setGravity(Gravity.CENTER);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            monthView.addView(title);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            Calendar day = Calendar.getInstance(timeZone, locale);
            day.setTime(month.getTime());
            // The locale's first weekday, such as Sunday (1) or Monday (2).
            int firstDay = day.getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                Calendar weekday = Calendar.getInstance(timeZone, locale);
                // Weekdays are numbered 1 to 7 from Sunday. With firstDay 2 the headers run 2 to
                // 7, then (1+6)%7+1 = 1, so Monday to Sunday.
                weekday.set(Calendar.DAY_OF_WEEK, (firstDay - 1 + i) % 7 + 1);
                grid.addView(dayText(context, weekdayFormat.format(weekday.getTime())));
            }
            // Blank cells before the 1st: a month starting on a Wednesday (4) with firstDay 2 gets
            // (4-2+7)%7 = 2 blanks.
            int offset = (day.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
            for (int i = 0; i < offset; i++) grid.addView(dayText(context, ""));
            List<MonthCellDescriptor> cells = new ArrayList<>();
            int thisMonth = day.get(Calendar.MONTH);
            // Runs until adding a day rolls into the next month, so each grid holds exactly its
            // own month's days.
            while (day.get(Calendar.MONTH) == thisMonth) {
                Date date = day.getTime();
                // In the edge months, days before the minimum or from the maximum on are shown but
                // disabled.
                boolean selectable = !date.before(minCal.getTime()) && date.before(maxCal.getTime());
                final MonthCellDescriptor cell = new MonthCellDescriptor(date, selectable);
                cell.view = dayText(context, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                cell.view.setEnabled(selectable);
                cell.view.setOnClickListener(v -> onCellClicked(cell));
                grid.addView(cell.view);
                cells.add(cell);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            monthView.addView(grid);
            monthsLayout.addView(monthView);
            monthViews.add(monthView);
            months.add(cells);
            month.add(Calendar.MONTH, 1);
        }
    }

    private TextView dayText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Square cells of 40 dp: at density 2.0 that is 80 pixels a side, and seven columns set
        // the grid's width.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        return view;
    }

    private void drawCell(MonthCellDescriptor cell) {
        if (cell.view == null) return;
        Context context = getContext();
        // The strong fill marks range ends and lone selected days. Days between the ends are
        // unselected MIDDLE cells and get the lighter fill.
        boolean ends = cell.selected && cell.state != CalendarCellState.MIDDLE;
        cell.view.setBackgroundColor(ends ? ContextCompat.getColor(context, R.color.color_primary_green_500)
                : cell.state == CalendarCellState.MIDDLE ? ContextCompat.getColor(context, R.color.color_secondary_babyBlue_600)
                : Color.TRANSPARENT);
        cell.view.setTextColor(ends ? ContextCompat.getColor(context, R.color.color_white)
                : cell.selectable ? ContextCompat.getColor(context, R.color.color_text) : Color.LTGRAY);
        cell.view.setTypeface(cell.highlighted ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private static void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Year plus day of year identify one day; both calendars are read in their own time zone.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
