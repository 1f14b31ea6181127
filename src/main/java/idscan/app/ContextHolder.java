/*
 * Holds the application object as a plain Context, set once at construction and never reassigned.
 */
package idscan.app;

import android.content.Context;

import app.injection.HiltBaseApplication;

public final class ContextHolder {
    public ContextHolder(HiltBaseApplication application) {
        this.context = application;
    }

    public final Context context;
}
