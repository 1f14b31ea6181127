/*
 * Binds the card-number transfer screen. It maps 21 view slots, two of them included layouts,
 * attaches click and switch listeners once, and pushes hasBalance and the activity view model's
 * submitted state into views. Each setter stores a value, sets a dirty bit, notifies and requests
 * a rebind. executeBindings takes and clears the bits under the lock, updates only the views whose
 * masks match, then runs both included bindings. Clicks on three views go through onItemClick to
 * the view model, and switch changes go back to the activity's view model through onCheckedChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.ui.listener.CheckedChangeRelay;
import app.ui.listener.ItemClickListener;
import app.util2.ViewUtilsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.common2.BaseActivity;
import app.wallet.deposit.BaseDepositViewModel;
import app.ui.wallet2.WalletBaseViewModel;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.TextInputCurrency;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragmentViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dirty bits are 0x1 and 0x2 for changes in the two included bindings, 0x4 for hasBalance, 0x8 for
 * activity, 0x10 for viewModel, and 0x20 for a full pass set by invalidateAll().
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class TransferWalletBinding2 extends TransferCardNumberBinding implements CheckedChangeRelay.CheckedChangeCallback, ItemClickListener.ItemClickCallback {
    // Inflates the transfer layout through DataBindingUtil, which returns the binding the library
    // registers for that layout.
    public static TransferWalletBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_wallet_to_card_number, root, attachToRoot);
    }
    // Tells mapBindings which included layouts sit in which tagged views, so each include is bound
    // into a fixed slot.
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIndices;

    // Built with this binding as callback and id 2; attached to switchView only on a full pass.
    public final CheckedChangeRelay checkedListener;

    // Each click listener carries the id onItemClick switches on: card 3 on startIcon, send 1 on
    // endIcon, contact 4 on txtCardBalance.
    public final ItemClickListener cardClickListener;

    public final ItemClickListener sendClickListener;

    public final ItemClickListener contactClickListener;

    // Starts with all bits set; the constructor's invalidateAll() replaces it with 0x20.
    public long dirtyFlags = -1;

    static {
        // Sized 21 to match the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The include in slot 1's view binds into slot 9, and the one in slot 2's view into slot
        // 8.
        includes.setIncludes(1, new String[] { "fragment_wallet_transfer_bottom_action" }, new int[] { 9 }, new int[] { R.layout.fragment_wallet_transfer_bottom_action });
        includes.setIncludes(2, new String[] { "fragment_show_balance_atm_card_wallet" }, new int[] { 8 }, new int[] { R.layout.fragment_show_balance_atm_card_wallet });
        // Slots 0 to 7 are views reached through binding tags, 8 and 9 are the includes, and 10 to
        // 20 are the views listed here by id.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.layout_toolbar, 10);
        viewIndices.put(R.id.txt_contact_input, 11);
        viewIndices.put(R.id.txt_contact_number, 12);
        viewIndices.put(R.id.text_input_receiver, 13);
        viewIndices.put(R.id.receiver_name, 14);
        viewIndices.put(R.id.text_input_amount, 15);
        viewIndices.put(R.id.number_amount, 16);
        viewIndices.put(R.id.txt_limit, 17);
        viewIndices.put(R.id.suggestion_layout, 18);
        viewIndices.put(R.id.text_input_content, 19);
        viewIndices.put(R.id.content_transaction, 20);
    }

    // The balance container whose visibility follows hasBalance.
    public final FrameLayout mboundView7;
    // the includes and the balance view under the names the code below uses (the base class's objects)
    public final ViewDataBinding includedLayout0 = bottomActionBinding;
    // Field initializers run after the superclass constructor returns, so these read objects the
    // base class has already assigned.
    public final ViewDataBinding includedLayout1 = balanceBinding;
    public final TextView txtCardBalance = balanceView;

    public TransferWalletBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewIndices));
    }

    private TransferWalletBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 8 and 9 go in as the included bindings; the other arguments are views, and their
        // order must match the base constructor's parameters.
        super(bindingComponent, view, (ScrollTabsBinding) bindings[9], (TextView) bindings[6], (TextInputEditText) bindings[20], (ImageView) bindings[5], (ImageView) bindings[3], (BamBooToolbar) bindings[10], (TextInputCurrency) bindings[16], (TextInputEditText) bindings[14], (SwitchMaterial) bindings[4], (LinearLayoutCompat) bindings[18], (TextInputLayout) bindings[15], (TextInputLayout) bindings[11], (TextInputEditText) bindings[12], (TextView) bindings[17], (MessageDialogBinding) bindings[8]);

        // casts only check the view types
        TextInputLayout view1 = (TextInputLayout) bindings[19];
        TextInputLayout view2 = (TextInputLayout) bindings[13];
        // mark this binding as the container of the included layouts
        ViewDataBinding balanceBinding = includedLayout1;
        if (balanceBinding != null) {
            // Marks this binding as the include's container, so a rebind the include requests is
            // routed through this binding.
            setContainedBinding(balanceBinding);
        }

        // Clears the binding tags left on bound views once mapping has read them.
        txtCardBalance.setTag(null);

        startIcon.setTag(null);

        endIcon.setTag(null);

        RelativeLayout view3 = (RelativeLayout) bindings[0];
        view3.setTag(null);

        RelativeLayout view4 = (RelativeLayout) bindings[1];
        view4.setTag(null);

        LinearLayout view5 = (LinearLayout) bindings[2];
        view5.setTag(null);

        // Kept as a field because executeBindings() sets its visibility.
        mboundView7 = (FrameLayout) bindings[7];
        mboundView7.setTag(null);
        switchView.setTag(null);

        ViewDataBinding includedLayout0 = this.includedLayout0;
        if (includedLayout0 != null) {
            setContainedBinding(includedLayout0);
        }

        // Lets DataBindingUtil.getBinding(view) return this binding from the root.
        view.setTag(R.id.dataBinding, this);

        // The listeners exist before invalidateAll(), so the full pass it requests has them to
        // attach.
        checkedListener = new CheckedChangeRelay(this, 2);
        cardClickListener = new ItemClickListener(this, 3);
        sendClickListener = new ItemClickListener(this, 1);
        contactClickListener = new ItemClickListener(this, 4);

        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout0.setLifecycleOwner(lifecycleOwner);
        this.includedLayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the includes. Returning true makes the base request a rebind;
        // other field ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout0((MessageDialogBinding) object, fieldId);
            case 1:
                return onChangeIncludedLayout1((ScrollTabsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout0(MessageDialogBinding IncludedLayout0, int fieldId) {
        // Field id 0 means every property changed, so the include's bit is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedLayout1(ScrollTabsBinding IncludedLayout1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 52, 1 and 105 go to hasBalance, activity and viewModel; any other id returns false
        // so the caller knows it was not taken.
        boolean variableSet = true;
        if (52 == variableId) {
            setHasBalance((Boolean) variable);
        } else if (1 == variableId) {
            setActivity((TransferWalletActivity) variable);
        } else if (105 == variableId) {
            setViewModel((TransferCardNumberFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivity(TransferWalletActivity Activity) {
        // Bit 0x8 makes the next pass re-read the submitted state into the switch.
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setHasBalance(Boolean HasBalance) {
        // Stored in showBalance; bit 0x4 drives only the visibility of mboundView7.
        this.showBalance = HasBalance;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setViewModel(TransferCardNumberFragmentViewModel ViewModel) {
        // Bit 0x10 is in neither mask executeBindings() tests. The value is read later, at click time, in
        // onItemClick.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, since 0x20 alone already selects every update.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Both includes are invalidated too, so a full pass also redraws them.
        this.includedLayout0.invalidateAll();
        this.includedLayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings() runs them as well.
        if (this.includedLayout0.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the pass sets
        // fresh bits and gets another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showBalanceBoolean = false;
        Boolean showBalance = this.showBalance;
        BaseActivity activity = this.activity;
        // Mask 0x24 means hasBalance changed or a full pass. For example, after
        // setHasBalance(true) only 0x4 is set: 0x4 & 0x24 is 0x4, so the balance frame updates,
        // while 0x4 & 0x28 is 0, so the switch is left alone.
        long dirtyFlagsSync = dirtyFlags & 0x24L;
        if (dirtyFlagsSync != 0) {
            // safeUnbox turns a null Boolean into false.
            showBalanceBoolean = safeUnbox(showBalance);
        }
        boolean activitySubmitted = false;
        // Mask 0x28 means the activity changed or a full pass.
        long dirtyActivitySync = dirtyFlags & 0x28L;
        if (dirtyActivitySync != 0) {
            if (activity != null) {
                // The activity's view model must be a BaseDepositViewModel or the cast throws;
                // with no activity the switch is set to false.
                activitySubmitted = ((BaseDepositViewModel) activity.getViewModel()).isSubmitted();
            }
        }

        // Listeners are attached only on a full pass because they never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.txtCardBalance.setOnClickListener(this.contactClickListener);
            this.startIcon.setOnClickListener(this.cardClickListener);
            this.endIcon.setOnClickListener(this.sendClickListener);
            this.switchView.setOnCheckedChangeListener(this.checkedListener);
        }

        if (dirtyFlagsSync != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView7, showBalanceBoolean);
        }

        if (dirtyActivitySync != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, activitySubmitted);
        }

        // Included bindings run last, each doing its own pending work.
        executeBindingsOn(this.includedLayout0);
        executeBindingsOn(this.includedLayout1);
    }

    @Override
    public final void onItemClick(View view, int id) {
        WalletBaseViewModel viewModel;
        // Ids 1, 3 and 4 all pass the clicked view to selectView, so the view model tells them
        // apart by the view. With no view model the click is dropped.
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectView(view);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectView(view);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectView(view);
                }
                break;
        }
    }

    @Override
    public final void onCheckedChange(boolean value) {
        // Writes the switch state into the same field executeBindings() reads to set the switch. With no
        // activity the change is dropped.
        BaseActivity activity = this.activity;

        // The cast requires the activity's view model to be a BaseDepositViewModel.
        if (activity != null) {
            ((BaseDepositViewModel) activity.getViewModel()).setSubmitted(value);
        }
    }
}
