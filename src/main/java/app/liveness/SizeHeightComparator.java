/*
 * Orders Size objects by height, smallest first. Width is ignored, so sizes with equal heights
 * compare as equal.
 */
package app.liveness;

import android.util.Size;

import java.util.Comparator;

public final class SizeHeightComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {

        Size lhs = (Size) obj;
        Size rhs = (Size) obj2;

        return lhs.getHeight() - rhs.getHeight();
    }
}
