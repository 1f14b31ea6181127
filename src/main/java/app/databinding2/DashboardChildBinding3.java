/*
 * Holds one icon and one title text view plus an unbound slot for a DashBoardChildItem, and
 * exposes titleText under a second getter name.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public abstract class DashboardChildBinding3 extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public DashBoardChildItem item;
    public final AppCompatTextView titleText;

    /**
     * The binding component comes last here, unlike in the super call, so callers must pass it in
     * that position.
     */
    public DashboardChildBinding3(View view, AppCompatImageView iconImage, AppCompatTextView titleText, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    // The only text view of bbc_promotion_bamboo_item (btn_view_now), as PromotionBambooAdapter reads it.
    public AppCompatTextView getBtnViewNow() { return titleText; }
}
