/*
 * Drives a native 3D face scanner through shared static state. initialize saves the context and
 * config and creates the native handle. processFrame feeds each bitmap to the scanner and maps its
 * result code to a FaceStatus. exportEncryptedScan takes the finished model and seals it. A
 * nativeHandle of zero means there is no native instance.
 */
package ai.icenter.face3d.native_lib;

import app.ekyc3.ImageSaver;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import util.NavigationUtils;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ekyc3.AppConfig;

public class Face3DWrapper {

    public static long nativeHandle = 0;
    public static Context context;
    public static Face3DConfig config;

    /**
     * A second call frees the previous native instance before the new context and config are
     * stored.
     */
    public static void initialize(Context context, Face3DConfig faceConfig) {
        if (nativeHandle != 0) {
            deInit(nativeHandle);
            nativeHandle = 0;
            config = null;
            Face3DWrapper.context = null;
        }
        Face3DWrapper.context = context;
        Face3DWrapper.config = faceConfig;
        NavigationUtils.ensureLoaded();
        if (NavigationUtils.loaded) {
            nativeHandle = init(Face3DWrapper.context, config);
        }
    }

    /**
     * Output is the Base64 AES ciphertext of the scan text, then a blank line, then the AES key
     * encrypted under the public key; any failure during encryption returns null.
     */
    public static String exportEncryptedScan() {
        StringBuilder buffer = AppConfig.logBuffer;
        float[] model = get3DScan(nativeHandle);
        StringBuilder scan = new StringBuilder();
        scan.append(Utils.getVersion()).append(" ");
        // For a model of {1.5, 2.0} this builds "<version> 1.5 2.0": the values are separated by
        // spaces, with no trailing space.
        for (int i = 0; i < model.length; i++) {
            scan.append(model[i]);
            if (i != model.length - 1) {
                scan.append(" ");
            }
        }

        // Appends the shared log text after a LOG_RECORD marker line, so one ciphertext carries
        // both the model and the log.
        scan.append("\nLOG_RECORD\n")
                .append(buffer);

        // 16 random characters, each a letter (either case) or a digit
        StringBuilder keyBuilder = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            if (random.nextInt(2) % 2 == 0) {
                int base = random.nextInt(2) % 2 == 0 ? 'A' : 'a';
                keyBuilder.append((char) (random.nextInt(26) + base));
            } else {
                keyBuilder.append(random.nextInt(10));
            }
        }
        // Every chosen character is ASCII, so the key is always 16 bytes, the size AES-128 needs;
        // the same bytes also serve as the 16-byte IV.
        byte[] aesKey = keyBuilder.toString().getBytes();

        try {
            String scanStr = scan.toString();

            SecretKeySpec keyStoreAESEncryption = new SecretKeySpec(new SecretKeySpec(aesKey, "AES").getEncoded(), "AES");
            Cipher encryptionCipher = Cipher.getInstance(Face3DEncryption.getAES());
            encryptionCipher.init(Cipher.ENCRYPT_MODE, keyStoreAESEncryption, new IvParameterSpec(aesKey));
            byte[] encryptedModel = encryptionCipher.doFinal(scanStr.getBytes());
            // The line breaks that Base64.DEFAULT inserts are stripped so the ciphertext stays on
            // one line.
            String encryptedScan = Base64.encodeToString(encryptedModel, Base64.DEFAULT).replaceAll("\n", "");

            byte[] encryptedAESKey = ImageSaver.encrypt(Face3DEncryption.getPublicKey(), aesKey);
            return encryptedScan + "\n\n" + new String(encryptedAESKey, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Until a handle exists, each call retries native setup and reports NO_FACE; a native code
     * with no FaceStatus entry yields null.
     */
    public static Utils.FaceStatus processFrame(Bitmap image) {
        if (nativeHandle == 0) {
            NavigationUtils.ensureLoaded();
            if (NavigationUtils.loaded) {
                nativeHandle = init(context, config);
            }
            return Utils.FaceStatus.NO_FACE;
        }
        int result = process(nativeHandle, image);
        return Utils.FaceStatus.codeMap.get(result);
    }

    public static native long init(Context ctx, Face3DConfig config);

    public static native int process(long handle, Bitmap image);

    public static native float[] get3DScan(long handle);

    public static native void notifyCapture(long handle);

    public static native void deInit(long handle);
}
