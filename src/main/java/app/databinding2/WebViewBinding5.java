/*
 * Holds a loading view and a WebView for a web page layout, with no tracked local fields and no
 * binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {


    public final View loadingView;
    public final WebView webView;

	public WebViewBinding5(Object bindingComponent, View root, View loadingView, WebView webView) {
		super(bindingComponent, root, 0);
		this.loadingView = loadingView;
		this.webView = webView;
	}
}
