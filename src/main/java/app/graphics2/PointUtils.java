package app.graphics2;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public final class PointUtils {
    public static final PointF tmpPoint = new PointF();

    /**
     * Truncates both arguments to int, then takes a floor modulo whose sign follows the divisor.
     * For example, (-3, 10) gives 7. A b in (-1, 1) truncates to 0 and throws ArithmeticException.
     */
    public static int floorMod(float a, float b) {
        int fa = (int) a;
        int fb = (int) b;
        int div = fa / fb;
        boolean originalSignsMatch = (fa ^ fb) >= 0;
        int mod = fa % fb;
        if ((originalSignsMatch || mod == 0) ? false : true) {
            div -= 1;
        }
        return fa - (fb * div);
    }

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    /**
     * Adds a resolved copy of parentPath, extended by this node's name, only when the key path
     * fully resolves to this node at index; otherwise results is left untouched.
     */
    public static void propagateKeyPath(KeyPath keyPath, int index, ArrayList results, KeyPath parentPath, KeyPathElementContent contentNode) {
        if (keyPath.fullyResolvesTo(contentNode.getName(), index)) {
            String name = contentNode.getName();
            KeyPath extendedPath = parentPath.addKey(name);
            KeyPath resolvedPath = extendedPath.resolve(contentNode);
            results.add(resolvedPath);
        }
    }
}
