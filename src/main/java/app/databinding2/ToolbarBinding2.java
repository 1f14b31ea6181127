/*
 * Abstract base binding that holds a single BambooToolbarView, passed in by a subclass, and
 * observes no local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final BambooToolbarView toolbar;
    public ToolbarBinding2(Object _bindingComponent, View _root, BambooToolbarView toolbar) {
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }
}
