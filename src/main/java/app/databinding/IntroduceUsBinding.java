/*
 * Declares a binding with no views of its own and two variables, an IntroduceMessageUsData and an
 * IntroduceMessageCallback. The concrete binding implements the setters, and the getters return
 * the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model3.IntroduceMessageCallback;

import com.prirezo.app.model.introduce.IntroduceMessageUsData;

public abstract class IntroduceUsBinding extends ViewDataBinding {
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    protected IntroduceMessageUsData mData;
    protected IntroduceMessageCallback mStatus;
    public IntroduceUsBinding(Object _bindingComponent, View _root) {
        // No observable fields are tracked, so no field listeners are registered for data or
        // status.
        super(_bindingComponent, _root, 0);
    }
    
    public abstract void setData(IntroduceMessageUsData data);
    public IntroduceMessageUsData getData() { return mData; }
    
    public abstract void setStatus(IntroduceMessageCallback status);
    public IntroduceMessageCallback getStatus() { return mStatus; }
}
