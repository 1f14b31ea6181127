/*
 * Abstract holder for a list, two icons and a toolbar. Its inflate helper loads the notification
 * layout through DataBindingUtil, which returns the binding class the library registers for that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class ListImagesBinding extends ViewDataBinding {
    // views
    public final RecyclerView list;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final BamBooToolbar toolbar;

    public ListImagesBinding(Object localFieldId, View root, RecyclerView list, AppCompatImageView firstIcon, AppCompatImageView secondIcon, BamBooToolbar toolbar) {
        // rootBindingId is the count of observed fields passed to the base, so none are tracked.
        super(localFieldId, root, rootBindingId);
        this.list = list;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.toolbar = toolbar;
    }

    public static final int rootBindingId = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static ListImagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_noti, root, attachToRoot);
    }
}
