/*
 * Abstract holder for a web page screen: two constraint groups, an image, the included toolbar
 * binding and the WebView, each kept in a final field set by the constructor. The getters at the
 * end expose the same objects under layout-id names.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group firstGroup;
    public final androidx.constraintlayout.widget.Group secondGroup;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final BaseToolbarBinding toolbar;
    public final android.webkit.WebView webView;

    public WebViewBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.Group firstGroup
        , androidx.constraintlayout.widget.Group secondGroup
        , androidx.appcompat.widget.AppCompatImageView imageView
        , BaseToolbarBinding toolbar
        , android.webkit.WebView webView
    ) {
        // One local observable-field slot is reserved, giving a concrete binding the single local
        // field id 0 to register.
        super(bindingComponent, root, 1);
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    // The names (layout ids group_loading, group_views, image_plane) by which WebViewCommonActivity
    // and app/hilt/bonuspoint read these views.
    public androidx.constraintlayout.widget.Group getGroupLoading() { return firstGroup; }
    public androidx.constraintlayout.widget.Group getGroupViews() { return secondGroup; }
    public androidx.appcompat.widget.AppCompatImageView getImagePlane() { return imageView; }
    // DefaultWebViewFragment reads the included toolbar as layoutHeader.
    public BaseToolbarBinding getLayoutHeader() { return toolbar; }
}
