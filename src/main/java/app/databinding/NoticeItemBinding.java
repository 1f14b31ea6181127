/*
 * Binds one notification row: a NoticeDataX sets the opacity of both text views and the date text
 * of the body. A click on the card passes the notice to a NotiActionListener's onNoticeRemove, and
 * a long click goes to a NoticeLongClickListener that has this binding as its host. Setters mark
 * bit 1 for the notice or bit 2 for the listener and request a rebind; invalidateAll sets bit 4,
 * and executeBindings acts on those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import app.hilt.notify.NotiActionListener;
import app.ui.listener.ItemClickListener;
import app.ui.listener.NoticeLongClickListener;
import com.prirezo.app.R;
import com.prirezo.app.model.bottom_sheet.NoticeDataX;

public final class NoticeItemBinding extends NoticeSheetBinding implements ItemClickListener.ItemClickCallback, NoticeLongClickListener.NoticeHost {
    public static NoticeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_noti_item, root, attachToRoot);
    }

    /**
     * Maps the title id to slot 3 and img_title to slot 4 of the five-slot bindings array; slot 0
     * is the card, and slots 1 and 2 are the TextViews passed to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CardView cardView;
    public final ItemClickListener mCallback;
    public final NoticeLongClickListener mLongCallback;
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.txt_notification_title, 3);
        VIEW_IDS.put(R.id.img_title, 4);
    }

    public NoticeItemBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private NoticeItemBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        super(dataBindingComponent, root, (AppCompatImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[3]);
        // All bits start set; invalidateAll then leaves only bit 4, so the first executeBindings
        // attaches both listeners and binds the notice views.
        mDirtyFlags = -1L;
        (this.cardView = (CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ItemClickListener(this, 1);
        this.mLongCallback = new NoticeLongClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Id 67 carries the notice and id 70 the listener; other ids return false.
        if (67 == variableId) {
            this.setNoticeData((NoticeDataX) value);
        } else {
            if (70 != variableId) {
                return false;
            }
            this.setNoticeContent((NotiActionListener) value);
        }
        return true;
    }

    @Override
    public final void setNoticeData(NoticeDataX noticeData) {
        this.noticeData = noticeData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setNoticeContent(NotiActionListener noticeContent) {
        this.noticeContent = noticeContent;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final View view, final int sourceId) {
        // Reads the fields at click time, so a null notice is still passed on when a listener is
        // set, and nothing happens without one.
        final NoticeDataX noticeData = this.noticeData;
        final NotiActionListener noticeContent = this.noticeContent;
        final int listenerPresent = (noticeContent != null) ? 1 : 0;
        if (listenerPresent != 0) {
            noticeContent.onNoticeRemove(noticeData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NoticeDataX noticeData = this.noticeData;
        float alpha;
        Boolean read = null;
        String createAt = null;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (noticeData != null) {
                read = noticeData.isRead();
                createAt = noticeData.getCreateAt();
            } else {
                createAt = null;
            }
            // safeUnbox turns a null read flag into false, so a missing flag or a null notice
            // counts as unread.
            final boolean isRead = ViewDataBinding.safeUnbox(read);
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (isRead) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Read notices are shown dimmed
            if (isRead) {
                alpha = 0.3f;
            } else {
                // Unread and unknown notices, including a null notice, stay at full opacity.
                alpha = 1.0f;
            }
        } else {
            alpha = 0.0f;
        }
        // Only the full invalidate attaches the listeners; they read the current fields at click
        // time, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener(this.mCallback);
            this.cardView.setOnLongClickListener(this.mLongCallback);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // View.setAlpha exists from SDK 11 on, so older platforms skip the opacity change but
            // still get the date.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(alpha);
                this.bodyText.setAlpha(alpha);
            }
            // createAt is given with a source pattern ending in a literal Z and a display pattern
            // of hours and minutes followed by day, month and year; a null createAt is passed
            // through as well.
            ViewBindingsKt.setDateWithPatterns(this.bodyText, createAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm - dd/MM/yyyy");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
