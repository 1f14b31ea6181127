/*
 * Holds a LinearLayoutCompat container, a BambooToolbarView and the binding of an included toolbar
 * layout, all for subclasses to use.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BaseToolbarBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;

public abstract class ToolbarContainerBinding2 extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final BambooToolbarView toolbar;
    public final BaseToolbarBinding toolbarBinding;

    public ToolbarContainerBinding2(Object obj, View view, LinearLayoutCompat linearLayoutCompat, BambooToolbarView bambooToolbarView, BaseToolbarBinding baseToolbarBinding) {
        // The 1 reserves one local field slot that this binding can observe for changes.
        super(obj, view, 1);
        this.container = linearLayoutCompat;
        this.toolbar = bambooToolbarView;
        this.toolbarBinding = baseToolbarBinding;
    }
}
