package app.network;

import android.app.Application;

import com.google.android.gms.internal.ads.ij_2;

import idscan.app.ContextHolder;
import app.inject.Factory;
import app.nav.NavGraphProvider;

public final class ApplicationProvider implements Factory {

    /**
     * Returns the application resolved from the holder's context.
     */
    public static Application provideApplication(ContextHolder holder) {
        Application application = NavGraphProvider.getApplication(holder.context);
        ij_2.k(application);
        return application;
    }

}
