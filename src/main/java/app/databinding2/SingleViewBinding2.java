/*
 * Wraps an included BaseToolbarBinding, exposed as content and through getLayoutToolbar(), and
 * passes 1 so that one local field can be observed.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

public abstract class SingleViewBinding2 extends ViewDataBinding {
    public final BaseToolbarBinding content;

    public SingleViewBinding2(Object _bindingComponent, View _root, BaseToolbarBinding content) {
        super(_bindingComponent, _root, 1);
        this.content = content;
    }

    public BaseToolbarBinding getLayoutToolbar() { return content; }
}
