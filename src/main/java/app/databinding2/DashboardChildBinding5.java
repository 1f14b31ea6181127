/*
 * Keeps the title and subtitle text views of a dashboard child row along with the item it shows;
 * item is a plain public field, so assigning it does not refresh the views by itself.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public abstract class DashboardChildBinding5 extends ViewDataBinding {

	public DashBoardChildItem item;


    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

	public DashboardChildBinding5(Object bindingComponent, View root, AppCompatTextView titleText,
			AppCompatTextView subtitleText) {
		// Zero local fields, so nothing on this binding is observed for changes.
		super(bindingComponent, root, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

    // The second text view of bbc_promotion_partner_item (text_view_detail), as PromotionPartnerAdapter reads it.
    public AppCompatTextView getTextViewDetail() { return subtitleText; }
}
