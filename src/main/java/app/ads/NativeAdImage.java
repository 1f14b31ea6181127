/*
 * Deprecated abstract image that leaves the drawable, URI and scale to subclasses; width and
 * height return -1 unless overridden.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

@Deprecated
public abstract class NativeAdImage {

  public abstract Drawable getDrawable();

  public abstract Uri getUri();

  public abstract double getScale();

  public int getWidth() {
    return -1;
  }

  public int getHeight() {
    return -1;
  }
}
