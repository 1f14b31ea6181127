// Stand-in for me.dm7.barcodescanner.core.CameraHandlerThread (barcodescanner 1.9.x is not served by Maven Central).
package scanner;

import android.os.HandlerThread;

/**
 * The background thread on which the scanner's camera is opened.
 */
public class CameraThread extends HandlerThread {
    public final ScannerViewBase scannerView;

    public CameraThread(ScannerViewBase scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        start();
    }
}
