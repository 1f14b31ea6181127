package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * The drawable lookup that the bindings call; it hands on to AppCompat, which also inflates vector
 * drawables on every API level.
 */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable resolve(Context context, int resId) {
        return getDrawable(context, resId);
    }
}
