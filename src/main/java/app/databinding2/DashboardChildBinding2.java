/*
 * Declares the abstract binding for a dashboard child screen that shows a WebView in a frame, with
 * an included toolbar binding and two separator views, and binds a DashBoardChildItem whose setter
 * is left to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

import app.databinding3.BaseToolbarBinding;

public abstract class DashboardChildBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final BaseToolbarBinding toolbarBinding;

    public final View separatorTop;

    public final View separatorBottom;

    public final WebView webView;

    protected DashBoardChildItem item;

    public DashboardChildBinding2(Object _bindingComponent, View _root, FrameLayout frameContainer, BaseToolbarBinding toolbarBinding, View separatorTop, View separatorBottom, WebView webView) {
        // Reserves one local field slot for an observed object.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.webView = webView;
    }

    public abstract void setItem(DashBoardChildItem item);
    /**
     * Returns null until a subclass stores an item.
     */
    public DashBoardChildItem getItem() { return item; }

    /**
     * Second name for webView; both return the same instance.
     */
    public WebView getWebview() { return webView; }
}
