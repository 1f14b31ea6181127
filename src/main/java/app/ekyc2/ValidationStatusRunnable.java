/*
 * Reads a JSON liveness response held in lookupKey and writes its outcome to
 * EkycValidationFragment's liveness, eye-open and blur rows. Parsing only sets local flags and
 * strings. The finally block then always updates the three views, so even a malformed response
 * ends with red rows and fallback text. A passed liveness check and open eyes each add one to
 * AppConfig.attemptIndex. It touches views and calls requireContext, so it must run on the UI
 * thread while the fragment is attached.
 */
package app.ekyc2;


import com.prirezo.app.R;

import app.ekyc3.AppConfig;
import app.idverify.FaceVerificationApi;
import idscan.model.ApiResponse;
import idscan.model.LivenessResult;

public final class ValidationStatusRunnable implements Runnable {
    public final EkycValidationFragment owner;
    /**
     * Despite its name, this holds the whole JSON response text that is parsed.
     */
    public final String lookupKey;
    /**
     * When true, the liveness row is shown as failed even if the response reports success.
     */
    public final boolean strict;

    public ValidationStatusRunnable(EkycValidationFragment owner1, String lookupKey, boolean strict) {
        this.owner = owner1;
        this.lookupKey = lookupKey;
        this.strict = strict;
    }

    @Override
    public final void run() {
        boolean isEyeOpen = false;
        boolean isLivenessPass = false;
        // The empty defaults stay in place when the response has no message, which blanks the
        // eye-open and blur rows.
        String strEyeOpen = "";
        String strBlurFace = "";
        try {
            // Gson returns null for empty input, and malformed JSON throws, which reaches the
            // outer catch and gives both rows the cannot-connect text.
            ApiResponse<LivenessResult> response = this.owner.gson.fromJson(this.lookupKey, new ResponseTypeToken().getType());
            if (response != null) {
                // "IDG-00000000" marks a successful check; any other code carries a message instead
                if (response.message != null && response.message.equals("IDG-00000000")) {
                    try {
                        // A null data object throws a NullPointerException here, which the inner
                        // catch turns into cannot-connect text for both rows.
                        if (response.data.liveness != null && response.data.liveness.equals("success")) {
                            isLivenessPass = true;
                        }
                        // Only "yes" and "no" choose a text. Any other value leaves the row empty,
                        // and only "yes" makes it green.
                        if (response.data.isEyeOpen != null && response.data.isEyeOpen.equals("yes")) {
                            isEyeOpen = true;
                            strEyeOpen = this.owner.getString(R.string.text_eye_open);
                        } else if (response.data.isEyeOpen != null && response.data.isEyeOpen.equals("no")) {
                            strEyeOpen = this.owner.getString(R.string.text_eye_close);
                        }
                        if (response.data.blurFace != null && response.data.blurFace.equals("yes")) {
                            strBlurFace = this.owner.getString(R.string.rs_quality_mo_nhoe);
                        } else if (response.data.blurFace != null && response.data.blurFace.equals("no")) {
                            strBlurFace = this.owner.getString(R.string.rs_quality_good);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        this.owner.getResources().getString(R.string.cannot_connect_server);
                        strEyeOpen = this.owner.getResources().getString(R.string.cannot_connect_server);
                        strBlurFace = this.owner.getResources().getString(R.string.cannot_connect_server);
                    }
                } else if (response.message != null) {
                    try {
                        // For an error code, both rows show the server's livenessMsg. If data is
                        // null, the catch maps the code through FaceVerificationApi instead.
                        strEyeOpen = response.data.livenessMsg;
                        strBlurFace = response.data.livenessMsg;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        strEyeOpen = FaceVerificationApi.getErrorMessage(this.owner.getCaptureCallback(), response.message);
                        strBlurFace = strEyeOpen;
                    }
                }
            } else {
                this.owner.getResources().getString(R.string.cannot_connect_server);
            }
        } catch (Exception exception2) {
            exception2.printStackTrace();
            strBlurFace = this.owner.getResources().getString(R.string.cannot_connect_server);
            strEyeOpen = strBlurFace;
        } finally {
            // Example: liveness "success" with strict false gives green valid text and one
            // increment. The same response with strict true gives red str_errorCode text and no
            // increment.
            if (isLivenessPass && !this.strict) {
                this.owner.tvLivenessFace.setTextColor(androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.md_green_600));
                AppConfig.attemptIndex++;
                this.owner.tvLivenessFace.setText(R.string.ekyc_valid_notice);
            } else {
                this.owner.tvLivenessFace.setTextColor(androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.md_red_600));
                this.owner.tvLivenessFace.setText(this.owner.getResources().getString(R.string.str_errorCode));
            }
            // Eye-open color ignores strict and depends only on an explicit "yes".
            if (isEyeOpen) {
                this.owner.tvEyeOpen.setTextColor(androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.md_green_600));
                AppConfig.attemptIndex++;
            } else {
                this.owner.tvEyeOpen.setTextColor(androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.md_red_600));
            }
            // The texts come from the parsing steps and may be error or empty strings even when
            // the colors were set above.
            this.owner.tvEyeOpen.setText(strEyeOpen);
            this.owner.tvBlurFace.setText(strBlurFace);
        }
    }
}
