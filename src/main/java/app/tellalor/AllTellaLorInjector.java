/*
 * Fragment-component hook that injects an AllTellaLorFragment once on attach.
 */
package app.tellalor;

import com.prirezo.app.ui.main.place_highlight.AllTellaLorFragment;

public interface AllTellaLorInjector {
    void inject(AllTellaLorFragment fragment);
}
