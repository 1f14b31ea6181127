/*
 * Abstract binding for a web page screen that keeps a container frame, a toolbar and a WebView,
 * with no variables. The static inflate method is the entry point: it inflates the web URL layout
 * through DataBindingUtil and returns the concrete subclass typed as this class.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class FrameWebBinding extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final FrameLayout container;
    public final BamBooToolbar toolbar;
    public final WebView webView;

    public FrameWebBinding(
            Object viewBinding,
            View root,
            FrameLayout container,
            BamBooToolbar toolbar,
            WebView webView
    ) {

        super(viewBinding, root, 0);

        this.container = container;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static FrameWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and it may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_web_url, root, attachToRoot);
    }
}
