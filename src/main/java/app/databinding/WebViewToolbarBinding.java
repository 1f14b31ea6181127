/*
 * Abstract binding that holds a toolbar and a web view, passed in once by a subclass, with no
 * variables and no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class WebViewToolbarBinding extends ViewDataBinding {
    public static final int CLASS_ID;
    public final BamBooToolbar toolbar;
    public final WebView webView;

    static {
        CLASS_ID = 0;
    }

    public WebViewToolbarBinding(Object bindingComponent, View root, BamBooToolbar toolbar, WebView webView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
