/*
 * Abstract binding for a toolbar layout with back, share, menu, search and close icons, a Material
 * toolbar, a root layout and a divider. The static inflate helper goes through DataBindingUtil,
 * which inflates the layout and returns its generated binding cast to this type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarIconsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconMenu;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconSearch;
    @NonNull
    public final AppCompatImageView iconBack;
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Always 0: it is set once in the static block and is final afterwards.
     */
    public static final int DEFAULT_INDEX;

    @NonNull
    public final AppCompatImageView iconClose;
    @NonNull
    public final AppCompatImageView iconShare;

    static {
        DEFAULT_INDEX = 0;
    }

    public ToolbarIconsBinding(Object _bindingComponent, View _root, AppCompatImageView iconBack, AppCompatImageView iconShare, AppCompatImageView iconMenu, AppCompatImageView iconSearch, AppCompatImageView iconClose, ConstraintLayout rootLayout, View divider, MaterialToolbar toolbar) {
        // A local field count of zero means the layout watches no observable value.
        super(_bindingComponent, _root, 0);
        this.iconBack = iconBack;
        this.iconShare = iconShare;
        this.iconMenu = iconMenu;
        this.iconSearch = iconSearch;
        this.iconClose = iconClose;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    /**
     * Inflates layout_process_booking and binds it, as the callers of this layout's binding expect.
     */
    public static ToolbarIconsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters and the inflated view
        // is returned unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.layout_process_booking, root, attachToRoot);
    }
}
