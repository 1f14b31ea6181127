/*
 * Abstract binding for one service rule row with start and end icons, a title and a description.
 * It carries a public bindable service item, plus a subtitle and a position whose setters are left
 * to subclasses; the getters read the protected fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.farerule.ServiceItem;

public abstract class ServiceRuleBinding extends ViewDataBinding {


    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @Bindable
    public ServiceItem serviceItem;
    @Bindable
    protected String subtitle;
    public ServiceRuleBinding(Object _bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView iconStart, androidx.appcompat.widget.AppCompatImageView iconEnd, androidx.appcompat.widget.AppCompatTextView textTitle, androidx.appcompat.widget.AppCompatTextView textDescription) {
        super(_bindingComponent, root, 0);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
    }


    /**
     * Abstract. getSubtitle returns the protected field, which stays null until something assigns
     * it.
     */
    public abstract void setSubtitle(String subTitle);
    public String getSubtitle() { return subtitle; }







    @Bindable
    protected Integer position;

    /**
     * It is boxed, so null can be passed.
     */
    public abstract void setPosition(Integer position);
    /**
     * May return null, because the field is boxed and starts unset.
     */
    public Integer getPosition() { return position; }



}
