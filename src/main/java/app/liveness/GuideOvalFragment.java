/*
 * Shows the oval-guide intro screen with a next button that asks the host activity to open the
 * camera screen. When AppConfig.isVerified is set, the button colours and the logo size can come
 * from AppConfig fields. The logo is then hidden or loaded from an asset, depending on other
 * flags.
 */
package app.liveness;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ekyc2.BaseCaptureFragment;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

import com.prirezo.app.R;
import com.telviren.idg.sdk.activity.VnptIdentityActivity;

public class GuideOvalFragment extends BaseCaptureFragment {

    /**
     * Set from outside by the host. While it is null, the next button does nothing.
     */
    public VnptIdentityActivity activity;
    public static final int INITIAL_STATE = 0;
    public TextView nextButton;
    public AppCompatImageView logoImage;

    public GuideOvalFragment() {
        //empty constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ekyc_guide_oval,container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        nextButton = view.findViewById(R.id.btnNext);
        logoImage = view.findViewById(R.id.imgVnptTM);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.showCameraFragment();
                }
            }
        });

        // successCount and failCount are used as ARGB colour ints. Requiring both to be negative
        // means only values with the top alpha bit set, such as 0xFF2196F3, are applied. Zero or
        // positive values leave the layout's own colours.
        if (AppConfig.isVerified && AppConfig.successCount < 0 && AppConfig.failCount < 0) {
            //set updated color background
            GradientDrawable rd = (GradientDrawable) nextButton.getBackground();
            rd.setColor(AppConfig.successCount);

            //set updated color text
            nextButton.setTextColor(AppConfig.failCount);

            ViewGroup.LayoutParams params = logoImage.getLayoutParams();
            // The width and height in dp come from compressQuality and frameRate and are converted
            // to pixels.
            params.width = EkycUtils.dpToPx(AppConfig.compressQuality);
            params.height = EkycUtils.dpToPx(AppConfig.frameRate);
        }
        // isFlipped takes priority over the asset logo. The logo is hidden but keeps its space,
        // because INVISIBLE is used rather than GONE.
        if (AppConfig.isFlipped) {
            logoImage.setVisibility(View.INVISIBLE);
        } else {
            logoImage.setVisibility(View.VISIBLE);
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), logoImage, AppConfig.lastResponse);
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), logoImage, AppConfig.lastResponse);
            }
        }
        nextButton.setVisibility(View.VISIBLE);
    }
}
