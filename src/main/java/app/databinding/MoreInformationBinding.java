package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import app.ui.more.MoreItemClickListener;

/**
 * The type More information binding.
 */
public abstract class MoreInformationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The constructor takes the recycler before the toolbar, the reverse of their slots (2 and 1)
     * in the implementation's VIEW_IDS.
     */
    public final RecyclerView infoRecycler;
    public final BamBooToolbar toolbar;
    protected MoreItemClickListener mMoreInfoViewModel;

    /**
     * Instantiates a new More information binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param infoRecycler      the info recycler
     * @param toolbar           the toolbar
     */
    public MoreInformationBinding(Object _bindingComponent, View _root
            , RecyclerView infoRecycler, BamBooToolbar toolbar) {
        // Zero observed local fields. Both views are handed in already found, so this class never
        // looks them up itself.
        super(_bindingComponent, _root, 0);
        this.infoRecycler = infoRecycler;
        this.toolbar = toolbar;
    }

    /**
     * Sets the more info view model.
     *
     * @param moreInfoViewModel the more info view model
     */
    public abstract void setMoreInfoViewModel(MoreItemClickListener moreInfoViewModel);
    public MoreItemClickListener getMoreInfoViewModel() { return mMoreInfoViewModel; }
}
