/*
 * One injection method, reached by casting CalendarBaseFragment's generated component.
 */
package app.history.monthpicker;

public interface CalendarFragmentInjector {
    void injectCalendarFragment(MonthYearPickerDialog fragment);
}
