/*
 * Abstract binding base for a form layout with a toolbar. It holds six views and three Boolean
 * variables: visible, enabled and loading. The setters are abstract and left to the subclass. The
 * getters return whatever it stores in visibleFlag, enabledFlag and loadingFlag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ImageView logo;
    public final TextView titleText;
    public final BamBooToolbar toolbar;
    public final TextView subtitleText;
    public final RelativeLayout rootLayout;
    public final TextInputEditText inputText;

    /**
     * These are boxed Booleans, so they can be null until a setter runs. A caller that unboxes a
     * getter's result must handle null.
     */
    protected Boolean visibleFlag;

    protected Boolean enabledFlag;

    protected Boolean loadingFlag;

    public ToolbarFormBinding(Object _bindingComponent, View _root,
                                 RelativeLayout rootLayout, ImageView logo,
                                 TextView titleText, BamBooToolbar toolbar,
                                 TextView subtitleText,
                                 TextInputEditText inputText) {
        // With zero observable local fields, no variable here is watched for changes by the base.
        super(_bindingComponent, _root, 0);
        this.logo = logo;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.inputText = inputText;
    }

    public abstract void setVisible(Boolean visible);
    public Boolean getVisible() { return visibleFlag; }
    public abstract void setEnabled(Boolean enabled);
    public Boolean getEnabled() { return enabledFlag; }
    public abstract void setLoading(Boolean loading);
    public Boolean getLoading() { return loadingFlag; }
}
