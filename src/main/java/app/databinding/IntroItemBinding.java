/*
 * Declares an intro-page item with an icon, a title and an ItemIntro value that other code
 * assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.introduce.ItemIntro;

public abstract class IntroItemBinding extends ViewDataBinding {
    public ItemIntro mItem;
    public final AppCompatTextView title;

    public final AppCompatImageView icon;
    /**
     * Takes the root first and the binding component last. It passes them to ViewDataBinding in
     * its usual order, with 0 observable fields.
     */
    public IntroItemBinding(View root, AppCompatImageView icon, AppCompatTextView title, Object bindingComponent) {
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.title = title;
    }
}
