/*
 * Holds the icon, title and WebView of a FAQ detail layout plus the FaqDetailDataX it displays; a
 * subclass implements setFaqDetail, while getFaqDetail reads the protected faqDetail field, null
 * until assigned.
 */
package app.databinding;

import android.view.View;

public abstract class FaqDetailBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final android.widget.ImageView icon;
    public final android.widget.TextView txtTitle;
    public final android.webkit.WebView webView;
    // variables
    protected com.prirezo.app.model.bottom_sheet.FaqDetailDataX faqDetail;
    /**
     * The WebView comes first in the parameter list, but each of the three views is stored in the
     * field of the same name.
     */
    public FaqDetailBinding(Object _bindingComponent, View _root
        , android.webkit.WebView webView
        , android.widget.ImageView icon
        , android.widget.TextView txtTitle
        ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }
    public abstract void setFaqDetail(com.prirezo.app.model.bottom_sheet.FaqDetailDataX faqDetail);
    public com.prirezo.app.model.bottom_sheet.FaqDetailDataX getFaqDetail() { return faqDetail; }

}
