/*
 * Base binding that keeps final references to a WebView, a toolbar and a text view, filled once by
 * a subclass through the constructor in the order text view, toolbar, web view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final TextView gotoNextText;
    public final BamBooToolbar toolbar;
    public final WebView webView;

    public WebViewBaseBinding(Object obj, View view, TextView textView, BamBooToolbar bamBooToolbar, WebView webView) {
        super(obj, view, 0);
        this.gotoNextText = textView;
        this.toolbar = bamBooToolbar;
        this.webView = webView;
    }
}
