package app.rebook.args;

import com.prirezo.sdk.ui.rebook.RebookActivity;

/**
 * The object returned by g() is cast to this type before injection.
 */
public interface RebookActivityInjector {
    void injectRebookActivity(RebookActivity rebookActivity);
}
