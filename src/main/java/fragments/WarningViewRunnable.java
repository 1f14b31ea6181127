package fragments;

import app.ekyc2.EkycValidationFragment;
import app.ekyc3.EkycUtils;

import com.prirezo.app.R;

/**
 * Marks a blank card-number row with the error text in red; a filled row is left as it is.
 * Written from VnptIdentityActivity's call; the same step stands as kind 0 of
 * app.ekyc2.TaskDispatcher, whose other kinds need ad-library classes that are not here.
 */
public final class WarningViewRunnable implements Runnable {
    public final int kind;
    public final EkycValidationFragment fragment;

    public WarningViewRunnable(int kind, EkycValidationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (EkycUtils.isBlank(fragment.tvValidCardNumber.getText().toString())) {
            fragment.tvValidCardNumber.setText(fragment.getResources().getString(R.string.str_errorCode));
            fragment.tvValidCardNumber.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
        }
    }
}
