/*
 * Abstract binding for a screen with a slider view, a toolbar and a WebView, plus one Boolean
 * loading variable. Subclasses implement setLoading and store into the protected field that
 * getLoading returns, which is null until set. The constructor's webView parameter is stored in
 * the field named web.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import me.ibrahimsn.lib.slider.SliderVP;

public abstract class SliderWebBinding extends ViewDataBinding {

    public static final int BINDING_VERSION;

    static {
        BINDING_VERSION = 0;
    }

    public final SliderVP slider;
    public final BamBooToolbar toolbar;
    public final WebView web;

    protected Boolean loading;

    public SliderWebBinding(
            Object viewBinding,
            View root,
            SliderVP slider,
            BamBooToolbar toolbar,
            WebView webView
    ) {

        super(viewBinding, root, 0);

        this.slider = slider;
        this.toolbar = toolbar;
        this.web = webView;
    }

    public abstract void setLoading(Boolean loading);
    public Boolean getLoading() { return loading; }
}
