/*
 * Abstract data-binding holder that exposes a root RelativeLayout, a title TextView and a content
 * RelativeLayout as final fields set once by a subclass constructor; it declares no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRelativeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final RelativeLayout contentLayout;
    public final RelativeLayout layoutRoot;
    public final TextView titleText;
    public BaseRelativeBinding(Object dC, View view, RelativeLayout layoutRoot,
                                  TextView titleText, RelativeLayout layoutContent) {
        super(dC, view, 0);
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.contentLayout = layoutContent;
    }
}
