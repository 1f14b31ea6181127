/*
 * Holds a WebView and two included layout bindings, a toolbar and a base toolbar, passed in by a
 * subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {

    public final ImageConstraintTextBinding toolbar;
    public final BaseToolbarBinding includedView;
    public final WebView webView;

    public WebViewBinding3(Object bindingComponent, View view, ImageConstraintTextBinding toolbar,
                              BaseToolbarBinding includedView, WebView webView) {
        // Reserves two local-field observer slots in ViewDataBinding.
        super(bindingComponent, view, 2);
        this.toolbar = toolbar;
        this.includedView = includedView;
        this.webView = webView;
    }
}
