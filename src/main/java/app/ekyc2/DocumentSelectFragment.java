/*
 * Builds the document-type selection screen from the fragment_ekyc_select layout. It finds the
 * title, subtitle, four document rows, trademark image and exit button, then fills in text and
 * branding from static AppConfig values. Each row and the exit button get their own listener
 * object holding this fragment, so the selection itself is handled in those listener classes
 * rather than here.
 */
package app.ekyc2;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

import com.prirezo.app.R;

public class DocumentSelectFragment extends BaseCaptureFragment {
    public static final int DEFAULT_FLAGS = 0;

    public View rootView;
    public BaseEkycActivity callback;
    public TextView titleView;
    public TextView subTitleView;
    public LinearLayout identityCardLayout;
    public LinearLayout passportLayout;
    public LinearLayout militaryCardLayout;
    public LinearLayout driverLicenseLayout;
    public ImageView tradeMarkImage;
    public ImageView exitButton;

    /**
     * Callback contract for receiving a chosen document option as an int.
     */
    public interface OptionListener {
        public void onOptionSelected(int option);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ekyc_select, container, false);
        // Overwrites the static AppConfig.logPrefix each time this view is created.
        AppConfig.logPrefix = "SS";
        RelativeLayout rlSelectDocument = rootView.findViewById(R.id.rlSelectDocument);
        titleView = rootView.findViewById(R.id.txtTitleSelect);
        subTitleView = rootView.findViewById(R.id.txtSubTitleSelect);
        identityCardLayout = rootView.findViewById(R.id.llSelectIdentityCard);
        passportLayout = rootView.findViewById(R.id.llSelectPassport);
        militaryCardLayout = rootView.findViewById(R.id.llSelectMilitaryCard);
        driverLicenseLayout = rootView.findViewById(R.id.llSelectDriverLicense);
        tradeMarkImage = rootView.findViewById(R.id.imgTradeMark);
        exitButton = rootView.findViewById(R.id.btnExitSelectDocument);
        // Empty config strings leave the layout's own text; non-empty ones are parsed as HTML in
        // compact mode, and only the title is trimmed first.
        if (!AppConfig.subtitleSelect.isEmpty()) {
            subTitleView.setText(Html.fromHtml(AppConfig.subtitleSelect, Html.FROM_HTML_MODE_COMPACT));
        }
        if (!AppConfig.titleSelect.isEmpty()) {
            titleView.setText(Html.fromHtml(AppConfig.titleSelect.trim(), Html.FROM_HTML_MODE_COMPACT));
        }
        // INVISIBLE rather than GONE keeps the image's space in the layout when isFlipped is set.
        if (!AppConfig.isFlipped) {
            tradeMarkImage.setVisibility(View.VISIBLE);
            // The asset background and custom size apply only when verified and lastResponse is
            // not blank; the width comes from compressQuality and the height from frameRate, both
            // as dp converted to pixels.
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), tradeMarkImage, AppConfig.lastResponse);
                tradeMarkImage.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
                tradeMarkImage.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
            }
        } else {
            tradeMarkImage.setVisibility(View.INVISIBLE);
        }

        identityCardLayout.setOnClickListener(new ButtonClickListener(this));
        passportLayout.setOnClickListener(new ProcessClickListener(this));
        militaryCardLayout.setOnClickListener(new StepClickListener(this));
        driverLicenseLayout.setOnClickListener(new AltStepClickListener(this));
        exitButton.setOnClickListener(new BackClickListener(this));
        return rootView;
    }
}
