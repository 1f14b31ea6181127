/*
 * Declares a binding base for a code verification screen that only holds view references: a header
 * layout and a code layout, a title, a subtitle, three labels, two CodeInputViews, two
 * ProgressBars and a toolbar. Nothing is bound from data, so zero observable fields are passed on.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.raycoarana.codeinputview.CodeInputView;

public abstract class OtpVerificationBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CodeInputView codeInput;

    public final CodeInputView codeInputRepeat;

    public final TextView firstLabel;

    public final RelativeLayout headerLayout;

    public final RelativeLayout otpLayout;

    public final ProgressBar progressBar;

    public final ProgressBar progressBarSecond;

    public final TextView secondLabel;

    public final TextView subtitleView;

    public final BamBooToolbar toolbar;

    public final TextView titleView;

    public final TextView thirdLabel;

    /**
     * Fields are assigned straight from the arguments. Because several arguments share a type, a
     * subclass that passes them in the wrong order still compiles but wires the wrong views.
     */
    public OtpVerificationBindingBase(final Object o, final View view, final RelativeLayout headerLayout, final TextView titleView, final TextView subtitleView, final RelativeLayout otpLayout, final CodeInputView codeInput, final CodeInputView codeInputRepeat, final ProgressBar progressBar, final ProgressBar progressBarSecond, final BamBooToolbar toolbar, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel) {
        super(o, view, 0);
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.otpLayout = otpLayout;
        this.codeInput = codeInput;
        this.codeInputRepeat = codeInputRepeat;
        this.progressBar = progressBar;
        this.progressBarSecond = progressBarSecond;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
