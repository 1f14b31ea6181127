package app.barcode;

import common.BitGrid;

import scan.ScanPoint;

/**
 * Holds one detection pass as given: bit grid, result points, compact flag, data block and layer
 * counts.
 */
public final class DecodeResult {
    public final BitGrid bits;
    public final ScanPoint[] resultPoints;
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public DecodeResult(BitGrid bits, ScanPoint[] resultPoints, boolean compact, int dataBlocks, int layers) {
        this.bits = bits;
        this.resultPoints = resultPoints;
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }
}
