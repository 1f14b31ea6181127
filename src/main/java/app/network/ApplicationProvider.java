/*
 * Supplies the Application found from a ContextHolder's context. checkNotNullFromProvides makes a
 * null result throw instead of being returned.
 */
package app.network;

import android.app.Application;

import dagger.internal.Preconditions;

import idscan.app.ContextHolder;
import app.inject.Factory;
import dagger.hilt.android.internal.Contexts;

public final class ApplicationProvider implements Factory {

    public static Application provideApplication(ContextHolder holder) {
        Application application = Contexts.getApplication(holder.context);
        Preconditions.checkNotNullFromProvides(application);
        return application;
    }

}
