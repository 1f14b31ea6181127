/*
 * Shows the basic face-capture help screen: a background image set through the static imageResId,
 * an "understand" button and the trademark area. Its styling follows the same AppConfig rules as
 * the document help screen. The fragment is its own click listener. A non-repeated tap on the
 * button tells the host through FaceHelpHost.onHelpUnderstood, and clicks are logged.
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
import app.face.FaceHelpHost;

public class HelpPortraitFragment extends BaseCaptureFragment implements View.OnClickListener {

    /**
     * Static and shared by all instances; the shown code only reads it, so it must be set before
     * the view is created.
     */
    public static int imageResId;
    public ImageView bgImage;
    public LinearLayout btnUnderstand;
    public LinearLayout tradeMarkStop;
    public TextView helpText;
    /**
     * Must also implement FaceHelpHost for the cast in onClick to succeed. If it is null, a button
     * tap is only logged.
     */
    public BaseEkycActivity listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_portrait_basic, container, false);
        // Overwrites the shared AppConfig log prefix and selected option whenever this view is
        // created.
        AppConfig.logPrefix = "HBS";
        AppConfig.selectedOption = "Help_Face_Basic";
        this.bgImage = view.findViewById(R.id.bgHelp);
        this.btnUnderstand = view.findViewById(R.id.btnUnderstand);
        this.tradeMarkStop = view.findViewById(R.id.llTradeMarkStop);
        this.helpText = view.findViewById(com.facebook.stetho.R.id.text);
        this.btnUnderstand.setOnClickListener(this);
        this.bgImage.setImageResource(imageResId);
        // The three values serve as color ints. The check passes only when all are negative, as
        // opaque ARGB colors are as Java ints.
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
        this.bgImage.bringToFront();
        this.btnUnderstand.bringToFront();
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnUnderstand) {
            // A repeated tap returns before logging, so only the first tap of a burst is logged
            // and forwarded.
            if (isDoubleClick()) {
                return;
            }
            if (this.listener != null) {
                ((FaceHelpHost) this.listener).onHelpUnderstood();
            }
        }
        // Clicks on any view other than the button skip the double-click check and are only
        // logged.
        logViewClick(v);
    }

}
