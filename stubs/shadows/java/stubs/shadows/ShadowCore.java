/*
 * Robolectric shadow standing in for the native detector of the face-detection library
 * (com.telviren.innovation.ai.cv.Core.activate), which nothing loads here. Plain work instead of
 * the model: an image with pixels gives back the whole image as the face (key 1) and an empty
 * name (key 0); an empty one gives no result.
 * Needs instrumentedPackages=com.telviren.innovation.ai.cv in robolectric.properties.
 */
package stubs.shadows;

import android.graphics.Bitmap;
import com.telviren.innovation.ai.cv.Core;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;

@Implements(Core.class)
public class ShadowCore {

    @Implementation
    protected static HashMap<Integer, Object> activate(int[] state) {
        if (state == null || state.length == 0) return null;
        HashMap<Integer, Object> result = new HashMap<>();
        result.put(0, "");
        result.put(1, state.clone());
        return result;
    }

    /** Mean of the red, green and blue values of a picture, 0 to 255. */
    static float meanBrightness(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        long sum = 0;
        for (int p : pixels) sum += ((p >> 16) & 0xff) + ((p >> 8) & 0xff) + (p & 0xff);
        return pixels.length == 0 ? 0f : sum / (3f * pixels.length);
    }
}
