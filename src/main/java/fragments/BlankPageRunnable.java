package fragments;

import app.ekyc2.EkycResultFragment;

import com.prirezo.app.R;

/**
 * Reports a blank document page: the error rows of the ID, passport and driver layouts read
 * "document photo" in red. Written from VnptIdentityActivity's call; the same step stands as
 * kind 0 of app.ekyc2.ViewUpdateRunnable, whose other kinds need ad-library classes that are not here.
 */
public final class BlankPageRunnable implements Runnable {
    public final int kind;
    public final EkycResultFragment screen;

    public BlankPageRunnable(int kind, EkycResultFragment screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void run() {
        int red = androidx.core.content.ContextCompat.getColor(screen.requireContext(), R.color.md_red_600);
        screen.idErrorText.setText(screen.getString(R.string.document_photo));
        screen.idErrorText.setTextColor(red);
        screen.passportErrorText.setText(screen.getString(R.string.document_photo));
        screen.passportErrorText.setTextColor(red);
        screen.driverErrorText.setText(screen.getString(R.string.document_photo));
        screen.driverErrorText.setTextColor(red);
    }
}
