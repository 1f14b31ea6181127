package app.rebook.args;

import com.prirezo.sdk.ui.rebook.RebookActivity;

/**
 * The object returned by generatedComponent() is cast to this type before injection.
 */
public interface RebookActivityInjector {
    void injectRebookActivity(RebookActivity rebookActivity);
}
