/*
 * Runnable that does one of three unrelated jobs chosen by type, with target cast to the class
 * that job needs and flag as its single parameter. Type 0 shows card expiry on an
 * EkycValidationFragment, type 1 builds a wa_2 client from a SignalCollector's settings and runs
 * it, and any other type sends a visibility event to a v20 object.
 */
package app.ekyc2;

import android.content.Context;


import adsignals.SignalCollector;

import app.ekyc3.AppConfig;

import com.prirezo.app.R;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.wa_2;

import java.util.concurrent.Executors;

public final class TaskRunnable implements Runnable {
    /**
     * 0, 1 or any other value; target must be of the class cast for that type, or run() throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    public final boolean flag;

    public TaskRunnable(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        boolean flag = this.flag;
        switch (type) {
            case 0:
                // Card expiry status: flag set means expired
                if (flag) {
                    EkycValidationFragment fragment = (EkycValidationFragment) target;
                    fragment.tvExpireCard.setText(R.string.rs_het_han);
                    fragment.tvExpireCard.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
                } else {
                    // Only the not-expired branch increments the shared AppConfig counter.
                    AppConfig.validCardCount++;
                    EkycValidationFragment fragment = (EkycValidationFragment) target;
                    fragment.tvExpireCard.setText(R.string.rs_con_han);
                    fragment.tvExpireCard.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
                }
                return;
            case 1: {
                SignalCollector collector = (SignalCollector) target;
                // The start time is taken so a failure can be logged with the elapsed
                // milliseconds.
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String id = collector.config.id;
                    Context context = collector.context;
                    // Prefers the application context when there is one and falls back to the
                    // collector's own context.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    boolean enabled = collector.enabled;
                    wa_2 client;
                    // Creation is synchronized on the wa_2 class, so concurrent tasks cannot enter
                    // it at the same time; each call passes a new cached thread pool.
                    synchronized (wa_2.class) {
                        client = wa_2.i(id, context, Executors.newCachedThreadPool(), flag, enabled);
                    }
                    client.l();
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    collector.eventLogger.logError(2027, elapsed, e);
                }
                return;
            }
            default: {
                v20 v = (v20) target;
                // The flag is sent as its string form, so true becomes "true".
                String[] params = {"isVisible", String.valueOf(flag)};
                v.c("windowVisibilityChanged", params);
                return;
            }
        }
    }
}
