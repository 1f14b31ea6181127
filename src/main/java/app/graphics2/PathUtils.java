/*
 * Static path helpers: a scale estimate from a Matrix, a cached display density, trimming a Path
 * to a fractional window with wrap-around, and closing a Closeable. The scale and trim helpers
 * reuse static PathMeasure, Path and float buffers, so every call overwrites them.
 */
package app.graphics2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.DisplayMetrics;

import com.airbnb.lottie.L;

import java.io.Closeable;

public final class PathUtils {
    /**
     * The value -1 marks density as not yet read; getDensity fills it once from the system display
     * metrics.
     */
    public static float density = -1.0f;
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final float SQRT2 = (float) Math.sqrt(2.0d);
    public static final Path tmpPath = new Path();
    public static final Path tmpPathExtra = new Path();
    public static final float[] tmpPoints = new float[4];

    /**
     * Maps (0,0) and (√2,√2), a vector of length 2, then halves the mapped length; for a uniform
     * scale of 3 the mapped length is 6, giving 3.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] points = tmpPoints;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[3] = SQRT2;
        points[2] = SQRT2;
        matrix.mapPoints(points);
        float startX = points[0];
        float endX = points[2];
        return ((float) Math.hypot(points[3] - points[1], endX - startX)) / 2.0f;
    }

    public static float getDensity() {
        if (density == -1.0f) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            density = displayMetrics.density;
        }
        return density;
    }

    /**
     * startLength and endLength are fractions of the measured length, and totalLength is an offset
     * fraction added to both; for example, length 200 with 0.25, 0.75 and 0.5 gives 150 to 250.
     */
    public static void trimPath(Path path, float startLength, float endLength, float totalLength) {
        PathMeasure measure = pathMeasure;
        measure.setPath(path, false);
        float pathLength = measure.getLength();
        // The path is left unchanged when start is 1 and end is 0, when it is shorter than 1, or
        // when the window spans nearly all of it.
        if ((startLength != 1.0f || endLength != 0.0f) && !(pathLength < 1.0f) && !(Math.abs(endLength - startLength - 1.0f) < 0.01d)) {
            float startDistance = (pathLength * startLength) + 0;
            float endDistance = (pathLength * endLength) + 0;
            float offsetDistance = totalLength * pathLength;
            float segmentStart = Math.min(startDistance, endDistance) + offsetDistance;
            float segmentEnd = offsetDistance + Math.max(startDistance, endDistance);
            if (segmentStart >= pathLength && segmentEnd >= pathLength) {
                segmentStart = PointUtils.floorMod(segmentStart, pathLength);
                segmentEnd = PointUtils.floorMod(segmentEnd, pathLength);
            }
            if (segmentStart < 0.0f) {
                segmentStart = PointUtils.floorMod(segmentStart, pathLength);
            }
            if (segmentEnd < 0.0f) {
                segmentEnd = PointUtils.floorMod(segmentEnd, pathLength);
            }
            if (segmentStart == segmentEnd) {
                path.reset();
            } else {
                // A start at or past the end means the window crosses 0; for example, start 70 and
                // end 20 on length 100 becomes -30 to 20.
                if (segmentStart >= segmentEnd) {
                    segmentStart -= pathLength;
                }
                Path segmentPath = tmpPath;
                segmentPath.reset();
                measure.getSegment(segmentStart, segmentEnd, segmentPath, true);
                // getSegment clamps to the path, so the overflow is drawn separately: -30 to 20
                // keeps 0 to 20 and adds 70 to 100.
                if (segmentEnd > pathLength || segmentStart < 0.0f) {
                    Path extraPath = tmpPathExtra;
                    extraPath.reset();
                    if (segmentEnd > pathLength) {
                        measure.getSegment(0.0f, segmentEnd % pathLength, extraPath, true);
                    } else {
                        measure.getSegment(segmentStart + pathLength, pathLength, extraPath, true);
                    }
                    segmentPath.addPath(extraPath);
                }
                path.set(segmentPath);
            }
        }
        L.endSection("applyTrimPathIfNeeded");
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
