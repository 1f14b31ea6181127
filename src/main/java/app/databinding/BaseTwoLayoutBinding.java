/*
 * Abstract binding holding two RelativeLayouts, set once from a subclass constructor;
 * PersonalInfoBinding uses this type for the binding of its included toolbar layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoLayoutBinding  extends ViewDataBinding {
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;

    public BaseTwoLayoutBinding(Object dC, View view, RelativeLayout layoutFirst,
                                   RelativeLayout layoutSecond) {
        super(dC, view, 0);
        this.firstLayout = layoutFirst;
        this.secondLayout = layoutSecond;
    }

}
