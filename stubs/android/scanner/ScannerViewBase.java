// Stand-in for me.dm7.barcodescanner.core.BarcodeScannerView (barcodescanner 1.9.x is not served by Maven Central).
package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame holding the camera preview with the view finder drawn over it. Subclasses decode the
 * preview frames they receive.
 */
public abstract class ScannerViewBase extends FrameLayout implements Camera.PreviewCallback {
    public CameraWrapper cameraWrapper;
    public CameraPreviewView preview;
    public ViewFinder viewFinder;
    public CameraThread cameraThread;
    public boolean autoFocusState = true;

    public ScannerViewBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        viewFinder = createViewFinderView(context);
    }

    protected ViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    /** Called on the main thread once the camera is open; a null wrapper leaves the view empty. */
    public final void setupCameraPreview(CameraWrapper wrapper) {
        cameraWrapper = wrapper;
        if (cameraWrapper == null) return;
        removeAllViews();
        preview = new CameraPreviewView(getContext(), cameraWrapper, this);
        preview.autoFocus = autoFocusState;
        addView(preview);
        addView(viewFinder.asView());
    }

    public void setAutoFocus(boolean state) {
        autoFocusState = state;
        if (preview != null) preview.setAutoFocus(state);
    }

    /** Asks for the next preview frame. */
    public void resumeCameraPreview() {
        if (cameraWrapper != null && preview != null && preview.previewing) {
            cameraWrapper.camera.setOneShotPreviewCallback(this);
        }
    }
}
