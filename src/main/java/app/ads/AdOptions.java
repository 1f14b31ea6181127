/*
 * Immutable, deprecated ad settings, copied field by field from a Builder whose public fields
 * callers set directly before passing it to the constructor.
 */
package app.ads;

import media.VideoOptions;

@Deprecated
public final class AdOptions {

  public final boolean returnUrls;
  public final int imageOrientation;
  public final int adChoicesPlacement;
  public final boolean multipleImages;
  public final int mediaAspectRatio;
  public final VideoOptions videoOptions;
  public final boolean startMuted;

  public AdOptions(Builder builder) {
    returnUrls = builder.returnUrls;
    imageOrientation = builder.imageOrientation;
    adChoicesPlacement = builder.adChoicesPlacement;
    multipleImages = builder.multipleImages;
    mediaAspectRatio = builder.mediaAspectRatio;
    videoOptions = builder.videoOptions;
    startMuted = builder.startMuted;
  }

  /**
   * Defaults are imageOrientation -1, adChoicesPlacement 0, mediaAspectRatio 1, every flag false
   * and videoOptions null; there is no build method, so new AdOptions(builder) does the copying.
   */
  public static final class Builder {

    public boolean returnUrls = false;
    public int imageOrientation = -1;
    public int adChoicesPlacement = 0;
    public boolean multipleImages = false;
    public int mediaAspectRatio = 1;
    public VideoOptions videoOptions;
    public boolean startMuted = false;

  }
}
