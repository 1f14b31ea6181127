/*
 * Abstract binding for an icon and a label that registers no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.earnpoint.EarnPointChildItem;

public abstract class EarnPointChildBinding extends ViewDataBinding {

    /**
     * A public mutable field with no setter in this class, so assigning it here sets no dirty bit
     * and starts no rebind.
     */
    @Nullable
    public EarnPointChildItem item;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelText;

    public EarnPointChildBinding(View _root, AppCompatImageView iconView, AppCompatTextView labelText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
