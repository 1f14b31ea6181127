package app.booking.date;

/**
 * Component tiêm phụ thuộc cho DateSelectionSheet.
 */
public interface ScreenInjector {

  /**
   * Receives this sheet once per instance, on its first attach.
   */
  void injectScreen(DateSelectionSheet fragment);
}
