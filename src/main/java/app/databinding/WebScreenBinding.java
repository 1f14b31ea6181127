/*
 * Keeps the views of a web content screen as final fields: a WebView, title and description texts,
 * a content container, a progress view, a toolbar and an ImageView named snapshotView. It declares
 * no data variables and passes 0 observable fields to ViewDataBinding. Parameters come in a
 * different order from the fields but each is stored by name, so a caller building it must follow
 * the parameter order.
 */
package app.databinding;

import android.view.View;

public abstract class WebScreenBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final android.widget.LinearLayout content;
    public final com.prirezo.app.ui.custom.BambooProgress progress;
    public final android.widget.ImageView snapshotView;
    public final com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar;
    public final android.widget.TextView txtDescription;
    public final android.widget.TextView txtTitle;
    public final android.webkit.WebView webView;
    public WebScreenBinding(Object _bindingComponent, View _root
        , android.widget.TextView txtDescription
        , android.widget.TextView txtTitle
        , android.widget.LinearLayout content
        , com.prirezo.app.ui.custom.BambooProgress progress
        , android.widget.ImageView snapshotView
        , com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, 0);
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
        this.content = content;
        this.progress = progress;
        this.snapshotView = snapshotView;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
