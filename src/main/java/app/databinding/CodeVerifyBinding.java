/*
 * Declares the views of a code-verification screen: a title, subtitle, code input, toolbar, resend
 * text and timer inside a RelativeLayout. It also declares four nullable variables: loading, error
 * and valid flags and a phone string. The concrete binding supplies the views through the
 * constructor and implements the four setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.raycoarana.codeinputview.CodeInputView;

public abstract class CodeVerifyBinding extends ViewDataBinding {
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    public final RelativeLayout rootLayout;

    public final TextView title;

    public final TextView subtitle;

    public final CodeInputView codeInput;

    public final BamBooToolbar toolbar;

    public final TextView resendText;

    public final TextView timerText;
    /**
     * Boxed Booleans, so a variable that was never set reads as null rather than false.
     */
    protected Boolean mIsLoading;
    protected Boolean mIsError;
    protected String mPhone;
    protected Boolean mIsValid;
    public CodeVerifyBinding(Object _bindingComponent, View _root, RelativeLayout root, TextView title,
                                TextView subtitle, CodeInputView codeInput, BamBooToolbar toolbar, TextView resendText,
                                TextView timerText) {
        // 0 observable fields, so none of the variables are watched through ViewDataBinding field
        // listeners.
        super(_bindingComponent, _root, 0);
        // The RelativeLayout passed as root is stored in rootLayout.
        this.rootLayout = root;
        this.title = title;
        this.subtitle = subtitle;
        this.codeInput = codeInput;
        this.toolbar = toolbar;
        this.resendText = resendText;
        this.timerText = timerText;
    }
    
    /**
     * Abstract; the concrete binding decides how each value is stored and applied to the views.
     */
    public abstract void setLoading(Boolean loading);
    public Boolean getLoading() { return mIsValid; }
    
    public abstract void setError(Boolean error);
    public Boolean getError() { return mIsLoading; }
    
    public abstract void setPhone(String phone);
    public String getPhone() { return mPhone; }
    
    public abstract void setValid(Boolean valid);
    public Boolean getValid() { return mIsError; }
}
