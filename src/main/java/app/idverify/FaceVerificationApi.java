package app.idverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.fragment.app.p_2;

import com.prirezo.app.R;

import cs.c0;
import cs.d0_2;
import cs.e0_2;
import cs.e_2;
import cs.j_2;
import cs.x_2;
import cs.y_2;
import cs.z_2;

import app.util.ImageSaver;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import endpoints.NavigationUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import idscan.model.IdCardDetails;

import org.json.JSONException;
import org.json.JSONObject;

import ws.g_2;

public final class FaceVerificationApi {
    /**
     * Cached session ID, built once by buildDeviceSession and reused by every request.
     */
    public static String deviceSession = "";
    /**
     * The image fields carry results between calls: upload methods fill them, and later requests
     * read them. resetImages clears them together.
     */
    public static String frontImage = "";
    public static String rearImage = "";
    public static String faceImage = "";

    public static String baseUrl = System.getProperty("app.api.baseUrl") != null ? System.getProperty("app.api.baseUrl") + "idg" : "https://api.idg.vnpt.vn";

    public static String nearImage = "";
    /**
     * Unlike the other image fields, farImage starts as null and becomes "" only after
     * resetImages.
     */
    public static String farImage;
    public static String scan3d = "";
    public static final x_2 jsonMediaType;
    // Pinned key hash of the server certificate
    public static final String certificatePin = "sha256/AxKqc1KojuWgLiQX2SMep8hASsxhL/2mrMBcEtvbk1Q=";

    static {
        // A parse failure is swallowed so class loading never fails. jsonMediaType is then null,
        // and the bodies are built with no type.
        x_2 mediaType = null;
        try {
            mediaType = x_2.a("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {
        }
        jsonMediaType = mediaType;
    }

    /**
     * These two codes map to the cannot-connect message and any other code maps to the generic
     * one. A null code throws.
     */
    public static String getErrorMessage(BaseEkycActivity baseEkycActivity, String str) {
        return (str.equals("IDG-00000050") || str.equals("IDG-00010004")) ? baseEkycActivity.getResources().getString(R.string.cannot_connect_server) : baseEkycActivity.getResources().getString(R.string.other_errors);
    }

    /**
     * Same rule as getErrorMessage, with IDG-00000500 also counted as a connection error and a
     * compare-specific fallback message.
     */
    public static String getCompareErrorMessage(BaseEkycActivity baseEkycActivity, String str) {
        return (str.equals("IDG-00000050") || str.equals("IDG-00010004") || str.equals("IDG-00000500")) ? baseEkycActivity.getResources().getString(R.string.cannot_connect_server) : baseEkycActivity.getResources().getString(R.string.other_errors_compare);
    }

    /**
     * Returns the cached deviceSession when it is not blank, so every request in one flow sends
     * the same client_session. Only a blank cache builds a new ID, and that ID differs on each
     * build because it includes the current time. If building throws, the cache stays blank and
     * the blank value is returned, so the next call tries again.
     */
    public static String buildDeviceSession() {
        String deviceType;
        if (!EkycUtils.isBlank(deviceSession)) {
            return deviceSession;
        }
        try {
            String macAddress = AppConfig.frontImagePath;
            String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            // Removes brackets, the listed punctuation and spaces from the model, so "SM-A515F
            // (Galaxy)" becomes "SM-A515FGalaxy". Hyphens and underscores are kept.
            String model = Build.MODEL.replaceAll("[\\[\\]^/,'*:!><~@#$%+=?|\"\\\\() ]+", "");
            boolean isDarkTheme = AppConfig.isDarkTheme;
            // isDarkTheme false maps to "Device" and true maps to "Simulator" in the session ID.
            if (!isDarkTheme) {
                deviceType = "Device";
            } else {
                deviceType = "Simulator";
            }
            // Example: model "Pixel 7", SDK 34, isDarkTheme false gives
            // "ANDROID_Pixel7_34_Device_3.1.6_" + AppConfig.frontImagePath + "_" + millis + "_" +
            // AppConfig.appVersion. The ID is written to AppConfig.deviceId too, which resetImages
            // later copies back into deviceSession.
            AppConfig.deviceId = "ANDROID_" + model + "_" + sdkVersion + "_" + deviceType + "_3.1.6" + "_" + macAddress + "_" + System.currentTimeMillis() + "_" + AppConfig.appVersion;
            deviceSession = AppConfig.deviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceSession;
    }

    /**
     * Saves the bitmap to a file, uploads it as multipart and returns object.hash from the
     * response. A null or recycled bitmap returns "" with no request. A body with no usable hash
     * also gives "".
     */
    public static String uploadImage(Context context, Bitmap bitmap, String name) throws MalformedURLException {
        System.currentTimeMillis();
        String hash = "";
        if (bitmap != null && !bitmap.isRecycled()) {
            String path = ImageSaver.saveBitmap(context, bitmap, name);
            File file = new File(path);
            // Every request method builds its own client around certificatePin, so changing the
            // pin changes every endpoint at once.
            j_2.a_2 pin = new j_2.a_2(certificatePin);
            ArrayList arrayList = new ArrayList();
            arrayList.add(pin);
            LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
            j_2 certificatePinner = new j_2(linkedHashSet, null);
            z_2.b_2 builder = new z_2.b_2(new z_2());
            builder.n = certificatePinner;
            builder.a(TimeUnit.MILLISECONDS);
            builder.b(TimeUnit.MILLISECONDS);
            builder.c(TimeUnit.MILLISECONDS);
            builder.d(TimeUnit.MILLISECONDS);
            z_2 client = new z_2(builder);
            // A fresh random boundary for each request lowers the chance of it matching bytes
            // inside the image.
            String boundary = UUID.randomUUID().toString();
            ArrayList parts = new ArrayList();
            g_2 boundaryBytes = g_2.w(boundary);
            x_2 formType = y_2.e;
            if (formType == null) {
                throw new NullPointerException("type == null");
            }
            // The form type must have main type "multipart", or the body cannot be built.
            if (!formType.b.equals("multipart")) {
                throw new IllegalArgumentException("multipart != " + formType);
            }
            // Example: name "front" uploads as "front.jpg".
            String fileName = name.concat(".jpg");
            x_2 imageType = null;
            try {
                imageType = x_2.a("image/jpg");
            } catch (IllegalArgumentException e) {
            }
            parts.add(y_2.a_2.a("file", fileName, new e0_2(imageType, file)));
            // The title and description parts are the same fixed text for every upload, whatever
            // name is.
            parts.add(y_2.a_2.a("title", null, android.support.v4.media.a_2.b(null, "ocr front")));
            parts.add(y_2.a_2.a("description", null, android.support.v4.media.a_2.b(null, "ocr front old type")));
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            y_2 multipartBody = new y_2(boundaryBytes, formType, parts);
            // The custom addFileUrl is used only when useCustomUrls is on and the URL is not
            // blank. Otherwise baseUrl + "/file-service/v1/addFile" is used.
            URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.addFileUrl) ? new URL(NavigationUtils.addFileUrl) : new URL(p_2.b(new StringBuilder(), baseUrl, "/file-service/v1/addFile"));
            c0.a_2 requestBuilder = new c0.a_2();
            // Every endpoint sends these same four headers, taken from AppConfig fields as named.
            requestBuilder.c("Authorization", AppConfig.backImagePath);
            requestBuilder.c("Token-id", AppConfig.faceImagePath);
            requestBuilder.c("Token-key", AppConfig.idNumber);
            requestBuilder.c("mac-address", AppConfig.frontImagePath);
            requestBuilder.d(url);
            requestBuilder.b("POST", multipartBody);
            cs.a_2 response = client.a(requestBuilder.a()).a();
            try {
                e_2 responseBody = response.x;
                if (responseBody != null) {
                    String body = responseBody.r();
                    JSONObject jSONObject = new JSONObject(body);
                    // getJSONObject and getString throw JSONException for a missing key instead of
                    // returning null. A response without object.hash therefore falls into the
                    // catch and leaves hash "".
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
     * Same upload as uploadImage but from an existing file path and with no bitmap check. Every
     * parse or missing-body path returns "".
     */
    public static String uploadImageFile(String filePath, String name) throws MalformedURLException {
        System.currentTimeMillis();
        File file = new File(filePath);
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        String boundary = UUID.randomUUID().toString();
        ArrayList parts = new ArrayList();
        g_2 boundaryBytes = g_2.w(boundary);
        x_2 formType = y_2.e;
        if (formType == null) {
            throw new NullPointerException("type == null");
        }
        if (!formType.b.equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + formType);
        }
        String fileName = name.concat(".jpg");
        x_2 imageType = null;
        try {
            imageType = x_2.a("image/jpg");
        } catch (IllegalArgumentException e) {
        }
        parts.add(y_2.a_2.a("file", fileName, new e0_2(imageType, file)));
        parts.add(y_2.a_2.a("title", null, android.support.v4.media.a_2.b(null, "ocr front")));
        parts.add(y_2.a_2.a("description", null, android.support.v4.media.a_2.b(null, "ocr front old type")));
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        y_2 multipartBody = new y_2(boundaryBytes, formType, parts);
        URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.addFileUrl) ? new URL(NavigationUtils.addFileUrl) : new URL(p_2.b(new StringBuilder(), baseUrl, "/file-service/v1/addFile"));
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", multipartBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        String hash;
        try {
            e_2 responseBody = response.x;
            if (responseBody != null) {
                String body = responseBody.r();
                JSONObject jSONObject = new JSONObject(body);
                // has("object") keeps a response without "object" from reaching the catch block. A
                // missing "hash" still throws and is caught below.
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

    public static String checkMask() throws MalformedURLException, JSONException {
        String str;
        System.currentTimeMillis();
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        URL url;
        // "?challenge_code=" is appended as is, so a custom maskUrl must not already carry a query
        // string. The same holds for every custom URL below.
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.maskUrl)) {
            url = new URL(NavigationUtils.maskUrl + "?challenge_code=" + AppConfig.userAgent);
        } else {
            url = new URL(baseUrl + "/ai/v1/face/mask?challenge_code=" + AppConfig.userAgent);
        }
        JSONObject jSONObject = new JSONObject();
        // org.json removes a key when its value is null, so face_bbox and face_lmark are absent
        // from the body. addFace uses JSONObject.NULL where an explicit null has to be sent.
        jSONObject.put("face_bbox", null);
        jSONObject.put("face_lmark", null);
        // Uses the single face image, or farImage when faceImage is blank. farImage is null until
        // resetImages runs, and put() with null drops the key.
        if (!EkycUtils.isBlank(faceImage)) {
            str = faceImage;
        } else {
            str = farImage;
        }
        jSONObject.put("img", str);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        // Returns the raw response body, or "" when there is none. Parsing is left to the caller,
        // and the other JSON endpoints follow the same rule.
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }

    public static String compareFace() throws MalformedURLException, JSONException {
        String str;
        System.currentTimeMillis();
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.compareUrl) ? new URL(NavigationUtils.compareUrl + "?challenge_code=" + AppConfig.userAgent) : new URL(baseUrl + "/ai/v1/face/compare?challenge_code=" + AppConfig.userAgent);
        JSONObject jSONObject = new JSONObject();
        // img_front takes AppConfig.dateOfBirth when it is not blank, and the uploaded front hash
        // otherwise.
        if (!EkycUtils.isBlank(AppConfig.dateOfBirth)) {
            str = AppConfig.dateOfBirth;
        } else {
            str = frontImage;
        }
        jSONObject.put("img_front", str);
        // Same face fallback as checkMask.
        jSONObject.put("img_face", !EkycUtils.isBlank(faceImage) ? faceImage : farImage);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * Sends faceImage only, with no farImage fallback.
     */
    public static String livenessCheck() throws MalformedURLException, JSONException {
        String str;
        System.currentTimeMillis();
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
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
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }

    public static String recognizeFront(int type) throws MalformedURLException, JSONException {
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        URL url = AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.ocrFrontUrl) ? new URL(NavigationUtils.ocrFrontUrl + "?challenge_code=" + AppConfig.userAgent) : new URL(baseUrl + "/ai/v1/ocr/id/front?challenge_code=" + AppConfig.userAgent);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", type);
        jSONObject.put("img_front", frontImage);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        double[] cropParams = BaseEkycActivity.cachedDoubles;
        jSONObject.put("crop_param", cropParams[0] + "," + cropParams[1]);
        jSONObject.put("validate_postcode", AppConfig.isCropped);
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        return responseBody != null ? responseBody.r() : "";
    }

    public static String recognizeId() throws MalformedURLException, JSONException {
        URL url;
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.ocrUrl)) {
            url = new URL(NavigationUtils.ocrUrl + "?challenge_code=" + AppConfig.userAgent);
        } else {
            url = new URL(baseUrl + "/ai/v1/ocr/id?challenge_code=" + AppConfig.userAgent);
        }
        JSONObject jSONObject = new JSONObject();
        // Maps AppConfig.maxRetries to the request "type": 2→5, 4→6, 3→7, and 1→9 only when
        // docSide is 1. Any other value sends no "type" key. A null maxRetries throws on
        // intValue().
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
        // img_back is sent only after a rear upload has stored a non-empty value.
        if (!rearImage.equals("")) {
            jSONObject.put("img_back", rearImage);
        }
        double[] cropParams = BaseEkycActivity.cachedDoubles;
        // cachedDoubles must hold at least two values. {0.5, 0.8} is sent as "0.5,0.8".
        jSONObject.put("crop_param", cropParams[0] + "," + cropParams[1]);
        jSONObject.put("validate_postcode", AppConfig.isCropped);
        jSONObject.put("client_session", buildDeviceSession());
        jSONObject.put("token", AppConfig.fullName);
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        return responseBody != null ? responseBody.r() : emptyResult;
    }

    public static String cardLiveness(String image) throws MalformedURLException, JSONException {
        String str;
        System.currentTimeMillis();
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.cardLivenessUrl)) {
            str = NavigationUtils.cardLivenessUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/ai/v1/card/liveness?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("img", image);
        // Same maxRetries mapping as recognizeId, but without the 1→9 case.
        if (AppConfig.maxRetries.intValue() == 2) {
            jSONObject.put("type", 5);
        } else if (AppConfig.maxRetries.intValue() == 4) {
            jSONObject.put("type", 6);
        } else if (AppConfig.maxRetries.intValue() == 3) {
            jSONObject.put("type", 7);
        }
        jSONObject.put("client_session", buildDeviceSession());
        double[] cropParams = BaseEkycActivity.cachedDoubles;
        jSONObject.put("crop_param", cropParams[0] + "," + cropParams[1]);
        jSONObject.put("token", AppConfig.fullName);
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }

    /**
     * farImage is set to "" here, not null, so after a reset the face fallbacks send an empty
     * string instead of dropping the key.
     */
    public static void resetImages() {
        frontImage = "";
        rearImage = "";
        faceImage = "";
        // Copies the last built ID back instead of clearing it, so a reset keeps the same
        // client_session while AppConfig.deviceId is unchanged.
        deviceSession = AppConfig.deviceId;
        nearImage = "";
        farImage = "";
        scan3d = "";
    }

    public static String uploadFrontImage(Context context, Bitmap bitmap) throws MalformedURLException {
        // A front upload starts a new capture: all image fields are cleared before the new hash is
        // stored. uploadRearImage does not reset, so it must run after this call.
        resetImages();
        frontImage = uploadImage(context, bitmap, "front");
        // The upload always runs. When NFC is on and frontCardUrl is set, that URL then replaces
        // the returned hash.
        if (AppConfig.hasNfc && !EkycUtils.isBlank(AppConfig.frontCardUrl)) {
            frontImage = AppConfig.frontCardUrl;
        }
        return frontImage;
    }

    public static String uploadRearImage(Context context, Bitmap bitmap) throws MalformedURLException {
        rearImage = uploadImage(context, bitmap, "rear");
        // Same override as the front side, using backCardUrl.
        if (AppConfig.hasNfc && !EkycUtils.isBlank(AppConfig.backCardUrl)) {
            rearImage = AppConfig.backCardUrl;
        }
        return rearImage;
    }

    /**
     * id_card carries AppConfig.sessionToken. Unlike the other face calls, this body has no token
     * field.
     */
    public static String verifyFace() throws MalformedURLException, JSONException {
        String str;
        System.currentTimeMillis();
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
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
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }

    public static String addFace(IdCardDetails idCardDetails) throws MalformedURLException, JSONException {
        String str;
        System.currentTimeMillis();
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.addFaceUrl)) {
            str = NavigationUtils.addFaceUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/face-service/face/add?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        // These null values drop the keys, as in checkMask.
        jSONObject.put("bbox", null);
        jSONObject.put("landmark", null);
        JSONObject parsingJson = new JSONObject();
        try {
            // Missing fields are sent as JSONObject.NULL, so every key is present in
            // customer_information. Plain null would drop the key.
            parsingJson.put("customer_id", idCardDetails.customer_id == null ? JSONObject.NULL : idCardDetails.customer_id);
            parsingJson.put("card_id", idCardDetails.card_id == null ? JSONObject.NULL : idCardDetails.card_id);
            parsingJson.put("passport_id", idCardDetails.passport_id == null ? JSONObject.NULL : idCardDetails.passport_id);
            parsingJson.put("driver_license_id", idCardDetails.driver_license_id == null ? JSONObject.NULL : idCardDetails.driver_license_id);
            parsingJson.put("military_id", idCardDetails.military_id == null ? JSONObject.NULL : idCardDetails.military_id);
            parsingJson.put("police_id", idCardDetails.police_id == null ? JSONObject.NULL : idCardDetails.police_id);
            parsingJson.put("other_id", idCardDetails.other_id == null ? JSONObject.NULL : idCardDetails.other_id);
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
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        cs.a_2 response = client.a(requestBuilder.a()).a();
        e_2 responseBody = response.x;
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }

    public static String liveness3d() throws MalformedURLException, JSONException {
        String str;
        j_2.a_2 pin = new j_2.a_2(certificatePin);
        ArrayList arrayList = new ArrayList();
        arrayList.add(pin);
        LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
        j_2 certificatePinner = new j_2(linkedHashSet, null);
        z_2.b_2 builder = new z_2.b_2(new z_2());
        builder.n = certificatePinner;
        builder.a(TimeUnit.MILLISECONDS);
        builder.b(TimeUnit.MILLISECONDS);
        builder.c(TimeUnit.MILLISECONDS);
        builder.d(TimeUnit.MILLISECONDS);
        z_2 client = new z_2(builder);
        // With custom URLs on, this shares livenessUrl with livenessCheck, so that endpoint
        // receives both the 2D and the 3D body shapes.
        if (AppConfig.useCustomUrls && !EkycUtils.isBlank(NavigationUtils.livenessUrl)) {
            str = NavigationUtils.livenessUrl + "?challenge_code=" + AppConfig.userAgent;
        } else {
            str = baseUrl + "/ai/v1/face/liveness-3d?challenge_code=" + AppConfig.userAgent;
        }
        URL url = new URL(str);
        JSONObject jSONObject = new JSONObject();
        // All three capture fields are read as they stand. farImage can still be null here if
        // resetImages never ran, and its key is then dropped.
        jSONObject.put("far_img", farImage);
        jSONObject.put("near_img", nearImage);
        jSONObject.put("scan3d", scan3d);
        jSONObject.put("token", AppConfig.fullName);
        jSONObject.put("client_session", buildDeviceSession());
        d0_2 requestBody = android.support.v4.media.a_2.b(jsonMediaType, jSONObject.toString());
        jSONObject.toString();
        c0.a_2 requestBuilder = new c0.a_2();
        requestBuilder.c("Content-Type", "application/json");
        requestBuilder.c("Authorization", AppConfig.backImagePath);
        requestBuilder.c("Token-id", AppConfig.faceImagePath);
        requestBuilder.c("Token-key", AppConfig.idNumber);
        requestBuilder.c("mac-address", AppConfig.frontImagePath);
        requestBuilder.d(url);
        requestBuilder.b("POST", requestBody);
        c0 request = requestBuilder.a();
        System.currentTimeMillis();
        cs.a_2 response = client.a(request).a();
        e_2 responseBody = response.x;
        String result = responseBody != null ? responseBody.r() : "";
        System.currentTimeMillis();
        return result;
    }
}
