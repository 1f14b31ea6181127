/*
 * Abstract binding for a preference row holding one text view and a public PreferenceGroupItem
 * field that callers assign directly, without a setter.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.PreferenceGroupItem;

public abstract class PreferenceItemBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public PreferenceGroupItem preferenceItem;


    public PreferenceItemBinding(Object bindingComponent, View view, AppCompatTextView textView) {
        // Registers no observable local fields.
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

}
