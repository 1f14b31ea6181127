/*
 * Runnable that performs one of four small jobs, chosen by kind, on the object passed in, so each
 * job can be posted as a single task. The target's type must match its kind, or the cast throws
 * ClassCastException.
 */
package app.ekyc2;


import com.prirezo.app.R;

import cl.AppHolder;
import el.Refresher;
import fl.ImageTask;
import fl.SessionHolder;
import app.ekyc3.EkycUtils;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 are fixed; any other value, negative included, takes the default
        // session branch.
        switch (this.kind) {
            case 0:
                EkycValidationFragment fragment = (EkycValidationFragment) target;
                // Only a blank card number is changed, into the error string in red; otherwise the
                // text stays as it is.
                if (EkycUtils.isBlank(fragment.tvValidCardNumber.getText().toString())) {
                    fragment.tvValidCardNumber.setText(fragment.getResources().getString(R.string.str_errorCode));
                    fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
                    return;
                }
                return;
            case 1:
                ((Refresher) target).refresh();
                return;
            case 2:
                ImageTask task = (ImageTask) target;
                Thread.currentThread();
                task.getClass();
                task.execute();
                return;
            default:
                SessionHolder s = (SessionHolder) target;
                s.getClass();
                // The session value is forwarded to the listener held by AppHolder.instance.
                AppHolder.instance.listener.onChanged(s.value);
                return;
        }
    }
}
