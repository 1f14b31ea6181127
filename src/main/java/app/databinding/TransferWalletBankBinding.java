/*
 * Binds a bank transfer form: it sets click listeners on four views, relays the save switch to the
 * activity's view model, shows or hides a frame from a saveEnabled flag and drives two included
 * layouts. Each setter stores its variable, sets its bit (0x8 saveEnabled, 0x10 activity, 0x20
 * view model) and requests a rebind, while invalidateAll() sets 0x40 and invalidates both
 * includes. executeBindings() takes the bits under the lock, applies the updates selected by masks
 * 0x48, 0x50 and 0x40, then binds the includes. Taps reach onItemClick() and switch changes reach
 * onCheckedChange().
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

import app.ui.common2.BaseActivity;
import app.ui.listener.CheckedChangeRelay;
import app.ui.listener.ItemClickListener;
import app.ui.wallet2.WalletBaseViewModel;
import app.util2.ViewUtilsKt;
import app.wallet.deposit.BaseDepositViewModel;
import com.prirezo.app.ui.custom.TextInputCurrency;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragmentViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TransferWalletBankBinding extends TransferWalletBinding implements ItemClickListener.ItemClickCallback, CheckedChangeRelay.CheckedChangeCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewIds;
    static {
        // The 26 slots must match the count passed to mapBindings in the public constructor, and must cover
        // every index up to 25 used in sViewIds.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        // The include at container index 1 fills locals[10], which the private constructor casts
        // to ScrollTabsBinding.
        INCLUDES.setIncludes(1, new String[]{"fragment_wallet_transfer_bottom_action"}, new int[]{10}, new int[]{com.prirezo.app.R.layout.fragment_wallet_transfer_bottom_action});
        // Container index 2 includes the balance layout into slot 9, which the private constructor
        // casts to MessageDialogBinding.
        INCLUDES.setIncludes(2, new String[]{"fragment_show_balance_atm_card_wallet"}, new int[]{9}, new int[]{com.prirezo.app.R.layout.fragment_show_balance_atm_card_wallet});
        sViewIds = new SparseIntArray();
        // Slots 11 to 25 are found by id, slots 9 and 10 are the includes, and the remaining slots
        // 0 to 8 come from binding tags.
        sViewIds.put(com.prirezo.app.R.id.layout_toolbar, 11);
        sViewIds.put(com.prirezo.app.R.id.bank_selected_content, 12);
        sViewIds.put(com.prirezo.app.R.id.text_input_bank, 13);
        sViewIds.put(com.prirezo.app.R.id.receiver_bank, 14);
        sViewIds.put(com.prirezo.app.R.id.ic_list_bank, 15);
        sViewIds.put(com.prirezo.app.R.id.txt_contact_input, 16);
        sViewIds.put(com.prirezo.app.R.id.txt_contact_number, 17);
        sViewIds.put(com.prirezo.app.R.id.text_input_receiver, 18);
        sViewIds.put(com.prirezo.app.R.id.receiver_name, 19);
        sViewIds.put(com.prirezo.app.R.id.text_input_amount, 20);
        sViewIds.put(com.prirezo.app.R.id.number_amount, 21);
        sViewIds.put(com.prirezo.app.R.id.txt_limit, 22);
        sViewIds.put(com.prirezo.app.R.id.suggestion_layout, 23);
        sViewIds.put(com.prirezo.app.R.id.text_input_content, 24);
        sViewIds.put(com.prirezo.app.R.id.content_transaction, 25);
    }
    /**
     * All bits start set. The constructor's invalidateAll() then replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView8;
    // the views and includes the code below names, the same objects as the base class's fields
    public final View divider = line1;
    /**
     * These initializers run right after the superclass constructor returns and before the
     * constructor body, so they copy fields the superclass has just set.
     */
    public final TextView titleText = title;
    public final ImageView inputNumberView = txtButton;
    public final ImageView inputSelectView = txtButton1;
    public final SwitchMaterial saveAddressBook = txtRadio;
    /**
     * These are the two includes. The constructor registers them with setContainedBinding so that
     * their rebinds and lifecycle follow this binding.
     */
    public final ViewDataBinding mboundView0 = tabs;
    public final ViewDataBinding mboundView1 = viewMultiEdt;
    // listeners
    public final ItemClickListener mOnBankClick;
    public final ItemClickListener mOnNumberClick;
    public final ItemClickListener mOnContactClick;
    public final ItemClickListener mOnReceiverClick;
    public final CheckedChangeRelay mOnSwitchChanged;

    public TransferWalletBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, sViewIds));
    }

    private TransferWalletBankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] locals) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 3
        // goes first, and the includes from slots 10 and 9 go third and last.
        super(bindingComponent, root, (View) locals[3], (FrameLayout) locals[12], (ScrollTabsBinding) locals[10],
                (TextView) locals[7], (TextInputEditText) locals[25], (ImageView) locals[6], (ImageView) locals[4],
                (BamBooToolbar) locals[11], (TextInputCurrency) locals[21], (TextInputEditText) locals[14],
                (TextInputEditText) locals[19], (SwitchMaterial) locals[5], (LinearLayoutCompat) locals[23],
                (TextInputLayout) locals[20], (TextInputLayout) locals[13], (TextInputLayout) locals[16],
                (TextInputEditText) locals[17], (TextView) locals[22], (MessageDialogBinding) locals[9]);
        this.divider.setTag(null);
        // Only a non-null include is registered as contained in this binding.
        if(this.mboundView0 != null)
        {
            setContainedBinding(this.mboundView0);
        }
        this.titleText.setTag(null);
        this.inputNumberView.setTag(null);
        this.inputSelectView.setTag(null);
        ((RelativeLayout) locals[0]).setTag(null);
        ((RelativeLayout) locals[1]).setTag(null);
        ((LinearLayout) locals[2]).setTag(null);
        // This frame is the view whose visibility saveEnabled drives in executeBindings().
        this.mboundView8 = ((FrameLayout) locals[8]);
        this.mboundView8.setTag(null);
        this.saveAddressBook.setTag(null);
        if(this.mboundView1 != null)
        {
            setContainedBinding(this.mboundView1);
        }
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // listeners
        mOnBankClick = new ItemClickListener(this, 4);
        mOnNumberClick = new ItemClickListener(this, 2);
        mOnContactClick = new ItemClickListener(this, 1);
        mOnReceiverClick = new ItemClickListener(this, 5);
        mOnSwitchChanged = new CheckedChangeRelay(this, 3);
        // invalidate all
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int localFieldObject) {
        // Returning true makes ViewDataBinding request a rebind. Fields 0 and 1 set bits 0x1 and
        // 0x2, and only for a change reported with id 0; any other id or field returns false.
        switch (localFieldId) {
            case 0: {
                if (localFieldObject == 0) {
                    synchronized(this) {
                        // set flag 0
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (localFieldObject == 0) {
                    synchronized(this) {
                        // set flag 1
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes so their observed data follows the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Ids 52, 1 and 105 store saveEnabled, the activity and the view model. Unknown ids return
        // false.
        boolean variableSet = true;
        if (26 == localFieldId) {
            // accepted, but not bound by this layout
        }
        else if (52 == localFieldId) {
            setSaveEnabled((Boolean) variable);
        }
        else if (1 == localFieldId) {
            setActivity((TransferWalletActivity) variable);
        }
        else if (105 == localFieldId) {
            setViewModel((TransferAccNumberFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before its flag bit 0x8 is set, so any executeBindings() that sees the bit also sees
     * the new value.
     */
    @Override
    public final void setSaveEnabled(Boolean SaveEnabled) {
        this.saveEnabled = SaveEnabled;
        synchronized(this) {
            // set flag 3
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Flag bit 0x10 selects the switch-state update in executeBindings().
     */
    @Override
    public final void setActivity(TransferWalletActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // set flag 4
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(TransferAccNumberFragmentViewModel ViewModel) {
        // Bit 0x20 is set, but executeBindings() tests no mask containing it; the view model is
        // read only when a tap arrives.
        this.viewModel = ViewModel;
        synchronized(this) {
            // set flag 5
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean saveEnabled = this.saveEnabled;
        // Precondition: the activity's view model must be a BaseDepositViewModel, or the cast
        // below throws ClassCastException.
        BaseActivity activity = this.activity;
        boolean saveEnabledBoolean = false;
        boolean activitySubmitted = false;
        // Mask 0x48 means saveEnabled changed or a full rebind is due, and safeUnbox turns a null
        // Boolean into false. Example: setSaveEnabled(null) on an idle binding leaves 0x8. Then
        // 0x8 & 0x48 is nonzero, so setVisible receives false, while 0x8 & 0x50 and 0x8 & 0x40 are
        // zero, so the switch and the listeners are left alone.
        if ((dirtyFlags & 0x48) != 0) {
            // read saveEnabled
            saveEnabledBoolean = ViewDataBinding.safeUnbox(saveEnabled);
        }
        // Mask 0x50 means the activity changed or a full rebind is due. With no activity, the
        // switch is set to false.
        if ((dirtyFlags & 0x50) != 0) {



            if(activity != null) {
                // read the submitted flag of the activity's view model
                activitySubmitted = ((BaseDepositViewModel)activity.getViewModel()).isSubmitted();
            }
        }
        // Only the full-rebind bit attaches the listeners. They read current values at event time,
        // so later variable changes need no new listeners.
        if ((dirtyFlags & 0x40) != 0) {

            this.divider.setOnClickListener(mOnContactClick);
            this.titleText.setOnClickListener(mOnReceiverClick);
            this.inputNumberView.setOnClickListener(mOnBankClick);
            this.inputSelectView.setOnClickListener(mOnNumberClick);
            this.saveAddressBook.setOnCheckedChangeListener(mOnSwitchChanged);
        }
        if ((dirtyFlags & 0x48) != 0) {

            app.tasks.SdkHelpers.setVisible(this.mboundView8, saveEnabledBoolean);
        }
        if ((dirtyFlags & 0x50) != 0) {

            // On a full pass this runs after the switch listener is attached. If the checked state
            // changes, CompoundButton calls onCheckedChange(), which writes the same value back
            // into isSubmitted.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveAddressBook, activitySubmitted);
        }
        // The includes are bound last, after this layout's own views.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView0);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        // Pending work in either include counts as pending for this binding too.
        if (this.mboundView1.hasPendingBindings()) {
                return true;
            }
            if (this.mboundView0.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    /**
     * Overwrites the flags rather than OR-ing them, leaving only 0x40. Both includes are
     * invalidated before the local requestRebind() call.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        this.mboundView1.invalidateAll();
        this.mboundView0.invalidateAll();
        super.requestRebind();
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(final View view, final int viewId) {
        final WalletBaseViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // Ids 1, 2, 4 and 5 all call selectView with the tapped view, leaving the view model to
        // tell them apart. Id 3 belongs to the switch relay and arrives at onCheckedChange()
        // instead. A null view model drops the tap.
        switch(viewId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(view);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(view);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(view);
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(view);
                }
                break;
            }
        }
    }
    /**
     * Writes the switch state into the activity view model's isSubmitted, the same value executeBindings()
     * pushes back to saveAddressBook under 0x50. A null activity drops the change.
     */
    @Override
    public final void onCheckedChange(final boolean checkedValue) {
        final BaseActivity activity = this.activity;
        final boolean activityJavaLangObjectNull = (activity) != (null);


        if (activityJavaLangObjectNull) {
            ((BaseDepositViewModel) activity.getViewModel()).setSubmitted(checkedValue);
        }
    }
}
