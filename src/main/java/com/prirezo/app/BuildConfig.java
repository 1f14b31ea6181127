package com.prirezo.app;

/**
 * Build constants of the application (what the Android build generates for each flavour).
 * FLAVOR "prod" is the published build: it always runs against production and sends no request
 * elsewhere; "staging" shows the environment switch and lets the chosen environment apply.
 */
public final class BuildConfig {
    public static final String FLAVOR = "prod";

    private BuildConfig() {
    }
}
