/*
 * Holds view references for a payment screen: pay and cancel buttons, a card list with a page
 * indicator, header, summary, methods and footer containers, and several text views. It also
 * carries a view model field. Binding logic lives in subclasses, and this class only stores what
 * its constructor is given.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class PaymentNowBinding extends ViewDataBinding {

	/**
	 * A plain public field, so setting it runs no binding by itself.
	 */
	public PaymentNowViewModel viewModel;


    public final AppCompatButton payButton;
    public final AppCompatButton cancelButton;
    public final CircleIndicator2 pageIndicator;
    public final AppCompatImageView iconView;
    public final LinearLayoutCompat methodsList;
    public final LinearLayoutCompat summaryList;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat footerLayout;
    public final LinearLayoutCompat headerLayout;
    public final RecyclerView cardList;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dueText;
    public final AppCompatTextView noteText;
    public final View divider;
    public final AppCompatTextView statusText;

	public PaymentNowBinding(Object bindingComponent, View root, AppCompatButton payButton,
			AppCompatButton cancelButton, CircleIndicator2 pageIndicator, AppCompatImageView iconView,
			LinearLayoutCompat methodsList, LinearLayoutCompat summaryList, ConstraintLayout rootLayout,
			LinearLayoutCompat footerLayout, LinearLayoutCompat headerLayout, RecyclerView cardList,
			AppCompatTextView amountText, AppCompatTextView dueText, AppCompatTextView noteText,
			View divider, AppCompatTextView statusText) {
		// Two local field slots are reserved for observables that a subclass tracks.
		super(bindingComponent, root, 2);
		this.payButton = payButton;
		this.cancelButton = cancelButton;
		this.pageIndicator = pageIndicator;
		this.iconView = iconView;
		this.methodsList = methodsList;
		this.summaryList = summaryList;
		this.rootLayout = rootLayout;
		this.footerLayout = footerLayout;
		this.headerLayout = headerLayout;
		this.cardList = cardList;
		this.amountText = amountText;
		this.dueText = dueText;
		this.noteText = noteText;
		this.divider = divider;
		this.statusText = statusText;
	}
}
