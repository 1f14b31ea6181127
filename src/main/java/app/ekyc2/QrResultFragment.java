/*
 * Builds the QR-code result screen: a transaction id heading, id, name and birth-day rows with
 * probability icons, and the optional trademark. onCreateView only binds views and fills the
 * heading from AppConfig.transactionId. Other code, such as ResultIconRunnable, updates the public
 * fields afterwards, so they must not be touched before the view exists.
 */
package app.ekyc2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.app.R;
import com.google.gson.Gson;

import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;

public class QrResultFragment extends BaseCaptureFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The birth-day icon is switched between correct and not-correct by ResultIconRunnable.
     */
    public ImageView imgBirthDayProb;
    public ImageView imgIdProb;
    public ImageView imgNameProb;
    public final Gson gson = new Gson();
    public TextView tvBirthDay;
    public TextView tvId;
    public TextView tvName;
    public TextView tvResultQr;
    public LinearLayout trademarkLayout;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_result_qrcode, container, false);
        this.tvResultQr = rootView.findViewById(R.id.tv_result_qr);
        this.tvId = rootView.findViewById(R.id.tv_id);
        this.tvName = rootView.findViewById(R.id.tv_name);
        this.tvBirthDay = rootView.findViewById(R.id.tv_birth_day);
        this.imgIdProb = rootView.findViewById(R.id.img_id_prob);
        this.imgNameProb = rootView.findViewById(R.id.img_name_prob);
        this.imgBirthDayProb = rootView.findViewById(R.id.img_birth_day_prob);
        this.trademarkLayout = rootView.findViewById(R.id.llTradeMark);
        // AppConfig.transactionId must be set before the view is created; setText with null shows
        // an empty heading.
        this.tvResultQr.setText(AppConfig.transactionId);
        // INVISIBLE keeps the trademark's space so the layout does not shift when it is hidden.
        if (AppConfig.isFlipped) {
            this.trademarkLayout.setVisibility(View.INVISIBLE);
        } else {
            this.trademarkLayout.setVisibility(View.VISIBLE);
            // The layout is resized first, in dp from compressQuality and frameRate, and then the
            // background image is requested asynchronously.
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                this.trademarkLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
                this.trademarkLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), this.trademarkLayout, AppConfig.lastResponse);
            }
        }
        return rootView;
    }
}
