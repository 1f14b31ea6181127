/*
 * Abstract holder for a web page screen's root layout, toolbar and WebView; a subclass supplies
 * the views and this class keeps them in final fields. The 0 passed to super means no fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class WebContentBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final RelativeLayout rootLayout;

  public final BamBooToolbar toolbar;

  public final WebView webView;

  public WebContentBinding2(Object obj, View view, RelativeLayout relativeLayout, BamBooToolbar bamBooToolbar, WebView webView) {
    super(obj, view, 0);
    this.rootLayout = relativeLayout;
    this.toolbar = bamBooToolbar;
    this.webView = webView;
  }
}
