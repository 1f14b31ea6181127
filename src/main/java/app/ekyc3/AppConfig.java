/*
 * Holds the identity check's settings and progress as static fields, so every screen and task in
 * the process reads and writes the same values without passing them along. None of it is saved by
 * this class: the values last as long as the process, and each keeps the default written beside it
 * until some code assigns it. Strings start as "" rather than null, numbers at 0 and flags at
 * false, so reading a field before it is set gives an empty value, not null.
 */
package app.ekyc3;

/**
 * Settings of the identity check, shared by its screens. BaseEkycActivity copies the launch
 * Intent extras into these fields; the screens and tasks read and update them.
 */
public final class AppConfig {
    public static String addFaceUnit = "";
    public static String appVersion = "";
    public static int attemptIndex = 0;
    public static boolean autoCapture = false;
    public static String backCardUrl = "";
    public static String backImagePath = "";
    public static int cameraId = 0;
    public static int cameraSwitchMode = 0;
    public static boolean captureEnabled = false;
    public static String cardIdKey = "";
    public static boolean cardLivenessEnabled = false;
    public static String challengeCode = "";
    public static int chipCardMode = 0;
    public static String clientSession = "";
    public static int compressQuality = 0;
    public static String dateOfBirth = "";
    public static int defaultCameraFacing = 0;
    public static String deviceId = "";
    public static int docSide = 0;
    public static int docType = 0;
    public static int documentType = 0;
    public static boolean encodeEnabled = false;
    public static String errorMessage = "";
    public static String faceImagePath = "";
    public static int failCount = 0;
    public static boolean flashEnabled = false;
    public static int frameRate = 0;
    public static String frontCardUrl = "";
    public static String frontImagePath = "";
    public static String fullName = "";
    public static String titleSelect = "";
    public static boolean hasNfc = false;
    public static String idNumber = "";
    public static boolean isAutoTest = false;
    public static boolean isCropped = false;
    public static boolean isDarkTheme = false;
    public static boolean isDebugMode = false;
    public static boolean isFaceDetected = false;
    public static boolean isFirstLaunch = false;
    public static boolean isFlipped = false;
    public static boolean isFrontCamera = false;
    public static boolean isLivenessChecked = false;
    public static boolean isLogging = false;
    public static boolean isOffline = false;
    public static boolean isPortrait = false;
    public static boolean isProcessing = false;
    public static boolean isRecording = false;
    public static boolean isRooted = false;
    public static boolean isSimulator = false;
    public static boolean isSubmitted = false;
    public static boolean isTestMode = false;
    public static boolean isUploading = false;
    public static boolean isVerified = false;
    public static boolean isVibrate = false;
    public static String language = "";
    public static String languageCode = "";
    public static String lastResponse = "";
    public static String lastStep = "";
    public static boolean liveness3dEnabled = false;
    public static boolean livenessFaceEnabled = false;
    public static int livenessMode = 0;
    public static boolean livenessPortraitEnabled = false;
    /**
     * One builder for the whole process; text appended to it stays until some code clears it, and
     * StringBuilder does no locking of its own.
     */
    public static StringBuilder logBuffer = new StringBuilder();
    public static String logPrefix = "";
    public static boolean maskedFaceEnabled = false;
    /**
     * A boxed Integer, unlike the int fields: it can be set to null, and unboxing a null into an
     * int throws NullPointerException. Its default is 1, not 0.
     */
    public static Integer maxRetries = 1;
    public static boolean onlyCheckLiveness = false;
    public static String portraitUrl = "";
    public static String subtitleSelect = "";
    public static String qrCodeResult = "";
    public static int qrScanMode = 0;
    public static int retryCount = 0;
    public static int sampleSize = 0;
    public static boolean selectDocumentType = false;
    public static String selectedOption = "";
    public static String sessionToken = "";
    public static boolean showGuide = false;
    public static boolean showHelp = false;
    public static boolean showResult = false;
    public static boolean showValidation = false;
    public static int successCount = 0;
    public static String swipeDirection = "";
    public static String transactionId = "";
    public static String unit = "";
    public static boolean useCustomUrls = false;
    public static String userAgent = "";
    public static int validCardCount = 0;
    public static int validationCount = 0;
    public static boolean vibrate = false;
    public static int warningCount = 0;

    /**
     * The private constructor keeps the class from being instantiated, so every field is reached
     * through the class name.
     */
    private AppConfig() {
    }
}
