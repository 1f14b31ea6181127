/*
 * Abstract base for a web screen binding. It holds a guide button, a progress view, a toolbar and
 * a web view, plus loading and guide-visible flags that a subclass sets through the abstract
 * setters. Zero observable fields are tracked, and inflate() builds the binding from the
 * fragment_web layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding extends ViewDataBinding {

    public static final int NO_INCLUDE;
	public final androidx.appcompat.widget.AppCompatButton guildButton;
	public final com.prirezo.app.ui.custom.BambooProgress progressBar;
	public final com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar;
	public final android.webkit.WebView webView;
    protected java.lang.Boolean isLoading;
    protected java.lang.Boolean hasGuide;

    static {
        NO_INCLUDE = 0;
    }

    public abstract void setLoading(java.lang.Boolean isLoading);
    public java.lang.Boolean getLoading() { return isLoading; }
    public abstract void setGuideVisible(java.lang.Boolean hasGuide);
    public java.lang.Boolean getGuideVisible() { return hasGuide; }

public WebProgressBinding(Object bindingComponent, android.view.View root
, androidx.appcompat.widget.AppCompatButton guildButton, com.prirezo.app.ui.custom.BambooProgress progressBar, com.prirezo.app.ui.custom.toolbar.BamBooToolbar toolbar, android.webkit.WebView webView
) {
        super(bindingComponent, root, 0);
    
        this.guildButton = guildButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }


    public static WebProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding created depends on the fragment_web layout, and if it is not a
        // WebProgressBinding the cast of the result fails.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_web, root, attachToRoot);
    }
}
