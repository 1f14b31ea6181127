package app.rebook.args;

import com.prirezo.sdk.ui.rebook.RebookActivity;

public final class RebookInjectionListener implements d.b_2 {
    public final RebookActivityBase activityBase;

    public RebookInjectionListener(RebookActivityBase rebookActivityBase) {
        activityBase = rebookActivityBase;
    }

    /**
     * The injected flag lives on the activity, so repeated callbacks inject only once.
     */
    @Override
    public final void a() {
        if (!activityBase.injected) {
            activityBase.injected = true;
            ((RebookActivityInjector) activityBase.g()).injectRebookActivity((RebookActivity) activityBase);
        }
    }
}
