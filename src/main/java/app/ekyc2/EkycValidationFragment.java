/*
 * Builds the eKYC validation result screen and exposes its result rows as public fields. Runnables
 * in this package fill those rows: CardRealityRunnable, SameTypeRunnable, ValidationStatusRunnable
 * and showMaskedStatus. Each green result raises AppConfig.attemptIndex, so the counter reflects
 * how many checks passed on this screen. onCreateView must run first, because every writer
 * dereferences the view fields it sets. Static AppConfig state set elsewhere decides trademark
 * visibility and sizing and whether the front/rear row is shown.
 */
package app.ekyc2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.prirezo.app.R;
import com.google.gson.Gson;

import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

public class EkycValidationFragment extends BaseCaptureFragment {

    /**
     * Shared parser that ValidationStatusRunnable uses to read its JSON response.
     */
    public final Gson gson = new Gson();
    public static final int DEFAULT_VALUE = 0;
    /**
     * The views stay null until onCreateView runs, and they are reassigned each time the view is
     * recreated.
     */
    public TextView tvFrontRearCard;
    public TextView tvSmudged;
    public TextView tvQualityIdCard;
    public TextView tvQualityIssueDate;
    public TextView tvExpireCard;
    public TextView tvValidCard;
    public TextView tvValidCardNumber;
    public TextView tvLivenessFace;
    public TextView tvMaskedFace;
    public TextView tvEyeOpen;
    public TextView tvBlurFace;
    public LinearLayout layoutTradeMark;
    public LinearLayout layoutFrontRearCard;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_ekyc_validation, container, false);
        this.tvFrontRearCard = rootView.findViewById(R.id.tv_front_rear_card);
        this.tvSmudged = rootView.findViewById(R.id.tv_mo_nhoe);
        this.tvQualityIdCard = rootView.findViewById(R.id.tv_quality_id_card);
        this.tvQualityIssueDate = rootView.findViewById(R.id.tv_quality_issue_date);
        this.tvExpireCard = rootView.findViewById(R.id.tv_expire_card);
        this.tvValidCard = rootView.findViewById(R.id.tv_valid_card);
        this.tvValidCardNumber = rootView.findViewById(R.id.tv_valid_card_number);
        this.tvLivenessFace = rootView.findViewById(R.id.tv_liveness_face);
        this.tvMaskedFace = rootView.findViewById(R.id.tv_masked_face);
        this.tvEyeOpen = rootView.findViewById(R.id.tv_eye_open);
        this.tvBlurFace = rootView.findViewById(R.id.tv_blur_face);
        this.layoutTradeMark = rootView.findViewById(R.id.llTradeMark);
        this.layoutFrontRearCard = rootView.findViewById(R.id.llFrontRearCard);
        // INVISIBLE hides the trademark but keeps its space, so the rows below do not shift.
        if (AppConfig.isFlipped) {
            this.layoutTradeMark.setVisibility(View.INVISIBLE);
        } else {
            this.layoutTradeMark.setVisibility(View.VISIBLE);
            // Only a verified configuration with a non-blank lastResponse loads the trademark
            // background. The layout is then resized in dp taken from compressQuality (width) and
            // frameRate (height).
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), this.layoutTradeMark, AppConfig.lastResponse);
                this.layoutTradeMark.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
                this.layoutTradeMark.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
            }
        }
        // maxRetries 2 or 4 removes the front/rear row with GONE, so it takes no space. Values 1
        // and 3 show it, and any other value leaves the layout's own visibility.
        if (AppConfig.maxRetries.intValue() == 2 || AppConfig.maxRetries.intValue() == 4) {
            layoutFrontRearCard.setVisibility(View.GONE);
        }else if (AppConfig.maxRetries.intValue() == 1 || AppConfig.maxRetries.intValue() == 3){
            layoutFrontRearCard.setVisibility(View.VISIBLE);
        }

        return this.rootView;
    }

    /**
     * Does nothing when there is no capture callback. Otherwise the view update is posted to the
     * UI thread through it, so callers may invoke this from a background thread.
     */
    public final void showMaskedStatus(final boolean isMaskedFace){
        if(getCaptureCallback() != null){
            getCaptureCallback().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // A false argument shows ekyc_rs_yes in red. A true argument shows ekyc_rs_no
                    // in green and is the only case that raises attemptIndex.
                    if(!isMaskedFace){
                        tvMaskedFace.setText(R.string.ekyc_rs_yes);
                        tvMaskedFace.setTextColor(androidx.core.content.ContextCompat.getColor(EkycValidationFragment.this.requireContext(), R.color.md_red_600));
                    }else {
                        AppConfig.attemptIndex++;
                        tvMaskedFace.setText(R.string.ekyc_rs_no);
                        tvMaskedFace.setTextColor(androidx.core.content.ContextCompat.getColor(EkycValidationFragment.this.requireContext(), R.color.md_green_600));
                    }
                }
            });
        }
    }
}
