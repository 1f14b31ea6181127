/*
 * Abstract binding for the home screen. It keeps final references to a toolbar, a swipe refresh
 * layout, a slider, a title and seven included section layouts, and holds one HomeView variable.
 * Its alias getters return those same objects under the names the home code uses. setHolder and
 * setHomeData both end in the subclass's setHomeData, and getHolder and getHomeData read the same
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.hilt.fragment.HomeView;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import me.ibrahimsn.lib.slider.SliderVP;

public abstract class MainScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerBinding headerBinding;

  public final AppCompatTextView titleText;

  public final HomeFragmentBinding2 promoBinding;

  public final ItemListBinding pageBinding;

  public final SliderVP slider;

  public final ImageTextBinding tabBinding;

  public final NewsTitleBinding emptyBinding;

  public final SwipeRefreshLayout swipeRefresh;

  public final BamBooToolbar toolbar;

  public final PromoItemBinding bannerBinding;

  public final HomeWelcomeBindingBase footerBinding;

  /**
   * Null by default; getHomeData and getHolder both return this one field.
   */
  protected HomeView mHomeData;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainScreenBinding(Object _bindingComponent, View _root,
      RecyclerBinding headerBinding, AppCompatTextView titleText,
      HomeFragmentBinding2 promoBinding, ItemListBinding pageBinding, SliderVP slider,
      ImageTextBinding tabBinding, NewsTitleBinding emptyBinding,
      SwipeRefreshLayout swipeRefresh, BamBooToolbar toolbar, PromoItemBinding bannerBinding,
      HomeWelcomeBindingBase footerBinding) {
    // ViewDataBinding gets 7 as the number of observable local fields to allocate listener slots
    // for.
    super(_bindingComponent, _root, 7);
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.promoBinding = promoBinding;
    this.pageBinding = pageBinding;
    this.slider = slider;
    this.tabBinding = tabBinding;
    this.emptyBinding = emptyBinding;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.bannerBinding = bannerBinding;
    this.footerBinding = footerBinding;
  }

  public abstract void setHomeData(HomeView HomeData);
  public HomeView getHomeData() { return mHomeData; }

  // The home fragment reads the included sections by their layout roles: the welcome text, the
  // travel alert, the news notice and the gift vouchers; holder is the homeData variable.
  public HomeView getHolder() {
    return mHomeData;
  }

  public void setHolder(HomeView holder) {
    // Goes through the abstract setter rather than assigning mHomeData directly, so whatever the
    // subclass does on a change also runs here.
    setHomeData(holder);
  }

  public HomeWelcomeBindingBase getWelcomeLayout() {
    // Each alias returns the field itself, so the alias name and the field name refer to the same
    // included binding object.
    return footerBinding;
  }

  public PromoItemBinding getTravelAlertLayout() {
    return bannerBinding;
  }

  public ImageTextBinding getNoticeLayout() {
    return tabBinding;
  }

  public ItemListBinding getGiftLayout() {
    return pageBinding;
  }

  // The fare deal section (with its city spinner), the ancillary highlights and the register-now
  // invitation, as the home's section lambdas read them.
  public HomeFragmentBinding2 getTellaLorLayout() {
    return promoBinding;
  }

  public RecyclerBinding getAncillaryLayout() {
    // The ancillary section is the headerBinding object itself, not a separate binding.
    return headerBinding;
  }

  public NewsTitleBinding getRegisterNowLayout() {
    return emptyBinding;
  }
}
