/*
 * Runs with the raw text of an add-face reply and updates the fragment's labels. A failure,
 * including text that cannot be parsed, falls back to fm.refreshResults().
 */
package app.ekyc2;

import com.prirezo.app.R;

import idscan.model.ApiResponse;

/**
 * Parses the response text and, on success, marks all three add-face labels green.
 */
public final class FaceAddSuccessRunnable implements Runnable {
    public final EkycResultFragment fragment;
    public final String response;

    public FaceAddSuccessRunnable(EkycResultFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void run() {
        final EkycResultFragment fm = fragment;
        boolean isSuccess;
        try {
            // The TypeToken subclass tells Gson to build an ApiResponse from the text.
            ApiResponse resp = fm.gson.fromJson(response, new FaceResultTypeToken().getType());
            // Success requires the parsed message to equal exactly "IDG-00000000"; a null result,
            // a null or empty message, or any other code counts as a failure.
            isSuccess = resp != null && resp.message != null && !resp.message.isEmpty() && resp.message.equals("IDG-00000000");
        } catch (Exception ex) {
            ex.printStackTrace();
            fm.refreshResults();
            return;
        } catch (Throwable t) {
            fm.refreshResults();
            throw t;
        }
        if (isSuccess) {
            fm.idAddFaceText.setText(fm.getResources().getString(R.string.ekyc_add_face_success));
            fm.idAddFaceText.setTextColor(androidx.core.content.ContextCompat.getColor(fm.requireContext(), R.color.md_green_600));

            fm.passportAddFaceText.setText(fm.getResources().getString(R.string.ekyc_add_face_success));
            fm.passportAddFaceText.setTextColor(androidx.core.content.ContextCompat.getColor(fm.requireContext(), R.color.md_green_600));

            fm.driverAddFaceText.setText(fm.getResources().getString(R.string.ekyc_add_face_success));
            fm.driverAddFaceText.setTextColor(androidx.core.content.ContextCompat.getColor(fm.requireContext(), R.color.md_green_600));
        } else {
            fm.refreshResults();
        }
    }
}
