/*
 * Deprecated FrameLayout whose setMediaContent and setImageScaleType accept their arguments and do
 * nothing, so these calls have no visible effect.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.MediaContent;

@Deprecated
public final class MediaFrameLayout extends FrameLayout {

  public MediaFrameLayout(Context context) {
    super(context);
  }

  public final void setMediaContent(MediaContent mediaContent) {
  }

  public final void setImageScaleType(ImageView.ScaleType scaleType) {
  }
}
