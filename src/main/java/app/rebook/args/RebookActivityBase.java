package app.rebook.args;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h1;

import app.ui.base4.BaseViewModel;
import ui.base2.BaseActivity;

/**
 * The listener casts this to RebookActivity, so any other subclass fails when injection runs.
 */
public abstract class RebookActivityBase<ViewBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends BaseActivity<ViewBinding, ViewModel>
        implements us.b_2 {

    /**
     * Volatile so the unlocked null check in g() sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The listener is registered during construction, before any lifecycle method can run.
     */
    public RebookActivityBase() {
        // Injection runs from this listener.
        Q(new RebookInjectionListener(this));
    }

    @Override
    public final Object g() {
        // Double-checked locking creates at most one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final h1.b_2 s() {
        return rs.a_2.a(this, super.s());
    }
}
