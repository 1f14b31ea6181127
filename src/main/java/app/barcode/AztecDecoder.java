package app.barcode;

import com.google.android.gms.internal.ads.BinaryImage;

import common.BitGrid;
import common.DecodedData;

import decoding.SymbolDecoder;

import detection.SymbolDetector;

import exceptions.FormatScanException;
import exceptions.NotFoundScanException;

import java.util.List;
import java.util.Map;

import scan.BarcodeReader;
import scan.CodeFormat;
import scan.DecodeHint;
import scan.MetadataKey;
import scan.PointCallback;
import scan.ScanPoint;
import scan.ScanResult;

/**
 * Keeps no state between calls, so reset has nothing to clear.
 */
public final class AztecDecoder implements BarcodeReader {
    @Override
    public final ScanResult decode(BinaryImage binaryImage, Map<DecodeHint, ?> map) throws NotFoundScanException, FormatScanException {
        BitGrid bitGrid = binaryImage.getBlackMatrix();
        SymbolDetector detector = new SymbolDetector(bitGrid);
        DecodedData decodedData = null;
        ScanPoint[] points = null;
        FormatScanException formatException;
        NotFoundScanException notFoundException;
        try {
            // The first pass uses detect(false); a not-found or format error is kept rather than
            // thrown.
            DecodeResult detected = detector.detect(false);
            points = detected.resultPoints;
            decodedData = new SymbolDecoder().decode(detected);
            formatException = null;
            notFoundException = null;
        } catch (NotFoundScanException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatScanException e) {
            formatException = e;
            notFoundException = null;
        }
        // Entered when the first pass threw or produced no data; this pass uses detect(true).
        if (decodedData == null) {
            // Second attempt; if it fails too, the first failure is reported
            try {
                DecodeResult detected = detector.detect(true);
                points = detected.resultPoints;
                decodedData = new SymbolDecoder().decode(detected);
            } catch (NotFoundScanException | FormatScanException e) {
                // At most one saved exception is non-null; e from this pass is thrown only when
                // the first pass ended without one.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (map != null) {
            PointCallback pointCallback = (PointCallback) map.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
            if (pointCallback != null) {
                // points is non-null here because decodedData is only set after points. The
                // callback fires once per point and is not given the point.
                for (ScanPoint point : points) {
                    pointCallback.onPointFound();
                }
            }
        }
        System.currentTimeMillis();
        ScanResult scanResult = new ScanResult(decodedData.text, decodedData.rawBytes, points, CodeFormat.AZTEC);
        List<byte[]> list = decodedData.byteSegments;
        // Byte segments and error-correction level are attached only when the decoder supplied
        // them.
        if (list != null) {
            scanResult.putMetadata(MetadataKey.BYTE_SEGMENTS, list);
        }
        String str = decodedData.errorCorrectionLevel;
        if (str != null) {
            scanResult.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, str);
        }
        return scanResult;
    }

    @Override
    public final void reset() {
    }
}
