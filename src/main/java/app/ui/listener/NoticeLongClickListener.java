package app.ui.listener;

import android.view.View;

import com.prirezo.app.model.bottom_sheet.NoticeDataX;

import app.databinding.NoticeSheetBinding;
import app.hilt.notify.NotiActionListener;

/**
 * Khi long-click, gửi NoticeDataX của binding tới listener; chỉ trả về true khi có listener.
 */
public final class NoticeLongClickListener implements View.OnLongClickListener {
  /**
   * Binding sở hữu listener này.
   */
  public interface NoticeHost {
  }

  public final NoticeHost host;

  public NoticeLongClickListener(NoticeHost host) {
    this.host = host;
  }

  @Override
  public final boolean onLongClick(View view) {
    // The host must be a NoticeSheetBinding. Any other NoticeHost throws ClassCastException
    // here.
    final NoticeSheetBinding typedThis = (NoticeSheetBinding)this.host;
    NoticeDataX vm = typedThis.getNoticeData();
    NotiActionListener eventHandler = typedThis.getNoticeContent();

    boolean eventHandlerNotNull = (eventHandler) != null;

    if (eventHandlerNotNull) {
      eventHandler.onNoticeClick(vm);
    }
    // False when no listener is set, so the long-click is left unconsumed rather than silently
    // swallowed.
    return eventHandlerNotNull;
  }
}
