package calendar;

/** Where a day cell of the range date picker stands in the selected range. */
public enum CalendarCellState {
    NONE, FIRST, MIDDLE, LAST
}
