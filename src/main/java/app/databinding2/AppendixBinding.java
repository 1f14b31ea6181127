/*
 * Abstract binding that holds three text views (title, body and footer) for a fare rule appendix
 * layout. Rule text comes in through the abstract setRuleText, which subclasses implement, and
 * getRuleText reads the protected field back.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.farerule.AppendixItem;

abstract public class AppendixBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView footerText;

    protected String ruleText;

    public AppendixItem appendixItem;

    public AppendixBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setRuleText(String text);
    /**
     * Returns null until a subclass's setRuleText stores text.
     */
    public String getRuleText() { return ruleText; }

}
