/*
 * Base binding for a policy item layout that holds a PolicyDataX and a PolicyItemCallback
 * listener. Subclasses implement both setters, and each getter returns the value the subclass
 * stored; both fields start null. The class declares no views and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.bottom_sheet.PolicyDataX;

import policy.PolicyItemCallback;

public abstract class PolicyBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE;

    protected PolicyDataX policy;

    protected PolicyItemCallback listener;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public abstract void setPolicy(PolicyDataX policy);
    public PolicyDataX getPolicy() { return policy; }

    public abstract void setListener(PolicyItemCallback listener);
    public PolicyItemCallback getListener() { return listener; }

    public PolicyBinding(Object paramDataBindingComponent, View paramView)
    {
        super(paramDataBindingComponent, paramView, 0);
    }
}
