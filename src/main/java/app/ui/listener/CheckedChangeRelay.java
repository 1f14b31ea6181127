package app.ui.listener;

import android.widget.CompoundButton;

/**
 * Chuyển tiếp onCheckedChanged của CompoundButton sang một callback.
 */
public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
  /**
   * Nhận trạng thái checked mới.
   */
  public interface CheckedChangeCallback {
    void onCheckedChange(boolean isChecked);
  }

  public final CheckedChangeCallback callback;

  public CheckedChangeRelay(CheckedChangeCallback callback, int position) {
    this.callback = callback;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Only the new checked state is forwarded. The button is dropped, so a shared callback cannot
    // tell which button changed.
    callback.onCheckedChange(isChecked);
  }
}
