/*
 * Contract for an image-load destination. It receives start, failure, ready and clear events,
 * reports its size through a callback, holds its request and gets lifecycle events.
 */
package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

public interface ImageTarget<R> extends LifecycleListener {
    public void onLoadStarted(Drawable placeholder);
    public void onLoadFailed(Drawable errorDrawable);
    public void onResourceReady(Object resource);
    public void onLoadCleared(Drawable placeholder);
    public void getSize(SizeReadyCallback cb);
    public void removeCallback(SizeReadyCallback cb);
    public void setRequest(Request request);
    public Request getRequest();
}
