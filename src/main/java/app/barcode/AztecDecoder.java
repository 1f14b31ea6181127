/*
 * Decodes an Aztec symbol from a binarized image with ZXing's Aztec detector and decoder, and
 * returns a ZXing Result. Detection first runs with detect(false). If that attempt throws, a
 * second attempt runs with detect(true). When the caller's hints hold a result-point callback, the
 * symbol's corner points are passed to it before the Result is built. Byte segments and the
 * error-correction level are attached as metadata when the decoder supplies them.
 */
package app.barcode;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.aztec.decoder.Decoder;

import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.aztec.AztecDetectorResult;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

import com.google.zxing.Reader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.ResultPoint;
import com.google.zxing.Result;

public final class AztecDecoder implements Reader {
    /** Without hints, as the reader's two-argument form with none. */
    @Override
    public final Result decode(BinaryBitmap binaryImage) throws NotFoundException, FormatException {
        return decode(binaryImage, null);
    }

    @Override
    public final Result decode(BinaryBitmap binaryImage, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        // getBlackMatrix can throw NotFoundException itself; that happens before either detection
        // attempt and is not retried.
        BitMatrix bitGrid = binaryImage.getBlackMatrix();
        Detector detector = new Detector(bitGrid);
        DecoderResult decodedData = null;
        ResultPoint[] points = null;
        // Both failures from the first attempt are kept in these locals so the second attempt can
        // rethrow the earlier one instead of its own.
        FormatException formatException;
        NotFoundException notFoundException;
        try {
            AztecDetectorResult detected = detector.detect(false);
            points = detected.getPoints();
            decodedData = new Decoder().decode(detected);
            formatException = null;
            notFoundException = null;
        } catch (NotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatException e) {
            formatException = e;
            notFoundException = null;
        }
        // decodedData stays null only when the first attempt threw, because the try block sets it
        // last.
        if (decodedData == null) {
            // Second attempt; if it fails too, the first failure is reported
            try {
                AztecDetectorResult detected = detector.detect(true);
                points = detected.getPoints();
                decodedData = new Decoder().decode(detected);
            } catch (NotFoundException | FormatException e) {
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
            // The hint value is cast directly, so a value of any other type throws
            // ClassCastException here.
            ResultPointCallback pointCallback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (pointCallback != null) {
                // points is non-null here because decodedData is only set after points. The
                // callback is given each point in turn.
                for (ResultPoint point : points) {
                    pointCallback.foundPossibleResultPoint(point);
                }
            }
        }
        // The Result carries the decoded text, the raw codewords and the points from whichever
        // detection attempt succeeded.
        Result scanResult = new Result(decodedData.getText(), decodedData.getRawBytes(), points, BarcodeFormat.AZTEC);
        List<byte[]> byteSegments = decodedData.getByteSegments();
        if (byteSegments != null) {
            scanResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decodedData.getECLevel();
        if (ecLevel != null) {
            scanResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return scanResult;
    }

    /**
     * Nothing is held between calls, because each decode builds its own Detector and Decoder, so
     * reset has no state to clear.
     */
    @Override
    public final void reset() {
    }
}
