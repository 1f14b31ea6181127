/*
 * Abstract binding for a notice item that holds an icon, a title, a body text and a close text,
 * plus two variables: the notice data and an action listener. Subclasses implement both setters
 * and store into the protected fields that the getters return, so each getter is null until its
 * setter runs. The static inflate method builds the concrete subclass from the notice item layout
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.notify.NotiActionListener;

import com.prirezo.app.model.bottom_sheet.NoticeDataX;

public abstract class NoticeSheetBinding extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final AppCompatImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;
    public final AppCompatTextView closeText;

    protected NoticeDataX noticeData;

    protected NotiActionListener noticeContent;

    public NoticeSheetBinding(
            Object viewBinding,
            View root,
            AppCompatImageView iconView,
            TextView titleText,
            TextView bodyText,
            AppCompatTextView closeText
    ) {

        // Passing 0 means no observable local fields are registered for this binding.
        super(viewBinding, root, 0);

        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.closeText = closeText;
    }

    public abstract void setNoticeData(NoticeDataX noticeData);
    public NoticeDataX getNoticeData() { return noticeData; }

    public abstract void setNoticeContent(NotiActionListener noticeContent);
    public NotiActionListener getNoticeContent() { return noticeContent; }

    /**
     * It is typed as this abstract class, so callers reach the variables only through the declared
     * setters and getters.
     */
    public static NoticeSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_noti_item, root, attachToRoot);
    }
}
