/*
 * Holds the dashboard screen's view references: eight nested section bindings, a
 * SwipeRefreshLayout and a view model field. It also offers getters that expose five of the
 * sections under other names. It does no binding itself, and any binding logic comes from
 * subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.sdk.ui.dashboard.DashboardViewModel;

public abstract class DashboardBinding2 extends ViewDataBinding {

	/**
	 * A plain public field that this class never sets, so it stays null until a subclass or caller
	 * assigns it.
	 */
	public DashboardViewModel viewModel;


    public final ListContentBinding bannerSection;
    public final RecyclerListBinding menuSection;
    public final RecyclerListBinding3 flightSection;
    public final ListWithTitleBinding promoSection;
    public final RecyclerTitleBinding promotionSection;
    public final RecyclerTitleBinding2 infoSection;
    public final RecyclerTextBinding footerSection;
    public final SwipeRefreshLayout refreshLayout;
    public final DashboardBinding4 emptySection;

	public DashboardBinding2(Object bindingComponent, View root, ListContentBinding bannerSection,
			RecyclerListBinding menuSection, RecyclerListBinding3 flightSection, ListWithTitleBinding promoSection,
			RecyclerTitleBinding promotionSection, RecyclerTitleBinding2 infoSection,
			RecyclerTextBinding footerSection, SwipeRefreshLayout refreshLayout, DashboardBinding4 emptySection) {
		// Reserves eight local field slots for observable tracking, and every local field id a
		// subclass uses must fall below this count.
		super(bindingComponent, root, 8);
		this.bannerSection = bannerSection;
		this.menuSection = menuSection;
		this.flightSection = flightSection;
		this.promoSection = promoSection;
		this.promotionSection = promotionSection;
		this.infoSection = infoSection;
		this.footerSection = footerSection;
		this.refreshLayout = refreshLayout;
		this.emptySection = emptySection;
	}

    // The names TierCardBinder and the dashboard observers read.
    public DashboardBinding4 getLayoutEmptySection() { return emptySection; }
    /**
     * These getters and getLayoutEmptySection above return the same instances as their fields, so
     * emptySection, menuSection, infoSection, promotionSection and footerSection can each be
     * reached under either name.
     */
    public RecyclerListBinding getLayoutCoBrandCard() { return menuSection; }
    public RecyclerTitleBinding2 getLayoutPromotionMember() { return infoSection; }
    public RecyclerTitleBinding getLayoutPromotionBamboo() { return promotionSection; }
    public RecyclerTextBinding getLayoutPromotionPartner() { return footerSection; }
}
