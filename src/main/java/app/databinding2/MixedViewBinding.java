/*
 * Abstract binding shared by layouts whose views differ. Each constructor matches one view
 * arrangement and stores what it receives into three slots: a list, a label and a separator.
 * Because listView and textLabel are declared as Object, callers must cast them to whatever type
 * the chosen constructor stored.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.core.extension.CustomTextView;

public abstract class MixedViewBinding extends ViewDataBinding {


    /**
     * Holds a RecyclerView or a ViewPager2, depending on the constructor. It stays null under the
     * constructors that take no list.
     */
    @Nullable
    public Object listView;
    @Nullable
    public Object textLabel;
    @Nullable
    public final View separatorView;
    public MixedViewBinding(Object _bindingComponent, View root, View separatorView, androidx.appcompat.widget.AppCompatTextView textLabel) {
        super(_bindingComponent, root, 0);
        this.separatorView = separatorView;
        this.textLabel = textLabel;
    }



    public MixedViewBinding(Object _bindingComponent, View root, RecyclerView listView, androidx.appcompat.widget.AppCompatTextView separatorView, androidx.appcompat.widget.AppCompatTextView textLabel) {
        super(_bindingComponent, root, 0);
        this.listView = listView;
        this.separatorView = separatorView;
        this.textLabel = textLabel;
    }


    /**
     * Sets only the separator, so textLabel and listView remain null with this arrangement.
     */
    public MixedViewBinding(Object _bindingComponent, View root, CustomTextView separatorView) {
        super(_bindingComponent, root, 0);
        this.separatorView = separatorView;

    }


    public MixedViewBinding(Object _bindingComponent, View root, androidx.appcompat.widget.AppCompatTextView separatorView, androidx.appcompat.widget.AppCompatTextView textLabel, ViewPager2 listView) {
        super(_bindingComponent, root, 0);
        this.separatorView = separatorView;
        this.textLabel = textLabel;
        this.listView = listView;
    }




    /**
     * Takes the root first and the binding component last. Here textLabel holds an image view, not
     * a text view.
     */
    public MixedViewBinding(View root, androidx.appcompat.widget.AppCompatImageView textLabel, androidx.appcompat.widget.AppCompatTextView separatorView, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.textLabel =textLabel;
        this.separatorView = separatorView;

    }


}
