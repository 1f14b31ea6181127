/*
 * Keeps an icon and two RelativeLayouts, left and right, of an image row as final fields; it
 * declares no data variables of its own and passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ImageRowBinding extends androidx.databinding.ViewDataBinding {

    public final static int NO_FLAGS = 0;
    public final android.widget.ImageView icon;
    public final android.widget.RelativeLayout layoutLeft;
    public final android.widget.RelativeLayout layoutRight;
    public ImageRowBinding(Object _bindingComponent, View _root
        , android.widget.ImageView icon
        , android.widget.RelativeLayout layoutLeft
        , android.widget.RelativeLayout layoutRight
        ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
    }
}
