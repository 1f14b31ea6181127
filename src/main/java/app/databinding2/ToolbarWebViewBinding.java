/*
 * Declares the abstract binding for a screen with a toolbar view, an included toolbar binding and
 * a WebView, with no bound variables of its own.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {

    public final WebView webView;

    public final BambooToolbarView toolbar;

    public final ImageConstraintTextBinding toolbarBinding;

    public ToolbarWebViewBinding(Object _bindingComponent, View _root, BambooToolbarView toolbar, ImageConstraintTextBinding toolbarBinding, WebView webView) {
        // Reserves one local field slot; the constructor takes the WebView last, unlike the field
        // order, so arguments must follow this signature.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
