/*
 * Shows the document-capture help screen: a background image chosen by newInstance, an instruction
 * text and an "understand" button. onCreateView writes shared AppConfig log fields, picks the text
 * from maxRetries, docSide and docType, and applies custom colors and the trademark when the
 * configuration is verified. A tap on the button passes the double-click filter, then calls the
 * listener's onUnderstand, and the click is always logged.
 */
package app.ekyc2;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.app.R;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

public class HelpCardFragment extends BaseCaptureFragment {

    /**
     * Static, so every instance shows the value passed to the most recent newInstance call. It is
     * not stored in the arguments Bundle.
     */
    public static int imageResId;
    public ImageView bgImage;
    public LinearLayout btnUnderstand;
    public TextView helpText;
    /**
     * Must be an activity that also implements HelpActionListener for the click cast to succeed.
     * If it is left null, the button only logs.
     */
    public BaseEkycActivity listener;
    public LinearLayout tradeMarkStop;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_card, container, false);
        // Creating the view overwrites the shared AppConfig log prefix and selected option, so
        // whichever help screen was created last owns them.
        AppConfig.logPrefix = "HCS";
        AppConfig.selectedOption = "Help_Document";
        this.bgImage = view.findViewById(R.id.bgHelp);
        this.btnUnderstand = view.findViewById(R.id.btnUnderstand);
        // The id comes from the Stetho library's R class, so the layout must contain a view with
        // that id or helpText stays null.
        this.helpText = view.findViewById(com.facebook.stetho.R.id.text);
        this.btnUnderstand.setOnClickListener(this.clickListener);
        this.tradeMarkStop = view.findViewById(R.id.llTradeMarkStop);
        // maxRetries 1 gives the front-card text, which becomes the QR-scan text only when docSide
        // and docType are both 1. Values 2 and 4 give the got-it text. 3 and any other value keep
        // the layout's text.
        if (AppConfig.maxRetries.intValue() == 1) {
            this.helpText.setText(getString(R.string.ekyc_capture_front_card));
            if (AppConfig.docSide == 1) {
                if (AppConfig.docType == 1) {
                    this.helpText.setText(getString(R.string.ekyc_btn_qr_code_scan));
                }
            }
        } else if (AppConfig.maxRetries.intValue() != 2) {
            if (AppConfig.maxRetries.intValue() == 4) {
                this.helpText.setText(getString(R.string.ekyc_got_it));
            }
        } else {
            this.helpText.setText(getString(R.string.ekyc_got_it));
        }
        this.bgImage.setImageResource(imageResId);
        // The three values are used as color ints. An opaque color such as 0xFF000000 is negative
        // as a Java int, so the custom styling applies only when all three hold such colors.
        if (AppConfig.isVerified && AppConfig.successCount < 0 && AppConfig.failCount < 0 && AppConfig.warningCount < 0) {
            ((GradientDrawable) this.btnUnderstand.getBackground()).setColor(AppConfig.successCount);
            this.helpText.setTextColor(AppConfig.failCount);
            this.tradeMarkStop.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            this.tradeMarkStop.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
            this.bgImage.setBackgroundColor(AppConfig.warningCount);
        }
        if (AppConfig.isFlipped) {
            this.tradeMarkStop.setVisibility(View.INVISIBLE);
        } else {
            this.tradeMarkStop.setVisibility(View.VISIBLE);
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), this.tradeMarkStop, AppConfig.lastResponse);
            }
        }
        // The image is raised first and the button second, so the button ends up on top of the
        // image.
        this.bgImage.bringToFront();
        this.btnUnderstand.bringToFront();
        return view;
    }

    /**
     * As a field initializer this listener exists from construction, so it is already non-null
     * when onCreateView attaches it.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!HelpCardFragment.this.isDoubleClick()) {
                if (v.getId() == R.id.btnUnderstand && HelpCardFragment.this.listener != null) {
                    ((HelpActionListener) HelpCardFragment.this.listener).onUnderstand();
                }
                HelpCardFragment.this.logViewClick(v);
            }
        }
    };

    public interface HelpActionListener {
        void onUnderstand();
    }

    /**
     * The Bundle stays empty; the image id travels only through the static field, which is set
     * before the fragment's view is created.
     */
    public static HelpCardFragment newInstance(int inResId) {
        Bundle args = new Bundle();
        HelpCardFragment fragment = new HelpCardFragment();
        fragment.setArguments(args);
        imageResId = inResId;
        return fragment;
    }
}
