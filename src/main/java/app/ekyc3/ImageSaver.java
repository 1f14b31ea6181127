package app.ekyc3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Pictures and scan files of the identity check, kept in the app's private files folder: a picture
 * named "front_preview" is files/front_preview.jpg, a scan file of extension "3dobj" is
 * files/portrait.3dobj. The path getters and savers agree, so a screen reads what another saved.
 */
public final class ImageSaver {
    private static final String TAG = "ImageSaver";

    private ImageSaver() {
    }

    private static File imageFile(Context context, String name) {
        return new File(context.getFilesDir(), name + ".jpg");
    }

    private static File extensionFile(Context context, String extension) {
        return new File(context.getFilesDir(), "portrait." + extension);
    }

    public static String getImagePath(Context context, String name) {
        return imageFile(context, name).getAbsolutePath();
    }

    public static String loadImage(Context context, String name) {
        return getImagePath(context, name);
    }

    public static String getNamedFilePath(Context context, String name) {
        return getImagePath(context, name);
    }

    public static String getPreviewFilePath(Context context, String name) {
        return getImagePath(context, name);
    }

    /** Path of the saved picture of that name. */
    public static String saveImage(Context context, String name) {
        return getImagePath(context, name);
    }

    public static String getExtensionFilePath(Context context, String extension) {
        return extensionFile(context, extension).getAbsolutePath();
    }

    public static String getOutputFilePath(Context context, String extension) {
        return getExtensionFilePath(context, extension);
    }

    public static String loadObjFile(Context context, String extension) {
        return getExtensionFilePath(context, extension);
    }

    /** Writes the bitmap as files/NAME.jpg and returns its path, or null when writing fails. */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        String path = getImagePath(context, name);
        return saveBitmap(path, bitmap) ? path : null;
    }

    public static String save(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, bitmap, name);
    }

    public static String saveImage(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, bitmap, name);
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        if (path == null || bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Log.e(TAG, "can't write " + path, e);
            return false;
        }
    }

    /** Clockwise turn (0, 90, 180 or 270) that makes a camera picture upright. */
    public static int getRotation(int sensorOrientation, boolean frontCamera) {
        return ((sensorOrientation % 360) + 360) % 360;
    }

    public static int rotationFor(int angle, boolean frontCamera) {
        return getRotation(angle, frontCamera);
    }

    public static Matrix getRotationMatrix(int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return matrix;
    }

    public static Matrix rotationMatrix(int rotation) {
        return getRotationMatrix(rotation);
    }

    /** RSA encryption of data with a Base64 X.509 public key; the result is Base64 text as bytes. */
    public static byte[] encrypt(String publicKey, byte[] data) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encode(cipher.doFinal(data), Base64.NO_WRAP);
    }
}
