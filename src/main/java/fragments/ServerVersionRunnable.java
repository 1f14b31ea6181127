package fragments;

import app.ekyc2.EkycResultFragment;

import com.prirezo.app.R;

/**
 * Shows the server version (payload) and the SDK version on the result screen. Written from
 * VnptIdentityActivity's call; the same step stands as kind 0 of app.ekyc2.MultiActionRunnable,
 * whose other kinds need ad-library classes that are not here.
 */
public final class ServerVersionRunnable implements Runnable {
    public final int kind;
    public final EkycResultFragment screen;
    public final String version;

    public ServerVersionRunnable(int kind, EkycResultFragment screen, String version) {
        this.kind = kind;
        this.screen = screen;
        this.version = version;
    }

    @Override
    public final void run() {
        screen.serverVersionText.setText(String.format(screen.getString(R.string.ekyc_version_server), version));
        screen.sdkVersionText.setText(String.format(screen.getString(R.string.ekyc_version_sdk), "3.1.6"));
    }
}
