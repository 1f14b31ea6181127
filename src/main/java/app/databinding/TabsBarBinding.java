/*
 * Base binding for a bar of three tab layouts and a divider view. The constructor stores them in
 * parameter order: first, second and third tab, then the divider. The class holds no variables,
 * and DEFAULT_VALUE is a constant 0 that nothing in the class reads.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TabsBarBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat firstTab;

    public final LinearLayoutCompat secondTab;

    public final LinearLayoutCompat thirdTab;

    public final View divider;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public TabsBarBinding(Object paramDataBindingComponent, View paramView, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, View paramView2)
    {
        super(paramDataBindingComponent, paramView, 0);
        firstTab = paramLinearLayoutCompat1;
        secondTab = paramLinearLayoutCompat2;
        thirdTab = paramLinearLayoutCompat3;
        divider = paramView2;
    }
}
