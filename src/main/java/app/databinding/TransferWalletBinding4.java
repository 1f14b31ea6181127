/*
 * Binds the fragment_transfer_wallet_to_phone_number screen, with its two included layouts, to an
 * activity, a view model and a Boolean flag. Each setter marks one dirty bit (0x4 for the flag,
 * 0x8 for the activity, 0x10 for the view model) and requests a rebind, while invalidateAll marks
 * 0x20 for a full refresh. executeBindings reads those bits to show mboundView6, set the switch
 * from the activity view model's isSubmitted and attach listeners once, and then it runs both
 * included bindings. Clicks on the contact, back and title views all call selectView on the view
 * model, and toggling the switch writes back into isSubmitted.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prirezo.app.ui.custom.TextInputCurrency;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import app.wallet.deposit.BaseDepositViewModel;
import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;
import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragmentViewModel;
import app.ui.common2.BaseActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.wallet2.WalletBaseViewModel;

/**
 * One object receives both the clicks from the three ItemClickListener instances and the checks
 * from the CheckedChangeRelay. onItemClick switches on the same numbers those listeners are built
 * with.
 */
public final class TransferWalletBinding4 extends TransferWalletBinding3 implements app.ui.listener.ItemClickListener.ItemClickCallback, app.ui.listener.CheckedChangeRelay.CheckedChangeCallback {
    public static TransferWalletBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_wallet_to_phone_number, root, attachToRoot);
    }

    public TransferWalletBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    /**
     * The casts follow TransferWalletBinding3's parameter order. Slots 8 and 9 hold included
     * bindings set up through sIncludes, and slots 0 to 7 are tagged views from the layout.
     */
    private TransferWalletBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ScrollTabsBinding) bindings[9],
                (TextView) bindings[6],
                (TextInputEditText) bindings[20],
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (BamBooToolbar) bindings[10],
                (TextInputCurrency) bindings[16],
                (TextInputEditText) bindings[14],
                (SwitchMaterial) bindings[4],
                (LinearLayoutCompat) bindings[18],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[12],
                (TextView) bindings[17],
                (MessageDialogBinding) bindings[8]);

        // Links the included header to this binding so its rebinds run inside this binding's pass.
        // The link is skipped if mapBindings left the slot null.
        ViewDataBinding mboundView6header1 = this.header;
        if (mboundView6header1 != null) {
            setContainedBinding(mboundView6header1);
        }
        this.titleText.setTag(null);
        this.backButton.setTag(null);
        this.contactButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Slot 7 is a FrameLayout kept only in this class, and its visibility follows
        // mContactFlag.
        this.mboundView6 = (FrameLayout) bindings[7];
        this.mboundView6.setTag(null);
        this.switchView.setTag(null);
        ViewDataBinding amountFieldheader2 = this.amountField;
        if (amountFieldheader2 != null) {
            setContainedBinding(amountFieldheader2);
        }
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // listeners
        mCallback7 = new app.ui.listener.ItemClickListener(this, 3);
        // Index 1 goes with the contact button, 3 with back and 4 with the title, as attached in
        // executeBindings; 2 is the switch relay.
        mCallback5 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback8 = new app.ui.listener.ItemClickListener(this, 4);
        mCallback6 = new app.ui.listener.CheckedChangeRelay(this, 2);
        // Marks 0x20 and invalidates both included bindings, so the first pass sets the listeners,
        // the visibility and the switch state.
        invalidateAll();
    }
    private static Object[] bindings(DataBindingComponent component, View root) {
        // 21 slots; sIncludes tells mapBindings which slots hold the bindings of included layouts.
        return ViewDataBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds);
    }
    // fields
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include inside the view at slot 1 becomes slot 9, which the constructor casts to
        // ScrollTabsBinding.
        sIncludes.setIncludes(1,new String[]{"fragment_wallet_transfer_bottom_action"}, new int[]{9}, new int[]{com.prirezo.app.R.layout.fragment_wallet_transfer_bottom_action});
        // The include inside slot 2 becomes slot 8, which is cast to MessageDialogBinding.
        sIncludes.setIncludes(2,new String[]{"fragment_show_balance_atm_card_wallet"}, new int[]{8}, new int[]{com.prirezo.app.R.layout.fragment_show_balance_atm_card_wallet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.layout_toolbar, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.txt_contact_input, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.txt_contact_number, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.text_input_receiver, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.receiver_name, 14);
        sViewsWithIds.put(com.prirezo.app.R.id.text_input_amount, 15);
        sViewsWithIds.put(com.prirezo.app.R.id.number_amount, 16);
        sViewsWithIds.put(com.prirezo.app.R.id.txt_limit, 17);
        sViewsWithIds.put(com.prirezo.app.R.id.suggestion_layout, 18);
        sViewsWithIds.put(com.prirezo.app.R.id.text_input_content, 19);
        sViewsWithIds.put(com.prirezo.app.R.id.content_transaction, 20);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView6;
    /**
     * Holds the same value as switchChecked and is the field executeBindings reads. Null unboxes
     * to false, which hides mboundView6.
     */
    public java.lang.Boolean mContactFlag;
    // listeners
    public final app.ui.listener.ItemClickListener mCallback7;
    public final app.ui.listener.ItemClickListener mCallback5;
    public final app.ui.listener.ItemClickListener mCallback8;
    public final app.ui.listener.CheckedChangeRelay mCallback6;

    /**
     * The included bindings need the same owner to observe LiveData, so the owner is forwarded to
     * both after the super call.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.amountField.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean contactFlag = mContactFlag;
        BaseActivity activity = this.activity;
        boolean contactFlagAndroidDatabindingViewDataBindingSafeUnboxContactFlag = false;
        boolean activityViewModelIsSubmittedViewDataBindingSafeUnboxActivityActivityViewModelIsSubmitted = false;

        // Runs on bit 0x4 (flag set) or 0x20 (full refresh). For example, after
        // setSwitchChecked(true) the flags are 0x4, so only this read and the visibility step
        // below run.
        if ((dirtyFlags & 0x24L) != 0) {
            // read ViewDataBinding.safeUnbox(contactFlag)
            contactFlagAndroidDatabindingViewDataBindingSafeUnboxContactFlag = ViewDataBinding.safeUnbox(contactFlag);
        }
        // Runs on bit 0x8 (activity set) or 0x20. It needs a non-null activity whose view model is
        // a BaseDepositViewModel, or the cast throws. With no activity, the switch is set
        // unchecked.
        if ((dirtyFlags & 0x28L) != 0 && activity != null) {
            // read activity.viewModel.isSubmitted
            activityViewModelIsSubmittedViewDataBindingSafeUnboxActivityActivityViewModelIsSubmitted = ((BaseDepositViewModel) (activity.getViewModel())).isSubmitted();
        }
        // Listeners are attached only on a full refresh. They read activity and viewModel when
        // they fire, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(mCallback8);
            this.backButton.setOnClickListener(mCallback7);
            this.contactButton.setOnClickListener(mCallback5);
            this.switchView.setOnCheckedChangeListener(mCallback6);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView6, contactFlagAndroidDatabindingViewDataBindingSafeUnboxContactFlag);
        }
        // Pushes isSubmitted into the switch, and onCheckedChange writes user toggles back, which
        // keeps the two in step.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, activityViewModelIsSubmittedViewDataBindingSafeUnboxActivityActivityViewModelIsSubmitted);
        }
        // Runs the included bindings after this binding's own views, in the same pass.
        executeBindingsOn(amountField);
        executeBindingsOn(header);
    }

    /**
     * True if this binding or either included one has pending bits. The lock covers only this
     * binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amountField.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        amountField.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the header and 1 the amount field; any other id reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeHeader((MessageDialogBinding) obj, fieldId);
            case 1 :
                return onChangeAmountField((app.databinding.ScrollTabsBinding) obj, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which no branch of executeBindings tests. The included views are refreshed by
     * their own executeBindingsOn.
     */
    private boolean onChangeHeader(MessageDialogBinding header, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 and returns true only when the amount field reports field id 0; any other field id
     * is ignored.
     */
    private boolean onChangeAmountField(ScrollTabsBinding AmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setActivity(TransferWalletActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 1 matches the activity branch in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setSwitchChecked(Boolean SwitchChecked) {
        // switchChecked is the inherited field, and mContactFlag is the one executeBindings reads.
        this.mContactFlag = SwitchChecked;
        this.switchChecked = SwitchChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(TransferMobileFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 52, 1 and 105 map to the three setters, and any other id returns false. A value of
        // the wrong type fails the cast.
        if (52 == variableId) {
            setSwitchChecked((Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((TransferWalletActivity) variable);
        }
        else if (105 == variableId) {
            setViewModel((TransferMobileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // --------------------
    // START callback impls
    // --------------------
    @Override
    public final void onItemClick(View callbackArg, int index){
        // localize variables for thread safety
        // viewModel
        WalletBaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // All three click indices make the same call with the clicked view. Any other index, or a
        // null viewModel, does nothing.
        switch (index) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(callbackArg);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(callbackArg);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectView(callbackArg);
                }
                break;
            }
        }
    }
    @Override
    public final void onCheckedChange(boolean switchValue){
        // localize variables for thread safety
        // activity
        BaseActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // A toggle made before an activity is set is dropped. Otherwise the new state becomes the
        // view model's isSubmitted, which the next 0x8 or 0x20 pass copies back into the switch.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            // activity.viewModel.isSubmitted
            ((BaseDepositViewModel) (activity.getViewModel())).setSubmitted(switchValue);
        }
    }
    // -----------------
    // END callback impls
    // -----------------


    // TransferMobileFragment sets the loading flag (the switchChecked variable) as isLoading.
    public Boolean getIsLoading() { return mContactFlag; }
    /**
     * Goes through setSwitchChecked, so passing true marks 0x4 and shows mboundView6 on the next
     * pass.
     */
    public void setIsLoading(Boolean isLoading) { setSwitchChecked(isLoading); }
}
