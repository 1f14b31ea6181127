/*
 * Abstract binding base for the registration and password-reset success layout. It stores thirteen
 * view references and declares no variables or observed fields. inflate asks DataBindingUtil for
 * the layout's binding, which yields the concrete subclass typed as this base. That subclass
 * passes the mapped views into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.BambooProgress;

public abstract class ProgressContentBinding extends ViewDataBinding {
    /**
     * The generic result of DataBindingUtil.inflate is cast at the call site. A layout whose
     * binding is not a ProgressContentBinding would fail there with a ClassCastException.
     */
    public static ProgressContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_register_reset_pw_success, root, attachToRoot);
    }

    public static final int NO_FLAGS = 0;

    public final TextView actionText;
    public final TextView detailText;
    public final RelativeLayout footerLayout;
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final LinearLayout listLayout;
    public final BambooProgress loader;
    public final ProgressBar progressBar;
    public final RelativeLayout panelLayout;
    public final TextView priceText;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters follow their own order, not the field order. The several TextViews must be
     * passed in exactly this order to land in the right fields.
     */
    public ProgressContentBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout,
                                     TextView titleText, TextView subtitleText, RelativeLayout panelLayout,
                                     RelativeLayout footerLayout, LinearLayout listLayout, ProgressBar progressBar,
                                     TextView actionText, AppCompatImageView iconView, BambooProgress loader,
                                     ImageView imageView, TextView priceText, TextView detailText) {
        // With zero observable local fields, this base watches no LiveData or Observable.
        super(_bindingComponent, _root, 0);
        this.actionText = actionText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.imageView = imageView;
        this.listLayout = listLayout;
        this.loader = loader;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.panelLayout = panelLayout;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
