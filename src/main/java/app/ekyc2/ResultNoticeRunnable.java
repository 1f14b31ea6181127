/*
 * Runs one of two UI updates chosen by kind, with payload cast to the type that kind needs; a
 * payload of the wrong type throws ClassCastException.
 */
package app.ekyc2;


import com.prirezo.app.R;
import com.google.android.gms.internal.ads.lk0;

import app.ekyc3.AppConfig;

public final class ResultNoticeRunnable implements Runnable {
    public final int kind;
    public final Object payload;/*EkycValidationFragment, lk0*/
    public final boolean flag;

    /**
     * This is the Constructor of ResultNoticeRunnable
     */
    public ResultNoticeRunnable(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Kind 0 marks the card number as valid only when flag is true, adding one to
        // AppConfig.attemptIndex; when flag is false the label stays as it was. Any other kind
        // casts payload to lk0 and passes flag into a call built from that object's members.
        switch (kind) {
            case 0:
                if (flag) {
                    AppConfig.attemptIndex++;
                    EkycValidationFragment fragment = (EkycValidationFragment) payload;
                    fragment.tvValidCardNumber.setText(R.string.ekyc_valid_notice);
                    fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
                }
                break;
            default:
                lk0 ch = ((lk0) payload);
                ch.k.p(null, ch.t.h(),
                        ch.t.r(), ch.t.v(),
                        flag, ch.k(), 0);
                break;
        }
    }
}
