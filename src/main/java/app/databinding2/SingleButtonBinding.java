/*
 * Holds one typed button reference for a generated subclass; the super call passes 0, so no local
 * fields are observed.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    
    public SingleButtonBinding(final Object o, final View view, final AppCompatButton button) {
        super(o, view, 0);
        this.button = button;
    }
}
