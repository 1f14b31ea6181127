// Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (barcodescanner 1.9.x is not served by Maven Central).
package qrscan;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import scanner.ScannerViewBase;

/**
 * Decodes QR codes from the camera preview with ZXing and hands each result to the result handler
 * on the main thread. After a result no further frame is decoded until resumeCameraPreview.
 */
public class QrScannerView extends ScannerViewBase {
    public interface ResultHandler {
        void handleResult(Result result);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultHandler resultHandler;

    public QrScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are sought; ZXingScannerView tries all its formats by default.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null || data == null) return;
        Result result = null;
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The whole frame is decoded unrotated, unlike ZXingScannerView, which crops it to the
            // framing rectangle and rotates portrait frames.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | RuntimeException e) {
            result = null;
        } finally {
            reader.reset();
        }
        if (result == null) {
            camera.setOneShotPreviewCallback(this);
            return;
        }
        final Result found = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ResultHandler handler = resultHandler;
                // The preview is not stopped here, as ZXingScannerView does.
                resultHandler = null;
                if (handler != null) handler.handleResult(found);
            }
        });
    }
}
