/*
 * Static helpers for the identity check. The bitmap helpers treat null and recycled bitmaps alike
 * as invalid, and the pixel array pair packs a bitmap's size into its first two ints, so one int
 * array carries a whole picture. The JSON helpers share one lookup, tampering, and turn a parse
 * failure or a missing part into a harmless answer: no warning, or legal.
 */
package app.ekyc3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Small helpers of the identity check screens: text and bitmap checks, the pixel arrays handed
 * to the face detector (width, height, then the ARGB pixels), and the reading of the tampering
 * part of an OCR response ({"object": {"tampering": {"is_legal": "yes", "warning": [...]}}}).
 */
public final class EkycUtils {
    private static final String TAG = "EkycUtils";
    private static final float SCORE_THRESHOLD = 0.5f;

    private EkycUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // Whitespace-only text counts as blank: "  " gives true, " a " gives false.
        return text == null || text.toString().trim().isEmpty();
    }

    public static int dpToPx(int dp) {
        // Uses the system display density; at density 2.75, 16 dp gives round(44.0) = 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isBitmapInvalid(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }

    /**
     * Returns true at the first invalid bitmap; with no arguments the loop doesn't run and the
     * result is false.
     */
    public static boolean anyNullOrRecycled(Bitmap... bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (isBitmapInvalid(bitmap)) {
                return true;
            }
        }
        return false;
    }

    /** Width, height, then the pixels of the bitmap row by row. */
    public static int[] bitmapToPixelArray(Bitmap bitmap) {
        if (isBitmapInvalid(bitmap)) {
            return new int[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Two extra slots hold the size, so a 3 by 2 bitmap gives 8 ints: 3, 2, then six pixels.
        // getPixels writes from offset 2 with a stride of the width, so the rows follow one
        // another without gaps. An invalid bitmap gives an empty array, which pixelsToBitmap turns
        // into null.
        int[] pixels = new int[width * height + 2];
        pixels[0] = width;
        pixels[1] = height;
        bitmap.getPixels(pixels, 2, width, 0, 0, width, height);
        return pixels;
    }

    /** The reverse of bitmapToPixelArray; null when the array holds no picture. */
    public static Bitmap pixelsToBitmap(int[] pixels) {
        if (pixels == null || pixels.length < 2) {
            return null;
        }
        int width = pixels[0];
        int height = pixels[1];
        // Rejects sizes that don't fit the array: [3, 2] followed by fewer than 6 pixels gives
        // null rather than an exception from createBitmap.
        if (width <= 0 || height <= 0 || pixels.length < width * height + 2) {
            return null;
        }
        return Bitmap.createBitmap(pixels, 2, width, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Loads the asset image off the main thread and sets it as the view's background. */
    public static void setBackgroundFromAssetAsync(final Context context, final View view, final String assetName) {
        if (context == null || view == null || isBlank(assetName)) {
            return;
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        // Decoding runs on a new thread, and only setBackground is posted to the main looper,
        // where views must be changed. A missing asset or an image that can't be decoded leaves
        // the background as it was.
        new Thread(() -> {
            try (InputStream in = context.getAssets().open(assetName)) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    handler.post(() -> view.setBackground(new BitmapDrawable(context.getResources(), bitmap)));
                }
            } catch (Exception e) {
                logError(e);
            }
        }).start();
    }

    /** Reads a list such as "[0.98, 0.91]" or "0.98,0.91"; parts that aren't numbers are skipped. */
    public static ArrayList<Float> parseFloatList(String text) {
        ArrayList<Float> values = new ArrayList<>();
        if (isBlank(text)) {
            return values;
        }
        // Brackets are removed wherever they appear, then the text is split on commas: "[0.98, x,
        // 0.91]" gives 0.98 and 0.91.
        for (String part : text.replace("[", "").replace("]", "").split(",")) {
            try {
                values.add(Float.parseFloat(part.trim()));
            } catch (NumberFormatException e) {
                // not a number
            }
        }
        return values;
    }

    /**
     * A score of exactly 0.5 passes, since only a score below it fails; a null score, or a null or
     * empty list, gives false.
     */
    public static boolean allScoresAboveThreshold(ArrayList<Float> scores) {
        if (scores == null || scores.isEmpty()) {
            return false;
        }
        for (Float score : scores) {
            if (score == null || score < SCORE_THRESHOLD) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkConnected(Context context) {
        // Checks only the active network; with no connectivity service the answer is false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmulator() {
        // Compares fingerprint, model, product and hardware with common emulator build values; a
        // single match is enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    public static void logError(Throwable e) {
        // String.valueOf turns a null message into the text "null", so Log.e always gets a
        // message.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    private static JSONObject tampering(String response) {
        // A JSON error, a missing "object" or a missing "tampering" all give null.
        try {
            JSONObject object = new JSONObject(response).optJSONObject("object");
            return object == null ? null : object.optJSONObject("tampering");
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean hasWarning(String response, String code) {
        JSONObject tampering = tampering(response);
        JSONArray warnings = tampering == null ? null : tampering.optJSONArray("warning");
        if (warnings == null) {
            return false;
        }
        for (int i = 0; i < warnings.length(); i++) {
            // Case is ignored, so "ID_EDITED" in the list matches the code "id_edited"; entries
            // that aren't strings are compared by their string form.
            if (code.equalsIgnoreCase(warnings.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** True unless the response's tampering part says is_legal = "no". */
    public static boolean isTamperingLegal(String response) {
        JSONObject tampering = tampering(response);
        // Only is_legal equal to "no", in any case, gives false; a missing tampering part or
        // is_legal field, or any other value, gives true.
        return tampering == null || !"no".equalsIgnoreCase(tampering.optString("is_legal"));
    }

    /**
     * Each of these wrappers looks for one code in the warning list; a response without that list
     * gives false.
     */
    public static boolean hasEditedIdWarning(String response) {
        return hasWarning(response, "id_edited");
    }

    public static boolean hasInvalidIdWarning(String response) {
        return hasWarning(response, "id_invalid");
    }

    public static boolean hasDobMismatchWarning(String response) {
        return hasWarning(response, "dob_mismatch");
    }

    public static boolean hasGenderMismatchWarning(String response) {
        return hasWarning(response, "gender_mismatch");
    }

    public static boolean hasPostCodeMismatchWarning(String response) {
        return hasWarning(response, "post_code_mismatch");
    }

    public static boolean hasInvalidDobWarning(String response) {
        return hasWarning(response, "dob_invalid");
    }

    public static boolean hasBlankPageWarning(String response) {
        return hasWarning(response, "blank_page");
    }
}
