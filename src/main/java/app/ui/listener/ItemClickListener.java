package app.ui.listener;

import android.view.View;

/**
 * Chuyển tiếp click của view sang một callback (view, position).
 */
public final class ItemClickListener implements View.OnClickListener {
  /**
   * Nhận sự kiện click đã kèm index của phần tử.
   */
  public interface ItemClickCallback {
    void onItemClick(View view, int position);
  }

  public final ItemClickCallback callback;
  /**
   * This is fixed at construction, so every click reports this index even if the item later moves.
   */
  public final int position;

  public ItemClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    callback.onItemClick(v, position);
  }
}
