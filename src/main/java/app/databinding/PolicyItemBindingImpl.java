/*
 * Binds one policy row: the title of a PolicyDataX goes into mboundView1, the row mboundView0 gets
 * mCallback2, an ItemClickListener built around this binding, and onItemClick passes the current
 * policy to the PolicyItemCallback. Setters record changes as bits in mDirtyFlags and call
 * requestRebind; executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set. The click listener is made once in the constructor and attached
 * only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ItemClickListener;
import policy.PolicyItemCallback;

public final class PolicyItemBindingImpl extends PolicyBinding implements ItemClickListener.ItemClickCallback  {
    public static PolicyItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_policy_item, root, attachToRoot);
    }

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only expand is found by id, in slot 2; slots 0 and 1 are the tagged row and title views,
        // which is why 3 slots are requested from mapBindings.
        sViewsWithIds.put(com.prirezo.app.R.id.expand, 2);
    }
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final ItemClickListener mCallback2;

    public PolicyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PolicyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // only checked for its type, the view is not kept
        android.widget.ImageView expand = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Built with this binding as the callback and the id 1; onItemClick reads neither the view
        // nor the index it receives.
        mCallback2 = new ItemClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings both sets the title and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 67: policy, 70: listener
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setPolicy((com.prirezo.app.model.bottom_sheet.PolicyDataX) variable);
        }
        else if (70 == variableId) {
            setListener((PolicyItemCallback) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPolicy(com.prirezo.app.model.bottom_sheet.PolicyDataX Policy) {
        this.policy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setListener(PolicyItemCallback Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No view depends on bit 0x2. onItemClick reads this.listener when the click happens, so a
            // new listener works without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while binding runs marks
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String policyTitle = null;
        com.prirezo.app.model.bottom_sheet.PolicyDataX policy = this.policy;

        // Mask 0x5 covers a policy change and a full rebind; a null policy leaves policyTitle
        // null, and the text view is then given null. Example: after setPolicy alone the flags are
        // 0x1, so 0x1 & 0x5 is 1 and the title updates, while 0x1 & 0x4 is 0 and the click
        // listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (policy != null) {
                    // read Policy.title
                    policyTitle = policy.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, policyTitle);
        }
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Reads listener and policy when the click happens, so setters called after binding take
        // effect at once; a null listener makes the click do nothing, while a null policy is
        // passed on as is.
        PolicyItemCallback listener = this.listener;
        com.prirezo.app.model.bottom_sheet.PolicyDataX policy = this.policy;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(policy);
        }
    }

    // bit 0x1: policy, bit 0x2: listener, bit 0x4: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
