/*
 * Holds a detected bit matrix with its result points, a compact flag and data-block and layer
 * counts, all in public final fields set once by the constructor.
 */
package app.barcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.ResultPoint;

public final class DecodeResult {
    public final BitMatrix bits;
    public final ResultPoint[] resultPoints;
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public DecodeResult(BitMatrix bits, ResultPoint[] resultPoints, boolean compact, int dataBlocks, int layers) {
        this.bits = bits;
        this.resultPoints = resultPoints;
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }
}
