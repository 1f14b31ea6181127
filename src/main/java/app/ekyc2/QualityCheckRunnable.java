/*
 * Parses an eKYC response and fills three quality labels on EkycValidationFragment:
 * tvQualityIdCard from state_anhKh, tvQualityIssueDate from state_anhCMND, and tvSmudged from
 * state_ngayCap together with isSmudged. Each state is 1 for pass (green, and
 * AppConfig.attemptIndex grows by one), 2 for fail (red), or 3 to leave the label unchanged.
 * Because it updates TextViews, it must run on the UI thread.
 */
package app.ekyc2;


import com.prirezo.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

public final class QualityCheckRunnable implements Runnable {

    public final EkycValidationFragment fragment;
    public final String jsonResponse;

    public QualityCheckRunnable(EkycValidationFragment fragment, String jsonResponse) {
        this.fragment = fragment;
        this.jsonResponse = jsonResponse;
    }

    @Override
    public void run() {
        //  -------------------THÔNG TIN CHẤT LƯỢNG-------------------
        int state_anhKh = 3, state_anhCMND = 3, state_ngayCap = 3;
        boolean isSmudged = false;
        boolean parsed = false;

        try {
            final JSONObject jsonObject = new JSONObject(jsonResponse);
            // getString throws JSONException when message is missing; that lands in the catch
            // block, which marks all three checks as failed.
            if (jsonObject.getString("message").equals("IDG-00000000")) {
                if (jsonObject.has("object") && jsonObject.getJSONObject("object") != null) {
                    final JSONObject jsonObjectResult = jsonObject.getJSONObject("object");

                    // A missing or empty warning array means every check passed: the states become
                    // 1, 1, 1 with isSmudged false, so attemptIndex grows by three.
                    if (jsonObjectResult.has("warning") && jsonObjectResult.getJSONArray("warning") != null && jsonObjectResult.getJSONArray("warning").length() > 0) {
                        final JSONArray jsonArrayQuality = jsonObjectResult.getJSONArray("warning");
                        final ArrayList<String> arrQuality = new ArrayList<>();
                        for (int i = 0; i < jsonArrayQuality.length(); i++) {
                            final String item = String.valueOf(jsonArrayQuality.get(i));
                            if (!EkycUtils.isBlank(item))
                                arrQuality.add(item);
                        }
                        // Each state becomes 2 only when its warning string is present; for
                        // example, the warnings ["id_mo_nhoe"] give 2, 1, 1, so the ID card label
                        // turns red, the other two turn green, and attemptIndex grows by two.
                        if (arrQuality.contains("id_mo_nhoe"))
                            state_anhKh = 2;
                        else
                            state_anhKh = 1;

                        if (arrQuality.contains("ngay_cap_mo_nhoe"))
                            state_anhCMND = 2;
                        else
                            state_anhCMND = 1;

                        if (arrQuality.contains("anh_dau_vao_mat_goc"))
                            state_ngayCap = 2;
                        else
                            state_ngayCap = 1;

                        isSmudged = arrQuality.contains("anh_dau_vao_mo_nhoe");
                    } else {
                        state_anhKh = 1;
                        state_anhCMND = 1;
                        state_ngayCap = 1;
                        isSmudged = false;
                    }
                }
            }
            // This line is reached only when nothing above threw, so parsed marks a readable
            // response even if its states stayed 3.
            parsed = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure marks all three checks as failed; the finally block still paints
            // the labels before run returns.
            state_anhKh = 2;
            state_anhCMND = 2;
            state_ngayCap = 2;
        } finally {
            //  -------------------THÔNG TIN CHẤT LƯỢNG-------------------
            if (state_anhKh == 1) {
                AppConfig.attemptIndex++;
                fragment.tvQualityIdCard.setText(fragment.getString(R.string.rs_quality_good));
                fragment.tvQualityIdCard.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
            } else if (state_anhKh == 2) {
                fragment.tvQualityIdCard.setText(fragment.getString(R.string.rs_quality_mo_nhoe));
                fragment.tvQualityIdCard.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }

            if (state_anhCMND == 1) {
                AppConfig.attemptIndex++;
                fragment.tvQualityIssueDate.setText(R.string.rs_quality_good);
                fragment.tvQualityIssueDate.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
            } else if (state_anhCMND == 2) {
                fragment.tvQualityIssueDate.setText(R.string.rs_quality_mo_nhoe);
                fragment.tvQualityIssueDate.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }

            // On failure only the corner check decides the smudge label
            if (!parsed && state_ngayCap == 2) {
                fragment.tvSmudged.setText(R.string.ekyc_rs_yes);
                fragment.tvSmudged.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
            }
        }
        if (!parsed)
            return;

        // The smudge label passes only when the corner check passed and no smudge warning came.
        // Either warning makes it fail, and a state of 3 with no smudge warning leaves it
        // unchanged.
        if (state_ngayCap == 1 && !isSmudged) {
            AppConfig.attemptIndex++;
            fragment.tvSmudged.setText(R.string.ekyc_rs_no);
            fragment.tvSmudged.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_green_600));
        } else if (state_ngayCap == 2 || isSmudged) {
            fragment.tvSmudged.setText(R.string.ekyc_rs_yes);
            fragment.tvSmudged.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.md_red_600));
        }
    }

}
