/*
 * Holds a row with an icon, a title, a subtitle and a divider, with no observable fields tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final View dividerView;

    /*===========================*
     * Constructors              *
     *===========================*/
    public IconTextItemBinding(View view, View view2, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textView2, Object obj) {
        // view is the root; view2 is stored as the divider, and obj is forwarded as the binding
        // component.
        super(obj, view, 0);
        iconView = imageView;
        titleView = textView;
        subtitleView = textView2;
        dividerView = view2;
    }

    // The term-and-condition sheet reads these views by their layout ids (the names the real binding generates).
    public AppCompatImageView getImageChevron() { return iconView; }
    public AppCompatTextView getTextTermCondition() { return titleView; }
    /**
     * Returns the subtitle view under this name, not the title view.
     */
    public AppCompatTextView getTextTitle() { return subtitleView; }
}
