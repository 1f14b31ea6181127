/*
 * Declares every view reference of the manage booking search screen, from the booking code and
 * last name inputs to two list panes that each have a refresh layout. It also holds a nested
 * SummaryBinding for the form section. The loading flag has an abstract setter, which a subclass
 * must implement by storing into the protected field that getLoading reads. viewModel is a public
 * field with no setter, so assigning it triggers nothing in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prirezo.core.uikit.SaveScrollNestedScrollView;
import com.prirezo.core.uikit.StatusBarView;
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ManageBookingSearchBinding extends ViewDataBinding {
	/**
	 * Implementations decide whether and when a change to loading schedules a rebind.
	 */
	public abstract void setLoading(boolean vaule);
	public boolean getLoading() { return loading; }

	public ManageBookingSearchViewModel viewModel;

	/**
	 * Defaults to false, so getLoading reports not loading until the setter runs.
	 */
	protected boolean loading;


    public final AppCompatButton searchButton;
    public final MaterialRadioButton tripTypeRadio;
    public final AppCompatCheckBox ignoreCheckBox;
    public final AppCompatEditText lastNameInput;
    public final AppCompatEditText bookingCodeInput;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout bookingCodeLayout;
    /**
     * A nested binding rather than a view, so the form's own views are reached through it.
     */
    public final SummaryBinding formSection;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final SaveScrollNestedScrollView scrollView;
    public final BambooToolbarView toolbar;
    public final RadioGroup radioGroup;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final SwipeRefreshLayout firstRefresh;
    public final SwipeRefreshLayout secondRefresh;
    public final StatusBarView statusBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

	public ManageBookingSearchBinding(Object bindingComponent, View root, AppCompatButton searchButton,
			MaterialRadioButton tripTypeRadio, AppCompatCheckBox ignoreCheckBox, AppCompatEditText lastNameInput,
			AppCompatEditText bookingCodeInput, TextInputLayout lastNameLayout, TextInputLayout bookingCodeLayout,
			SummaryBinding formSection, FrameLayout leftContainer, FrameLayout rightContainer,
			SaveScrollNestedScrollView scrollView, BambooToolbarView toolbar, RadioGroup radioGroup,
			RecyclerView firstRecycler, RecyclerView secondRecycler,
			SwipeRefreshLayout firstRefresh, SwipeRefreshLayout secondRefresh, StatusBarView statusBar,
			AppCompatTextView titleText, AppCompatTextView subtitleText) {
		// Reserves two local field slots for observables that subclasses track.
		super(bindingComponent, root, 2);
		this.searchButton = searchButton;
		this.tripTypeRadio = tripTypeRadio;
		this.ignoreCheckBox = ignoreCheckBox;
		this.lastNameInput = lastNameInput;
		this.bookingCodeInput = bookingCodeInput;
		this.lastNameLayout = lastNameLayout;
		this.bookingCodeLayout = bookingCodeLayout;
		this.formSection = formSection;
		this.leftContainer = leftContainer;
		this.rightContainer = rightContainer;
		this.scrollView = scrollView;
		this.toolbar = toolbar;
		this.radioGroup = radioGroup;
		this.firstRecycler = firstRecycler;
		this.secondRecycler = secondRecycler;
		this.firstRefresh = firstRefresh;
		this.secondRefresh = secondRefresh;
		this.statusBar = statusBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
