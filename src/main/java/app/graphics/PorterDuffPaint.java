package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

/**
 * Paint that can be created with a Porter-Duff transfer mode and that ignores text locale changes.
 */

public final class PorterDuffPaint extends Paint {
    /**
     * Create a new paint with default settings.
     */
    public PorterDuffPaint() {
        super();
    }

    /**
     * Create a new paint with the specified flags. Use setFlags() to change
     * these after the paint has been created.
     *
     * @param flags Initial flag bits, as if they were passed via setFlags().
     */
    public PorterDuffPaint(int flags) {
        super(flags);
    }

    /**
     * Sets the given transfer mode at construction; all other settings keep their defaults.
     */
    public PorterDuffPaint(PorterDuff.Mode mode) {
        super();
        // Each paint gets its own xfermode object built from the mode.
        setXfermode(new PorterDuffXfermode(mode));
    }

    // The paint is created with the given flags and transfer mode.
    public PorterDuffPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Ignores the given locale list; the text locales stay unchanged.
     *
     * @param locales the ordered list of locales.
     */
    @Override
    public final void setTextLocales(LocaleList locales){

    }
}
