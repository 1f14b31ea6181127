package service;

/**
 * Addresses of the identity server's calls that a launch with USE_DIFFERENT_SERVER supplies
 * (BaseEkycActivity sets them, FaceVerificationApi reads them). A blank one means the default
 * address under FaceVerificationApi.baseUrl.
 */
public final class NavigationUtils {
    public static String addFileUrl = "";
    public static String ocrUrl = "";
    public static String ocrFrontUrl = "";
    public static String compareUrl = "";
    public static String livenessUrl = "";
    public static String cardLivenessUrl = "";
    public static String maskUrl = "";
    public static String addFaceUrl = "";
    public static String verifyFaceUrl = "";

    private NavigationUtils() {
    }

    /** Makes sure no address is null before a launch reads its extras. */
    public static void setup() {
        if (addFileUrl == null) addFileUrl = "";
        if (ocrUrl == null) ocrUrl = "";
        if (ocrFrontUrl == null) ocrFrontUrl = "";
        if (compareUrl == null) compareUrl = "";
        if (livenessUrl == null) livenessUrl = "";
        if (cardLivenessUrl == null) cardLivenessUrl = "";
        if (maskUrl == null) maskUrl = "";
        if (addFaceUrl == null) addFaceUrl = "";
        if (verifyFaceUrl == null) verifyFaceUrl = "";
    }
}
