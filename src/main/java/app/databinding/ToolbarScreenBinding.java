/*
 * Keeps the title text, content container, toolbar and divider of a screen with a toolbar as final
 * fields; it declares no data variables and passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarScreenBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final android.widget.RelativeLayout content;
    public final android.view.View divider;
    public final com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar;
    public final android.widget.TextView txtTitle;
    public ToolbarScreenBinding(Object _bindingComponent, View _root
        , android.widget.TextView txtTitle
        , android.widget.RelativeLayout content
        , com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, 0);
        this.txtTitle = txtTitle;
        this.content = content;
        this.toolbar = toolbar;
        this.divider = divider;
    }
}
