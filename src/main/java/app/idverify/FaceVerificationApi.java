/*
 * Sends the identity-verification steps of the app to a remote service over HTTPS and keeps
 * server-side image references in static fields between calls. uploadFrontImage and
 * uploadRearImage upload a bitmap as multipart form data and store the returned hash in frontImage
 * or rearImage, or the AppConfig card URL when NFC is on. The JSON endpoints (OCR, card liveness,
 * face liveness, mask, compare, verify, add and 3D liveness) then read those fields into their
 * request bodies, together with faceImage, farImage, nearImage and scan3d, which this class only
 * ever clears. Each request builds its own OkHttpClient with the same certificate pin for the base
 * URL's host, a 60-second limit, the same four AppConfig header values and, for the JSON calls,
 * the session id from buildDeviceSession. All calls run synchronously through execute(), so they
 * block the calling thread.
 */
package app.idverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;


import com.prirezo.app.R;

import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ByteString;

import app.ekyc3.ImageSaver;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import service.NavigationUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import idscan.model.IdCardDetails;

import org.json.JSONException;
import org.json.JSONObject;


public final class FaceVerificationApi {
    /**
     * Cached session id sent as client_session; blank means buildDeviceSession must build a new
     * one. resetImages copies AppConfig.deviceId into it rather than clearing it, so a reset keeps
     * the last built id unless AppConfig.deviceId is blank, in which case the next
     * buildDeviceSession call builds a fresh one.
     */
    public static String deviceSession = "";
    /**
     * Front card reference: the upload hash, or AppConfig.frontCardUrl when NFC is on.
     * recognizeFront and recognizeId send it as img_front, and compareFace sends it only when
     * AppConfig.dateOfBirth is blank.
     */
    public static String frontImage = "";
    /**
     * Back card reference, filled by uploadRearImage; recognizeId adds img_back only when this is
     * not the empty string, so leaving it empty sends a front-only request.
     */
    public static String rearImage = "";
    /**
     * Face reference. livenessCheck and verifyFace send it as it is, while checkMask and
     * compareFace prefer it and fall back to farImage when it is blank.
     */
    public static String faceImage = "";

    /**
     * Uses the built-in host unless the system property app.api.baseUrl is set, in which case
     * 'idg' is appended to the property with no separator. Every default endpoint path below is
     * appended to this string, and PINNED_HOST is derived from it when the class loads, so it must
     * form a valid URI.
     */
    public static String baseUrl = System.getProperty("app.api.baseUrl") != null ? System.getProperty("app.api.baseUrl") + "idg" : "https://api.idg.vnpt.vn";

    /**
     * Inputs for liveness3d. farImage starts null, unlike its siblings, until resetImages sets it
     * to the empty string.
     */
    public static String nearImage = "";
    public static String farImage;
    public static String scan3d = "";
    /**
     * Content type for every JSON request body, set once in the static block below because a final
     * field can't be assigned inside a try.
     */
    public static final MediaType jsonMediaType;
    // Pinned key hash of the server certificate
    public static final String certificatePin = "sha256/AxKqc1KojuWgLiQX2SMep8hASsxhL/2mrMBcEtvbk1Q=";
    /** The pin applies to the identity server's host only. */
    private static final String PINNED_HOST = java.net.URI.create(baseUrl).getHost();
    /**
     * 60,000 ms, which is 60 seconds, used for the connect, read, write and whole-call limits of
     * every client. callTimeout caps the entire exchange, so a slow transfer still ends at 60 s
     * even when each single read or write stays under its own limit.
     */
    private static final long TIMEOUT_MS = 60000L;

    static {
        MediaType mediaType = null;
        // MediaType.get throws IllegalArgumentException on a malformed string. The empty catch
        // leaves jsonMediaType null instead of failing class loading, and each JSON call also sets
        // the Content-Type header explicitly.
        try {
            mediaType = MediaType.get("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
        }
        jsonMediaType = mediaType;
    }

    /**
     * Maps a service error code to a localized string: the two codes shown give
     * cannot_connect_server, and any other code gives other_errors. str must be non-null, because
     * equals is called on it.
     */
    public static String getErrorMessage(BaseEkycActivity baseEkycActivity, String str) {
        return (str.equals("IDG-00000050") || str.equals("IDG-00010004")) ? baseEkycActivity.getResources().getString(R.string.cannot_connect_server) : baseEkycActivity.getResources().getString(R.string.other_errors);
    }

    /**
     * Same mapping for the comparison step, with a third code added to the connection group and
     * other_errors_compare as the fallback.
     */
    public static String getCompareErrorMessage(BaseEkycActivity baseEkycActivity, String str) {
        return (str.equals("IDG-00000050") || str.equals("IDG-00010004") || str.equals("IDG-00000500")) ? baseEkycActivity.getResources().getString(R.string.cannot_connect_server) : baseEkycActivity.getResources().getString(R.string.other_errors_compare);
    }

    /**
     * Returns the cached session id when it is not blank. Otherwise it builds one, stores it in
     * both AppConfig.deviceId and deviceSession, and returns it, so every JSON request in one flow
     * shares the same client_session.
     */
    public static String buildDeviceSession() {
        String deviceType;
        if (!EkycUtils.isBlank(deviceSession)) {
            return deviceSession;
        }
        try {
            String macAddress = AppConfig.frontImagePath;
            String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            // Strips spaces, brackets, slashes, quotes, backslashes, parentheses and other listed
            // punctuation from the model name so the underscore-joined id stays one token. For
            // example, 'Pixel 7 (Pro)' becomes 'Pixel7Pro'; underscores, hyphens and dots are
            // kept.
            String model = Build.MODEL.replaceAll("[\\[\\]^/,'*:!><~@#$%+=?|\"\\\\() ]+", "");
            boolean isDarkTheme = AppConfig.isDarkTheme;
            // A true AppConfig.isDarkTheme selects the 'Simulator' segment, and false selects
            // 'Device'.
            if (!isDarkTheme) {
                deviceType = "Device";
            } else {
                deviceType = "Simulator";
            }
            // Segments in order: platform, cleaned model, SDK level, device type, a fixed SDK
            // string, AppConfig.frontImagePath, the current epoch milliseconds and
            // AppConfig.appVersion. The timestamp makes each built id differ, so a new session
            // results whenever the cache is blank. A null field is concatenated as the text 'null'
            // instead of throwing.
            AppConfig.deviceId = "ANDROID_" + model + "_" + sdkVersion + "_" + deviceType + "_3.1.6" + "_" + macAddress + "_" + System.currentTimeMillis() + "_" + AppConfig.appVersion;
            deviceSession = AppConfig.deviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceSession;
    }

    /**
     * Saves the bitmap to a file through ImageSaver, posts it as multipart form data to the
     * file-upload endpoint and returns the 'hash' inside the response's 'object'. A null or
     * recycled bitmap returns the empty string without any network call. URL and network failures
     * propagate as exceptions, while a body that is not JSON, or that lacks object or hash, also
     * yields the empty string.
     */
    public static String uploadImage(Context context, Bitmap bitmap, String name) throws MalformedURLException, IOException {
        System.currentTimeMillis();
        String hash = "";
        if (bitmap != null && !bitmap.isRecycled()) {
            // After this line the request streams the saved file, so the bitmap itself is no
            // longer read.
            String path = ImageSaver.saveBitmap(context, bitmap, name);
            File file = new File(path);
            // OkHttp applies a pin only to matching hostnames, so this pin covers PINNED_HOST. A
            // custom addFileUrl on another host gets the platform's normal certificate checks.
            CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
            ArrayList arrayList = new ArrayList();
            arrayList.add(pin);
            LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
            CertificatePinner certificatePinner = pin.build();
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.certificatePinner(certificatePinner);
            builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            OkHttpClient client = builder.build();
            // A random UUID serves as the multipart boundary, so in practice it can't appear
            // inside the JPEG bytes or the text parts.
            String boundary = UUID.randomUUID().toString();
            ArrayList parts = new ArrayList();
            ByteString boundaryBytes = ByteString.encodeUtf8(boundary);
            MediaType formType = MultipartBody.FORM;
            // MultipartBody.FORM is multipart/form-data, so neither exception below is reached.
            if (formType == null) {
                throw new NullPointerException("type == null");
            }
            if (!formType.type().equals("multipart")) {
                throw new IllegalArgumentException("multipart != " + formType);
            }
            // The form file name is the given name plus '.jpg'; for example, 'front' becomes
            // 'front.jpg', and 'rear' becomes 'rear.jpg'.
            String fileName = name.concat(".jpg");
            MediaType imageType = null;
            try {
                imageType = MediaType.get("image/jpg");
            } catch (IllegalArgumentException e) {
            }
            // Three parts are added in a fixed order: the file, then the fixed title and
            // description text fields, which carry no content type. The empty-list check below
            // therefore never throws.
            parts.add(MultipartBody.Part.createFormData("file", fileName, RequestBody.create(file, imageType)));
            parts.add(MultipartBody.Part.createFormData("title", null, RequestBody.create("ocr front", (MediaType) null)));
            parts.add(MultipartBody.Part.createFormData("description", null, RequestBody.create("ocr front old type", (MediaType) null)));
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder(boundaryBytes.utf8()).setType(formType); for (Object part : parts) bodyBuilder.addPart((MultipartBody.Part) part); MultipartBody multipartBody = bodyBuilder.build();
            // A non-blank NavigationUtils.addFileUrl replaces the default only when
            // AppConfig.useCustomUrls is true. Otherwise the file-service path is appended to
            // baseUrl, so either flag alone keeps the default.
            URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.addFileUrl) ? new URL(NavigationUtils.addFileUrl) : new URL(baseUrl + "/file-service/v1/addFile");
            Request.Builder requestBuilder = new Request.Builder();
            // Every request in this class sends these four headers, each filled from the AppConfig
            // field named here. Those fields must be set before any call; a null value is rejected
            // by OkHttp's header builder.
            requestBuilder.header("Authorization", AppConfig.backImagePath);
            requestBuilder.header("Token-id", AppConfig.faceImagePath);
            requestBuilder.header("Token-key", AppConfig.idNumber);
            requestBuilder.header("mac-address", AppConfig.frontImagePath);
            requestBuilder.url(url);
            requestBuilder.method("POST", multipartBody);
            // execute() blocks until a response arrives or the 60 s call timeout expires. The body
            // is parsed whatever the HTTP status, so an error response with JSON but no object
            // also ends in the empty string.
            Response response = client.newCall(requestBuilder.build()).execute();
            try {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String body = responseBody.string();
                    JSONObject jSONObject = new JSONObject(body);
                    // getJSONObject and getString throw JSONException on a missing key rather than
                    // returning null. A missing object or hash therefore lands in the catch below,
                    // and the method returns the empty string.
                    if (jSONObject.getJSONObject("object") != null && jSONObject.getJSONObject("object").getString("hash") != null) {
                        hash = jSONObject.getJSONObject("object").getString("hash");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.currentTimeMillis();
            return hash;
        }
        return "";
    }

    /**
     * Same upload as uploadImage, but from an existing file path and with no bitmap check. The
     * file must exist and be readable when the request body is written, otherwise an IOException
     * surfaces from execute().
     */
    public static String uploadImageFile(String filePath, String name) throws MalformedURLException, IOException {
        System.currentTimeMillis();
        File file = new File(filePath);
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        String boundary = UUID.randomUUID().toString();
        ArrayList parts = new ArrayList();
        ByteString boundaryBytes = ByteString.encodeUtf8(boundary);
        MediaType formType = MultipartBody.FORM;
        if (formType == null) {
            throw new NullPointerException("type == null");
        }
        if (!formType.type().equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + formType);
        }
        String fileName = name.concat(".jpg");
        MediaType imageType = null;
        try {
            imageType = MediaType.get("image/jpg");
        } catch (IllegalArgumentException e) {
        }
        parts.add(MultipartBody.Part.createFormData("file", fileName, RequestBody.create(file, imageType)));
        parts.add(MultipartBody.Part.createFormData("title", null, RequestBody.create("ocr front", (MediaType) null)));
        parts.add(MultipartBody.Part.createFormData("description", null, RequestBody.create("ocr front old type", (MediaType) null)));
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder(boundaryBytes.utf8()).setType(formType); for (Object part : parts) bodyBuilder.addPart((MultipartBody.Part) part); MultipartBody multipartBody = bodyBuilder.build();
        URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.addFileUrl) ? new URL(NavigationUtils.addFileUrl) : new URL(baseUrl + "/file-service/v1/addFile");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", multipartBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        String hash;
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                String body = responseBody.string();
                JSONObject jSONObject = new JSONObject(body);
                // The has('object') test avoids the exception for a missing object. A missing
                // 'hash' inside it still throws and is caught, so every branch below leaves hash
                // assigned, with the empty string on each failure path.
                if (jSONObject.has("object") && jSONObject.getJSONObject("object") != null && jSONObject.getJSONObject("object").getString("hash") != null) {
                    hash = jSONObject.getJSONObject("object").getString("hash");
                } else {
                    hash = "";
                }
            } else {
                hash = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hash = "";
        }
        System.currentTimeMillis();
        return hash;
    }

    /**
     * Posts a face image to the mask-check endpoint and returns the raw response body text, or the
     * empty string when there is no body. The caller parses the result, and JSON and network
     * failures propagate.
     */
    public static String checkMask() throws MalformedURLException, IOException, JSONException {
        String str;
        System.currentTimeMillis();
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        URL url;
        // challenge_code is AppConfig.userAgent appended to the query string as given, both for a
        // custom maskUrl and for the default path.
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.maskUrl)) {
            url = new URL(NavigationUtils.maskUrl + "?challenge_code=" + AppConfig.userAgent);
        } else {
            url = new URL(baseUrl + "/ai/v1/face/mask?challenge_code=" + AppConfig.userAgent);
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("face_bbox", null);
        jSONObject.put("face_lmark", null);
        // Prefers faceImage and falls back to farImage when it is blank. For example, faceImage ''
        // and farImage 'abc' send img 'abc'.
        if (!EkycUtils.isBlank(faceImage)) {
            str = faceImage;
        } else {
            str = farImage;
        }
        jSONObject.put("img", str);
        // buildDeviceSession runs while the body is built, so a blank cache at this point creates
        // and stores a new session id before the request goes out.
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Sends a card image reference and a face reference for comparison and returns the raw body
     * text, or the empty string when there is none.
     */
    public static String compareFace() throws MalformedURLException, IOException, JSONException {
        String str;
        System.currentTimeMillis();
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.compareUrl) ? new URL(NavigationUtils.compareUrl + "?challenge_code=" + AppConfig.userAgent) : new URL(baseUrl + "/ai/v1/face/compare?challenge_code=" + AppConfig.userAgent);
        JSONObject jSONObject = new JSONObject();
        // A non-blank AppConfig.dateOfBirth is sent as img_front in place of frontImage; only when
        // it is blank does the uploaded front reference go out.
        if (!EkycUtils.isBlank(AppConfig.dateOfBirth)) {
            str = AppConfig.dateOfBirth;
        } else {
            str = frontImage;
        }
        jSONObject.put("img_front", str);
        // Same face choice as checkMask: faceImage when it is not blank, otherwise farImage.
        jSONObject.put("img_face", !EkycUtils.isBlank(faceImage) ? faceImage : farImage);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Sends faceImage alone, with no farImage fallback, to the face liveness endpoint and returns
     * the raw body text.
     */
    public static String livenessCheck() throws MalformedURLException, IOException, JSONException {
        String str;
        System.currentTimeMillis();
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        // Uses the same NavigationUtils.livenessUrl as liveness3d, so a custom URL sends both
        // checks to one address, while the defaults use different paths.
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.livenessUrl)) {
            str = NavigationUtils.livenessUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/ai/v1/face/liveness?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("img", faceImage);
        jSONObject.put("token", AppConfig.fullName);
        jSONObject.put("client_session", buildDeviceSession());
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Sends only the front reference with the caller's type code to the front OCR endpoint and
     * returns the body text, or the empty string.
     */
    public static String recognizeFront(int type) throws MalformedURLException, IOException, JSONException {
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.ocrFrontUrl) ? new URL(NavigationUtils.ocrFrontUrl + "?challenge_code=" + AppConfig.userAgent) : new URL(baseUrl + "/ai/v1/ocr/id/front?challenge_code=" + AppConfig.userAgent);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", type);
        jSONObject.put("img_front", frontImage);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        // BaseEkycActivity.cachedDoubles must hold at least two values; otherwise indexing throws.
        // The first two values are sent as one comma-joined string, so 0.5 and 1.0 give '0.5,1.0'.
        double[] cropParams = BaseEkycActivity.cachedDoubles;
        jSONObject.put("crop_param", cropParams[0] + "," + cropParams[1]);
        // validate_postcode takes its value from AppConfig.isCropped.
        jSONObject.put("validate_postcode", AppConfig.isCropped);
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        return responseBody != null ? responseBody.string() : "";
    }

    /**
     * Sends the front reference, plus the back reference when present, to the full OCR endpoint,
     * with a type code derived from AppConfig.maxRetries. It returns the raw body text.
     */
    public static String recognizeId() throws MalformedURLException, IOException, JSONException {
        URL url;
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.ocrUrl)) {
            url = new URL(NavigationUtils.ocrUrl + "?challenge_code=" + AppConfig.userAgent);
        } else {
            url = new URL(baseUrl + "/ai/v1/ocr/id?challenge_code=" + AppConfig.userAgent);
        }
        JSONObject jSONObject = new JSONObject();
        // maxRetries 2, 4 and 3 map to types 5, 6 and 7. A value of 1 maps to 9 only when
        // AppConfig.docSide is 1, and any other combination sends no type key. intValue() is
        // called on the boxed value, so a null maxRetries throws NullPointerException.
        if (AppConfig.maxRetries.intValue() == 2) {
            jSONObject.put("type", 5);
        } else if (AppConfig.maxRetries.intValue() == 4) {
            jSONObject.put("type", 6);
        } else if (AppConfig.maxRetries.intValue() == 3) {
            jSONObject.put("type", 7);
        } else if (AppConfig.maxRetries.intValue() == 1 && AppConfig.docSide == 1) {
            jSONObject.put("type", 9);
        }
        jSONObject.put("img_front", frontImage);
        String emptyResult = "";
        // equals('') is called on rearImage, so an empty string leaves img_back out of the body.
        if (!rearImage.equals("")) {
            jSONObject.put("img_back", rearImage);
        }
        double[] cropParams = BaseEkycActivity.cachedDoubles;
        jSONObject.put("crop_param", cropParams[0] + "," + cropParams[1]);
        jSONObject.put("validate_postcode", AppConfig.isCropped);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        return responseBody != null ? responseBody.string() : emptyResult;
    }

    /**
     * Checks a single card image passed in by the caller rather than a stored field. It uses the
     * same maxRetries mapping as recognizeId but has no case for type 9, so maxRetries 1 sends no
     * type.
     */
    public static String cardLiveness(String image) throws MalformedURLException, IOException, JSONException {
        String str;
        System.currentTimeMillis();
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.cardLivenessUrl)) {
            str = NavigationUtils.cardLivenessUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/ai/v1/card/liveness?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("img", image);
        if (AppConfig.maxRetries.intValue() == 2) {
            jSONObject.put("type", 5);
        } else if (AppConfig.maxRetries.intValue() == 4) {
            jSONObject.put("type", 6);
        } else if (AppConfig.maxRetries.intValue() == 3) {
            jSONObject.put("type", 7);
        }
        jSONObject.put("client_session", buildDeviceSession());
        // Same two-value requirement on cachedDoubles as in recognizeFront.
        double[] cropParams = BaseEkycActivity.cachedDoubles;
        jSONObject.put("crop_param", cropParams[0] + "," + cropParams[1]);
        jSONObject.put("token", AppConfig.fullName);
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Clears the image references so a new verification starts empty. deviceSession is set from
     * AppConfig.deviceId rather than cleared, so the session id carries over into the next flow.
     */
    public static void resetImages() {
        frontImage = "";
        rearImage = "";
        faceImage = "";
        deviceSession = AppConfig.deviceId;
        nearImage = "";
        farImage = "";
        scan3d = "";
    }

    /**
     * Starts a new flow: resetImages runs first, so earlier rear, face and liveness references are
     * gone before the front upload. Call it before uploadRearImage, which does not reset.
     */
    public static String uploadFrontImage(Context context, Bitmap bitmap) throws MalformedURLException, IOException {
        resetImages();
        frontImage = uploadImage(context, bitmap, "front");
        // With AppConfig.hasNfc set and a non-blank AppConfig.frontCardUrl, that value replaces
        // the uploaded hash. The upload has still been made.
        if (AppConfig.hasNfc && !EkycUtils.isBlank(AppConfig.frontCardUrl)) {
            frontImage = AppConfig.frontCardUrl;
        }
        return frontImage;
    }

    public static String uploadRearImage(Context context, Bitmap bitmap) throws MalformedURLException, IOException {
        // Keeps the front and face fields, so it must run after uploadFrontImage. The same NFC
        // rule substitutes AppConfig.backCardUrl when it is not blank.
        rearImage = uploadImage(context, bitmap, "rear");
        if (AppConfig.hasNfc && !EkycUtils.isBlank(AppConfig.backCardUrl)) {
            rearImage = AppConfig.backCardUrl;
        }
        return rearImage;
    }

    /**
     * Sends faceImage together with AppConfig.sessionToken as id_card, AppConfig.cardIdKey as
     * id_type and AppConfig.unit. Unlike the OCR and liveness calls, it sends no token field, and
     * it returns the raw body text.
     */
    public static String verifyFace() throws MalformedURLException, IOException, JSONException {
        String str;
        System.currentTimeMillis();
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.verifyFaceUrl)) {
            str = NavigationUtils.verifyFaceUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/face-service/face/verify?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("img", faceImage);
        jSONObject.put("id_card", AppConfig.sessionToken);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("id_type", AppConfig.cardIdKey);
        jSONObject.put("unit", AppConfig.unit);
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Registers the customer details from idCardDetails with the face service, together with
     * AppConfig.unit and the session id, and returns the raw body text.
     */
    public static String addFace(IdCardDetails idCardDetails) throws MalformedURLException, IOException, JSONException {
        String str;
        System.currentTimeMillis();
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.addFaceUrl)) {
            str = NavigationUtils.addFaceUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/face-service/face/add?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("bbox", null);
        jSONObject.put("landmark", null);
        // Each null field becomes JSONObject.NULL, so the key is still sent as JSON null instead
        // of being omitted. extra_info is serialized through toJson() of its nested object.
        JSONObject parsingJson = new JSONObject();
        try {
            parsingJson.put("customer_id", idCardDetails.customerId == null ? JSONObject.NULL : idCardDetails.customerId);
            parsingJson.put("card_id", idCardDetails.cardId == null ? JSONObject.NULL : idCardDetails.cardId);
            parsingJson.put("passport_id", idCardDetails.passportId == null ? JSONObject.NULL : idCardDetails.passportId);
            parsingJson.put("driver_license_id", idCardDetails.driverLicenseId == null ? JSONObject.NULL : idCardDetails.driverLicenseId);
            parsingJson.put("military_id", idCardDetails.militaryId == null ? JSONObject.NULL : idCardDetails.militaryId);
            parsingJson.put("police_id", idCardDetails.policeId == null ? JSONObject.NULL : idCardDetails.policeId);
            parsingJson.put("other_id", idCardDetails.otherId == null ? JSONObject.NULL : idCardDetails.otherId);
            parsingJson.put("fullname", idCardDetails.fullname == null ? JSONObject.NULL : idCardDetails.fullname);
            parsingJson.put("dob", idCardDetails.dob == null ? JSONObject.NULL : idCardDetails.dob);
            parsingJson.put("gender", idCardDetails.gender == null ? JSONObject.NULL : idCardDetails.gender);
            parsingJson.put("address", idCardDetails.address == null ? JSONObject.NULL : idCardDetails.address);
            parsingJson.put("hometown", idCardDetails.hometown == null ? JSONObject.NULL : idCardDetails.hometown);
            parsingJson.put("nationality", idCardDetails.nationality == null ? JSONObject.NULL : idCardDetails.nationality);
            parsingJson.put("ipfs", idCardDetails.ipfs == null ? JSONObject.NULL : idCardDetails.ipfs);
            parsingJson.put("title", idCardDetails.title == null ? JSONObject.NULL : idCardDetails.title);
            parsingJson.put("other_type", idCardDetails.otherType == null ? JSONObject.NULL : idCardDetails.otherType);
            parsingJson.put("extra_info", idCardDetails.extraInfo == null ? JSONObject.NULL : idCardDetails.extraInfo.toJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        jSONObject.put("customer_information", parsingJson);
        jSONObject.put("unit", AppConfig.unit);
        jSONObject.put("client_session", buildDeviceSession());
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Response response = client.newCall(requestBuilder.build()).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Sends farImage, nearImage and scan3d together to the 3D liveness endpoint and returns the
     * raw body text, or the empty string when there is none.
     */
    public static String liveness3d() throws MalformedURLException, IOException, JSONException {
        String str;
        CertificatePinner.Builder pin = new CertificatePinner.Builder().add(PINNED_HOST, certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        CertificatePinner certificatePinner = pin.build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.certificatePinner(certificatePinner);
        builder.connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.livenessUrl)) {
            str = NavigationUtils.livenessUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/ai/v1/face/liveness-3d?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("far_img", farImage);
        jSONObject.put("near_img", nearImage);
        jSONObject.put("scan3d", scan3d);
        jSONObject.put("token", AppConfig.fullName);
        jSONObject.put("client_session", buildDeviceSession());
        RequestBody requestBody = RequestBody.create(jSONObject.toString(), jsonMediaType);
        jSONObject.toString();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Authorization", AppConfig.backImagePath);
        requestBuilder.header("Token-id", AppConfig.faceImagePath);
        requestBuilder.header("Token-key", AppConfig.idNumber);
        requestBuilder.header("mac-address", AppConfig.frontImagePath);
        requestBuilder.url(url);
        requestBuilder.method("POST", requestBody);
        Request request = requestBuilder.build();
        System.currentTimeMillis();
        // As in the other calls, string() reads the whole body into memory and closes it, so the
        // response can be read only once.
        Response response = client.newCall(request).execute();
        ResponseBody responseBody = response.body();
        String result = responseBody != null ? responseBody.string() : "";
        System.currentTimeMillis();
        return result;
    }
}
