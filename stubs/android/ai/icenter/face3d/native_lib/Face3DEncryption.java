/*
 * Stands in for the face-scan library's encryption settings (ai.icenter.face3d.native_lib
 * .Face3DEncryption), which neither the tree nor the registry holds. It names the cipher that
 * Face3DWrapper's use needs (AES with a 16-byte IV, so CBC) and hands out the public half of an
 * RSA key pair made here at first use; it holds no key of the real identity service.
 */
package ai.icenter.face3d.native_lib;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class Face3DEncryption {

    private static String publicKey;

    private Face3DEncryption() {
    }

    public static String getAES() {
        return "AES/CBC/PKCS5Padding";
    }

    /** Base64 of an X.509-encoded 2048-bit RSA public key, the same form as the app's other embedded keys. */
    public static synchronized String getPublicKey() {
        if (publicKey == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                publicKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return publicKey;
    }
}
