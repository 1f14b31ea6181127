package fragments;

import app.ekyc2.EkycResultFragment;

import com.prirezo.app.R;

/**
 * Shows whether the OCR result matches the QR code: green text when matched, red otherwise.
 * Written from VnptIdentityActivity's call; the same step stands as kind 0 of
 * app.ekyc2.FlagActionRunnable, whose other kinds need measurement classes that are not here.
 */
public final class QrMatchRunnable implements Runnable {
    public final int kind;
    public final EkycResultFragment screen;
    public final boolean matched;

    public QrMatchRunnable(int kind, EkycResultFragment screen, boolean matched) {
        this.kind = kind;
        this.screen = screen;
        this.matched = matched;
    }

    @Override
    public final void run() {
        if (matched) {
            screen.qrIdText.setTextColor(androidx.core.content.ContextCompat.getColor(screen.requireContext(), R.color.md_green_600));
            screen.qrIdText.setText(R.string.ekyc_result_ocr_match_qrcode);
            return;
        }
        screen.qrIdText.setTextColor(androidx.core.content.ContextCompat.getColor(screen.requireContext(), R.color.md_red_600));
        screen.qrIdText.setText(R.string.ekyc_result_ocr_not_match_qr_code);
    }
}
