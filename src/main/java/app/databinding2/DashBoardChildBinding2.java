/*
 * Abstract binding base holding a title text view, an expand icon view and the dashboard child
 * item bound to them; the constructor tells ViewDataBinding there are zero observable local
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public abstract class DashBoardChildBinding2 extends ViewDataBinding {
    public final AppCompatImageView expandIcon;

    public final AppCompatTextView titleTextView;

    public DashBoardChildItem mDashBoardChild;


    public DashBoardChildBinding2(Object obj, View view, AppCompatTextView titleTextView, AppCompatImageView expandIcon) {
        super(obj, view, 0);
        this.titleTextView = titleTextView;
        this.expandIcon = expandIcon;
    }
}
