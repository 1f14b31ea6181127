/*
 * Holds a region identifier, its level array and two points at x0 and x1 on one row y; identity is
 * the identifier alone.
 */
package app.vote;

import com.google.zxing.ResultPoint;

public final class CandidateRegion {
    public final int regionId;
    public final ResultPoint[] points;
    public final int[] levels;

    public CandidateRegion(int id, int x0, int x1, int y, int[] levels) {
        this.regionId = id;
        this.levels = levels;
        float f = y;
        this.points = new ResultPoint[]{new ResultPoint(x0, f), new ResultPoint(x1, f)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CandidateRegion)) {
            return false;
        }
        // Equality ignores points and levels, so two regions with the same id match.
        return this.regionId == ((CandidateRegion) obj).regionId;
    }

    @Override
    public final int hashCode() {
        return this.regionId;
    }
}
