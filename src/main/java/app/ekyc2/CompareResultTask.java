/*
 * Runnable that parses a face-comparison response string with the fragment's Gson and writes the
 * outcome to the three compare-result texts of an EkycResultFragment (ID, passport and driver) in
 * one shared colour. The text comes from the response's FaceCheckResult, from a localized error
 * string, or from FaceVerificationApi when the data cannot be read. The finally block applies the
 * chosen text and colour whichever branch ran or exception occurred.
 */
package app.ekyc2;

import androidx.core.content.ContextCompat;

import app.idverify.FaceVerificationApi;

import com.prirezo.app.R;

import idscan.model.ApiResponse;
import idscan.model.FaceCheckResult;

public final class CompareResultTask implements Runnable {
    public final EkycResultFragment fragment;
    public final String response;

    public CompareResultTask(EkycResultFragment ekycResultFragment, String str) {
        this.fragment = ekycResultFragment;
        this.response = str;
    }

    @Override
    public final void run() {
        EkycResultFragment ekycResultFragment = this.fragment;
        String str = this.response;
        boolean isMatch = false;
        try {
            // The type token keeps the full generic type, so Gson deserializes data as a
            // FaceCheckResult instead of a generic map.
            ApiResponse apiResponse = ekycResultFragment.gson.fromJson(str, new CompareResultTypeToken().getType());
            if (apiResponse != null) {
                String message = apiResponse.message;
                // Only this exact message code can set isMatch; it becomes true when the result's
                // msg, upper-cased, equals MATCH, so "match" gives green.
                if (message != null && message.equals("IDG-00000000")) {
                    try {
                        Object data = apiResponse.data;
                        str = ((FaceCheckResult) data).result;
                        isMatch = ((FaceCheckResult) data).msg.toUpperCase().equals("MATCH");
                    } catch (Exception e) {
                        e.printStackTrace();
                        str = ekycResultFragment.getResources().getString(R.string.other_errors_compare);
                    }
                } else if (apiResponse.message != null) {
                    try {
                        str = ((FaceCheckResult) apiResponse.data).result;
                    } catch (Exception e) {
                        e.printStackTrace();
                        str = FaceVerificationApi.getCompareErrorMessage(ekycResultFragment.getCaptureCallback(), apiResponse.message);
                    }
                } else {
                    str = ekycResultFragment.getResources().getString(R.string.other_errors_compare);
                }
            } else {
                str = ekycResultFragment.getResources().getString(R.string.cannot_connect_server);
            }
        } catch (Exception e) {
            e.printStackTrace();
            str = ekycResultFragment.getResources().getString(R.string.cannot_connect_server);
        } finally {
            // Green only for a matching face, red for every other outcome
            int color = isMatch ? R.color.md_green_600 : R.color.md_red_600;
            ekycResultFragment.idCompareResultText.setTextColor(ContextCompat.getColor(ekycResultFragment.requireContext(), color));
            ekycResultFragment.passportCompareResultText.setTextColor(ContextCompat.getColor(ekycResultFragment.requireContext(), color));
            ekycResultFragment.driverCompareResultText.setTextColor(ContextCompat.getColor(ekycResultFragment.requireContext(), color));
            ekycResultFragment.idCompareResultText.setText(str);
            ekycResultFragment.passportCompareResultText.setText(str);
            ekycResultFragment.driverCompareResultText.setText(str);
        }
    }
}
