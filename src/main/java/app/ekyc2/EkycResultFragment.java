/*
 * Shows the outcome of an identity-document capture: the captured front, rear and portrait images,
 * OCR fields with per-field confidence icons, and a liveness message. onCreateView inflates the
 * layout, stores its views in public fields, picks which document panel and sub-rows are visible
 * from static AppConfig values, and decodes the saved preview images from files. showOcrResult and
 * showFaceResult take response JSON and post their work to the UI thread through the capture
 * activity. showOcrResult stores the JSON in ocrJson, and fillOcrField and the bind*Icons methods
 * parse that string again, so ocrJson must be set before they run. Clicks on image thumbnails swap
 * the result layout for a full-size review layout, and the back button swaps it back.
 */
package app.ekyc2;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirezo.app.R;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ekyc3.ImageSaver;
import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import app.idverify.FaceVerificationApi;
import idscan.model.ApiResponse;
import idscan.model.IdCardBackResult;
import idscan.model.IdCardInfoResult;
import idscan.model.LivenessResult;
import idscan.model.PassportResult;

/**
 * Fragment whose public view fields are found once in onCreateView and then read by the later
 * methods; calling showOcrResult, showFaceResult, the bind methods or hideAllResultViews before
 * onCreateView would meet null fields.
 */
public class EkycResultFragment extends BaseCaptureFragment {
    public static final int DEFAULT_STATE = 0x0;
    /**
     * Confidence icons for the passport panel; bindPassportIcons sets each one to the correct or
     * not-correct image against the 0.93 threshold.
     */
    public ImageView
        idPassportProbIcon, passportNameIcon, passportGenderIcon, passportBirthDayIcon, passportBirthPlaceIcon,
        passportIssueDateIcon, passportValidDateIcon, passportOriginLocationIcon;

    /**
     * Confidence icons for the driver panel, set by bindDriverIcons; driverRankIcon is the only
     * one whose visibility is also changed, so a rank without a probability can hide it.
     */
    public ImageView driverIdProbIcon, driverNameIcon, driverGenderIcon, driverBirthDayIcon, driverBirthPlaceIcon,
        driverIssueDateIcon, driverValidDateIcon, driverOriginLocationIcon, driverRankIcon;

    /**
     * Confidence icons for the ID-card panel; idProbIcon is set inside fillOcrField from
     * per-character probabilities, and the others are set by bindIdCardIcons and setIssueDateIcon.
     */
    public ImageView idProbIcon, nameProbIcon, birthDayProbIcon, recentLocationIcon, issueDateIcon,
        originLocationIcon, validDateIcon;
    
    public TextView serverVersionText;
    public TextView sdkVersionText;

    public View rootView;

    /**
     * Status line of each panel; showOcrResult writes an error, a warning or the valid notice into
     * it, in red, yellow or green.
     */
    public TextView idErrorText, passportErrorText, driverErrorText;
    public TextView
        idCompareResultText, passportCompareResultText, driverCompareResultText;

    public RelativeLayout resultLayout;

    public CircleImageView portraitReviewImage, previewPortraitImage, portraitImage;

    /**
     * Thumbnails in the result layout; clicking one hides the result layout and shows the chosen
     * image large in the review layout.
     */
    public RoundedImageView frontReviewImage, rearReviewImage;

    /**
     * previewImage is the large image in the review layout; rearImage and frontImage switch what
     * it shows without leaving the review layout.
     */
    public RoundedImageView previewImage, rearImage, frontImage;

    public LinearLayout identityLayout, passportLayout, driverLayout;

    public Button exitButton, backButton;

    public RelativeLayout reviewLayout;

    public TextView idAddFaceText, passportAddFaceText, driverAddFaceText;

    /**
     * One liveness text per panel; showFaceResult and showLivenessFailure always write the same
     * text and color to all three, so the visible panel is correct whichever one it is.
     */
    public TextView idLivenessText, passportLivenessText, driverLivenessText;

    public TextView qrIdText;

    /**
     * Rows of the ID-card panel whose visibility onCreateView decides from AppConfig values.
     */
    public LinearLayout
        addFaceIdLayout, livenessIdLayout, compareIdLayout, qrCodeIdLayout, validDateLayout, tradeMarkLayout;

    public LinearLayout
        addFacePassportLayout, livenessPassportLayout, comparePassportLayout;

    public LinearLayout
        addFaceDriverLayout, livenessDriverLayout, compareDriverLayout;

    /**
     * Decoded preview images kept so the click handlers can put them into previewImage without
     * decoding the files again; each may be null when its file is missing or could not be decoded.
     */
    public Bitmap frontBitmap, rearBitmap, portraitBitmap;

    /**
     * One Gson instance shared by the liveness and OCR parsers.
     */
    public final Gson gson = new Gson();
    /**
     * HTML form of the id with low-confidence characters wrapped in a red font tag; fillOcrField
     * clears and rebuilds it each time it processes the "id" field.
     */
    public String idHtml = "";
    /**
     * Placeholder written into any OCR field that is empty or could not be read; it stays empty
     * until the last step of onCreateView loads it from resources.
     */
    public String unknownText = "";

    /**
     * Notified when the exit button is clicked; it is cast to ExitListener there, so the object
     * assigned here must implement that interface or the click throws ClassCastException.
     */
    public BaseEkycActivity exitListener;

    /**
     * Raw JSON of the last OCR response, or an error message string after a failed parse;
     * fillOcrField and the bind methods re-parse it on every call rather than keeping a parsed
     * copy.
     */
    public String ocrJson = "";

    /**
     * Callback the exit button uses; onExit is called before the hosting activity is finished.
     */
    public interface ExitListener {
        void onExit();
    }

    /**
     * Builds the screen in a fixed order: inflate, find every view, wire clicks, decide visibility
     * from AppConfig, then decode and show the preview images. The visibility rules reference
     * fields found earlier, so new views must be looked up before the rule that uses them.
     * unknownText is loaded last, so anything that formats OCR fields relies on this method having
     * finished.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView =
            inflater.inflate(
                R.layout.fragment_ekyc_result,
                container,
                false);

        // Overwrites the static AppConfig.logPrefix and the inherited cameraMode every time the
        // view is created.
        AppConfig.logPrefix = "RS";
        cameraMode = 6;

        resultLayout = rootView.findViewById(R.
            id.resultLayout);
        exitButton = rootView.findViewById(R.
            id.btnExit);

        RelativeLayout titleResultSdk = rootView.findViewById(R.
            id.rlTitleResult);
        // The result title bar is shown only when AppConfig.isPortrait is false.
        if (AppConfig.isPortrait){
            titleResultSdk.setVisibility(View.GONE);
        }else{
            titleResultSdk.setVisibility(View.VISIBLE);
        }

        identityLayout = rootView.findViewById(R.
            id.viewIndentity);
        LinearLayout viewError = rootView.findViewById(R.
            id.viewError);
        idErrorText = rootView.findViewById(R.
            id.tvError);
        TextView idText = rootView.findViewById(R.
            id.tv_id);
        TextView nameProbIcon = rootView.findViewById(R.
            id.tv_name);
        TextView birthDayText = rootView.findViewById(R.
            id.tv_birth_day);
        TextView recentLocationText = rootView.findViewById(R.
            id.tv_recent_location);
        TextView genderText = rootView.findViewById(R.
            id.tv_gender);
        TextView issueDateText = rootView.findViewById(R.
            id.tv_issue_date);
        TextView issuePlaceText = rootView.findViewById(R.
            id.tv_issue_place);
        idCompareResultText = rootView.findViewById(R.
            id.tv_compare_result);
        idLivenessText = rootView.findViewById(R.
            id.tv_check_live_id);
        idAddFaceText = rootView.findViewById(R.
            id.tv_add_face_id);
        qrIdText = rootView.findViewById(R.
            id.tv_result_qr_id);
        TextView tvValidDate = rootView.findViewById(R.
            id.tv_valid_date_id);
        idProbIcon = rootView.findViewById(R.
            id.img_id_prob);
        this.nameProbIcon = rootView.findViewById(R.
            id.img_name_prob);
        birthDayProbIcon = rootView.findViewById(R.
            id.img_birth_day_prob);
        recentLocationIcon = rootView.findViewById(R.
            id.img_recent_location);
        issueDateIcon = rootView.findViewById(R.
            id.img_issue_date_prob);
        originLocationIcon = rootView.findViewById(R.
            id.img_origin_location);
        validDateIcon = rootView.findViewById(R.
            id.img_valid_date_id_prob);
        addFaceIdLayout = rootView.findViewById(R.
            id.llAddFaceId);
        livenessIdLayout = rootView.findViewById(R.
            id.llLivenessId);
        compareIdLayout = rootView.findViewById(R.
            id.llCompareId);
        qrCodeIdLayout = rootView.findViewById(R.
            id.llResultQRCodeId);
        validDateLayout = rootView.findViewById(R.
            id.llValidDate);
        // The QR result row starts hidden; the panel rule below shows it again only for the
        // identity panel when docType and docSide are both 1.
        qrCodeIdLayout.setVisibility(View.GONE);

        sdkVersionText = rootView.findViewById(R.
                id.tv_version_sdk);
        serverVersionText = rootView.findViewById(R.
                id.tv_version_server);

        passportLayout = rootView.findViewById(R.
            id.viewPassport);
        LinearLayout viewErrorPassport = rootView.findViewById(R.
            id.viewErrorPassport);
        passportErrorText = rootView.findViewById(R.
            id.tvErrorPassport);
        TextView idPassportText = rootView.findViewById(R.
            id.tv_id_passport);
        TextView namePassportText = rootView.findViewById(R.
            id.tv_name_passport);
        TextView genderPassportText = rootView.findViewById(R.
            id.tv_gender_passport);
        TextView birthDayPassportText = rootView.findViewById(R.
            id.tv_birth_day_passport);
        TextView birthPlacePassportText = rootView.findViewById(R.
            id.tv_birth_place_passport);
        TextView issueDatePassportText = rootView.findViewById(R.
            id.tv_issue_date_passport);
        TextView validDatePassportText = rootView.findViewById(R.
            id.tv_valid_date_passport);
        TextView issuePlacePassportText = rootView.findViewById(R.
            id.tv_issue_place_passport);
        passportCompareResultText = rootView.findViewById(R.
            id.tv_compare_result_passport);
        passportLivenessText = rootView.findViewById(R.
            id.tv_check_live_passport);
        passportAddFaceText = rootView.findViewById(R.
            id.tv_add_face_passport);
        idPassportProbIcon = rootView.findViewById(R.
            id.img_id_passport_prob);
        this.passportNameIcon = rootView.findViewById(R.
            id.img_name_passport_prob);
        this.passportGenderIcon = rootView.findViewById(R.
            id.img_gender_passport_prob);
        passportBirthDayIcon = rootView.findViewById(R.
            id.img_birth_day_passport_prob);
        passportBirthPlaceIcon = rootView.findViewById(R.
            id.img_birth_place_passport_prob);
        passportIssueDateIcon = rootView.findViewById(R.
            id.img_issue_date_passport_prob);
        passportOriginLocationIcon = rootView.findViewById(R.
            id.img_origin_location_passport_prob);
        passportValidDateIcon = rootView.findViewById(R.
            id.img_valid_date_passport_prob);

        livenessPassportLayout = rootView.findViewById(R.
            id.llLivenessPassport);
        addFacePassportLayout = rootView.findViewById(R.
            id.llAddFacePassport);
        comparePassportLayout = rootView.findViewById(R.
            id.llComparePassport);

        driverLayout = rootView.findViewById(R.
            id.viewDriver);
        LinearLayout viewErrorDriver = rootView.findViewById(R.
            id.viewErrorDriver);
        driverErrorText = rootView.findViewById(R.
            id.tvErrorDriver);
        TextView idDriverText = rootView.findViewById(R.
            id.tv_id_driver);
        TextView namePassportDriverText = rootView.findViewById(R.
            id.tv_name_driver);
        TextView genderDriverText = rootView.findViewById(R.
            id.tv_gender_driver);
        TextView birthDayDriverText = rootView.findViewById(R.
            id.tv_birth_day_driver);
        TextView birthPlaceDriverText = rootView.findViewById(R.
            id.tv_birth_place_driver);
        TextView issueDateDriverText = rootView.findViewById(R.
            id.tv_issue_date_driver);
        TextView validDateDriverText = rootView.findViewById(R.
            id.tv_valid_date_driver);
        TextView issuePlaceDriverText = rootView.findViewById(R.
            id.tv_issue_place_driver);
        driverCompareResultText = rootView.findViewById(R.
            id.tv_compare_result_driver);
        driverLivenessText = rootView.findViewById(R.
            id.tv_check_live_driver);
        driverAddFaceText = rootView.findViewById(R.
            id.tv_add_face_driver);
        TextView rankDriverText = rootView.findViewById(R.
            id.tv_rank_driver);
        driverIdProbIcon = rootView.findViewById(R.
            id.img_id_driver_prob);
        this.driverNameIcon = rootView.findViewById(R.
            id.img_name_driver_prob);
        this.driverGenderIcon = rootView.findViewById(R.
            id.img_gender_driver_prob);
        driverBirthDayIcon = rootView.findViewById(R.
            id.img_birth_day_driver_prob);
        driverBirthPlaceIcon = rootView.findViewById(R.
            id.img_birth_place_driver_prob);
        driverIssueDateIcon = rootView.findViewById(R.
            id.img_issue_date_driver_prob);
        driverOriginLocationIcon = rootView.findViewById(R.
            id.img_origin_location_driver_prob);
        driverValidDateIcon = rootView.findViewById(R.
            id.img_valid_date_driver_prob);
        driverRankIcon = rootView.findViewById(R.
            id.img_rank_driver_prob);

        livenessDriverLayout = rootView.findViewById(R.
            id.llLivenessDriver);
        addFaceDriverLayout = rootView.findViewById(R.
            id.llAddFaceDriver);
        compareDriverLayout = rootView.findViewById(R.
            id.llCompareDriver);

        frontReviewImage = rootView.findViewById(R.
            id.imgFrontReview);
        rearReviewImage = rootView.findViewById(R.
            id.imgRearReview);
        portraitReviewImage = rootView.findViewById(R.
            id.imgPortraitReview);
        tradeMarkLayout = rootView.findViewById(R.id.llTradeMark);
        reviewLayout = rootView.findViewById(R.
            id.reviewLayout);
        backButton = rootView.findViewById(R.
            id.btnBack);
        previewPortraitImage = rootView.findViewById(R.
            id.imgPreviewPortrait);
        previewImage = rootView.findViewById(R.
            id.imgPreview);
        rearImage = rootView.findViewById(R.
            id.imgRear);
        frontImage = rootView.findViewById(R.
            id.imgFront);
        portraitImage = rootView.findViewById(R.
            id.imgPortrait);

        // The trademark area is visible unless AppConfig.isFlipped is set; in that case it is made
        // INVISIBLE rather than GONE, so it still keeps its space in the layout.
        if (!AppConfig.isFlipped) {
            tradeMarkLayout.setVisibility(View.VISIBLE);
            // Only when isVerified is true and lastResponse is not blank is that value passed to
            // setBackgroundFromAssetAsync and the area resized; width and height come from
            // AppConfig.compressQuality and AppConfig.frameRate taken as dp, so a value of 120
            // becomes dpToPx(120) pixels.
            if(AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), tradeMarkLayout, AppConfig.lastResponse);
                tradeMarkLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
                tradeMarkLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
            }
        }else{
            tradeMarkLayout.setVisibility(View.INVISIBLE);
        }

        // All eight clickable views share clickListener, which tells them apart by view id.
        exitButton.setOnClickListener(
            clickListener);
        frontReviewImage.setOnClickListener(
            clickListener);
        rearReviewImage.setOnClickListener(
            clickListener);
        portraitReviewImage.setOnClickListener(
            clickListener);
        rearImage.setOnClickListener(
            clickListener);
        frontImage.setOnClickListener(
            clickListener);
        portraitImage.setOnClickListener(
            clickListener);
        backButton.setOnClickListener(
            clickListener);

        // maxRetries chooses the visible panel: 1 or 3 the identity panel, 2 the passport panel, 4
        // the driver panel; any other value leaves all three with the visibility set in the layout
        // file.
        if (AppConfig.maxRetries == 1 || AppConfig.maxRetries == 3) {
            identityLayout.setVisibility(View.VISIBLE);
            passportLayout.setVisibility(View.GONE);
            driverLayout.setVisibility(View.GONE);
            // The QR row needs both conditions, so with maxRetries 3 and docType 1 it still
            // appears, while docSide other than 1 keeps it hidden.
            if (AppConfig.docType == 1 && AppConfig.docSide == 1) {
                qrCodeIdLayout.setVisibility(View.VISIBLE);
            }
        } else if (AppConfig.maxRetries == 2) {
            identityLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.VISIBLE);
            driverLayout.setVisibility(View.GONE);
        } else if (AppConfig.maxRetries == 4) {
            identityLayout.setVisibility(View.GONE);
            passportLayout.setVisibility(View.GONE);
            driverLayout.setVisibility(View.VISIBLE);
        }

        // Liveness rows follow cameraId: for 1 they show only when isTestMode is set, for 2 only
        // when autoCapture is set. The three panels' rows always change together so the visible
        // panel matches.
        if (AppConfig.cameraId == 1) {
            if (AppConfig.isTestMode) {
                livenessIdLayout.setVisibility(View.VISIBLE);
                livenessPassportLayout.setVisibility(View.VISIBLE);
                livenessDriverLayout.setVisibility(View.VISIBLE);
            } else {
                livenessIdLayout.setVisibility(View.GONE);
                livenessPassportLayout.setVisibility(View.GONE);
                livenessDriverLayout.setVisibility(View.GONE);
            }
        } else if (AppConfig.cameraId == 2){
            if (AppConfig.autoCapture) {
                livenessIdLayout.setVisibility(View.VISIBLE);
                livenessPassportLayout.setVisibility(View.VISIBLE);
                livenessDriverLayout.setVisibility(View.VISIBLE);
            } else {
                livenessIdLayout.setVisibility(View.GONE);
                livenessPassportLayout.setVisibility(View.GONE);
                livenessDriverLayout.setVisibility(View.GONE);
            }
        }

        //face match
        if (!AppConfig.vibrate) {
            // The face-match rows of all three panels follow AppConfig.vibrate, visible when it is
            // true and gone otherwise.
            addFaceIdLayout.setVisibility(View.GONE);
            addFacePassportLayout.setVisibility(View.GONE);
            addFaceDriverLayout.setVisibility(View.GONE);
        } else {
            addFaceIdLayout.setVisibility(View.VISIBLE);
            addFacePassportLayout.setVisibility(View.VISIBLE);
            addFaceDriverLayout.setVisibility(View.VISIBLE);
        }

        // valid date id
        if (AppConfig.maxRetries == 1 && AppConfig.docSide == 1) {
            // The valid-date row needs maxRetries exactly 1 and docSide 1; with maxRetries 3 the
            // identity panel shows but this row stays hidden.
            validDateLayout.setVisibility(View.VISIBLE);
        } else {
            validDateLayout.setVisibility(View.GONE);
        }

        // The cameraId block above changes nothing for values other than 1 or 2, so this step
        // hides the liveness rows for those values.
        if (AppConfig.cameraId != 1 && AppConfig.cameraId != 2) {
            livenessIdLayout.setVisibility(View.GONE);
            livenessPassportLayout.setVisibility(View.GONE);
            livenessDriverLayout.setVisibility(View.GONE);
        }

        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, so
        // a missing capture just leaves the image view empty instead of failing.
        Bitmap front = BitmapFactory.decodeFile(ImageSaver.getImagePath(getContext(), "front_preview"));
        Bitmap rear = BitmapFactory.decodeFile(ImageSaver.getImagePath(getContext(), "rear_preview"));
        // The portrait source depends on cameraId: 1 reads portrait_preview, 2 reads
        // far_portrait_preview, and any other value leaves it null so all portrait views show
        // nothing.
        Bitmap portrait = null;
        if (AppConfig.cameraId == 1) {
            portrait = BitmapFactory.decodeFile(ImageSaver.getImagePath(getContext(), "portrait_preview"));
        } else if (AppConfig.cameraId == 2) {
            portrait = BitmapFactory.decodeFile(ImageSaver.getImagePath(getContext(), "far_portrait_preview"));
        }

        // Kept in fields so the click handlers can show the same bitmaps in the review layout
        // later.
        frontBitmap = front;
        rearBitmap = rear;
        portraitBitmap = portrait;

        frontReviewImage.setImageBitmap(front);
        rearReviewImage.setImageBitmap(rear);
        
        rearImage.setImageBitmap(rear);

        // The rear image appears only for the identity panel values 1 or 3; passport (2) and
        // driver (4) show the front only, and other values keep the layout default.
        if (AppConfig.maxRetries == 1 || AppConfig.maxRetries == 3) {
            rearReviewImage.setVisibility(View.VISIBLE);
            rearImage.setVisibility(View.VISIBLE);
        } else if (AppConfig.maxRetries == 2 || AppConfig.maxRetries == 4) {
            rearReviewImage.setVisibility(View.GONE);
            rearImage.setVisibility(View.GONE);
        }
        portraitReviewImage.setImageBitmap(portrait);
        frontImage.setImageBitmap(front);
        portraitImage.setImageBitmap(portrait);
        previewPortraitImage.setImageBitmap(portrait);

        // Read here at the end, after all views are set up; fillOcrField writes this text into
        // fields that are empty or unreadable.
        unknownText = getString(R.string.unknown_msg);

        return rootView;
    }

    /**
     * Parses a liveness response and writes one message to all three liveness texts, green when
     * data.liveness equals "success" and red in every other case. The work is posted to the UI
     * thread of the capture activity; when getCaptureCallback returns null nothing is shown.
     */
    public final void showFaceResult(final String result) {
        Activity activity = getCaptureCallback();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts as the raw input, so when the response parses but its message is
                    // null, the raw JSON string itself ends up in the three text views.
                    String faceResult = result;
                    // Only the success branch below sets this, so every error or exception path
                    // ends in red.
                    boolean faceMatchSuccess = false;

                    try {
                        ApiResponse<LivenessResult> response;

                        // Gson returns null for empty input, which leads to the
                        // cannot_connect_server text below; malformed JSON throws and is handled
                        // by the outer catch with the same text.
                        response = gson.fromJson(result,
                                new ErrorResultType().getType());

                        if (response != null) {
                            // Only the message IDG-00000000 can lead to green; then
                            // data.livenessMsg is shown, and a null data object throws inside the
                            // inner try and also gives cannot_connect_server.
                            if (response.message != null && response.message.equals("IDG-00000000")) {
                                try {
                                    faceResult = response.data.livenessMsg;

                                    if (response.data.liveness != null && response.data.liveness.equals("success")) {
                                        faceMatchSuccess = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    faceResult = getResources().getString(R.string.cannot_connect_server);
                                }
                            } else {
                                // For any other non-null message, data.livenessMsg is shown when
                                // data exists; if reading it throws, the message code is passed to
                                // FaceVerificationApi.getErrorMessage to get the text instead.
                                if (response.message != null) {
                                    try {
                                        faceResult = response.data.livenessMsg;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        faceResult = FaceVerificationApi.getErrorMessage(getCaptureCallback(), response.message);
                                    }
                                }
                            }
                        } else {
                            faceResult = getResources().getString(R.string.cannot_connect_server);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        faceResult = getResources().getString(R.string.cannot_connect_server);
                    } finally {
                        // The finally block applies the color and the text after every outcome,
                        // including exceptions, so the three views are updated on each call.
                        if (faceMatchSuccess) {
                            idLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                                    R.color.md_green_600));
                            passportLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.md_green_600));
                            driverLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.md_green_600));
                        } else {
                            idLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                                    R.color.md_red_600));
                            passportLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.md_red_600));
                            driverLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                                R.color.md_red_600));
                        }
                        idLivenessText.setText(faceResult);
                        passportLivenessText.setText(faceResult);
                        driverLivenessText.setText(faceResult);
                    }
                }
            });
        }
    }

    /**
     * Marks liveness as failed in red on all three panels with the liveness_fail_mark text,
     * without parsing any response; like showFaceResult it posts to the UI thread and does nothing
     * when there is no capture activity.
     */
    public final void showLivenessFailure() {
        Activity activity = getCaptureCallback();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    idLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                            R.color.md_red_600));
                    passportLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.md_red_600));
                    driverLivenessText.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.md_red_600));

                    String livenessFail = getResources().getString(R.string.liveness_fail_mark);

                    idLivenessText.setText(livenessFail);
                    passportLivenessText.setText(livenessFail);
                    driverLivenessText.setText(livenessFail);
                }
            });
        }
    }

    /**
     * Gson needs the full generic type to fill ApiResponse with the right data class, which a
     * plain class literal loses to erasure; each subclass captures one such type, here the
     * liveness response.
     */
    public static class ErrorResultType extends TypeToken<
        ApiResponse<LivenessResult>> {
    }

    /**
     * Type used to parse the identity-panel OCR response when maxRetries is 1 or 3.
     */
    public static class IdCardResultType extends TypeToken<
        ApiResponse<IdCardBackResult>> {
    }

    /**
     * Type used to parse the passport OCR response when maxRetries is 2.
     */
    public static class PassportResultType extends TypeToken<
        ApiResponse<PassportResult>> {
    }

    /**
     * Type used to parse the driver OCR response when maxRetries is 4; its data is read as
     * IdCardInfoResult.
     */
    public static class DriverResultType extends TypeToken<
        ApiResponse<IdCardInfoResult>> {
    }

    /**
     * Parses an OCR response for the panel chosen by maxRetries and fills its status line, fields
     * and icons. Each branch goes the same way: a null parse shows cannot_connect_server; a
     * message other than IDG-00000000 shows the error-code text in red; IDG-00000000 shows the
     * first warning in yellow or the valid notice in green, then fills the fields and icons and
     * returns early. A null message is treated as an error.
     */
    public final void showOcrResult(final String result) {
        Activity activity = getCaptureCallback();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stored before parsing so that fillOcrField and the bind methods, which
                    // re-parse ocrJson, see this response; a maxRetries value outside 1 to 4 only
                    // stores it and changes no view.
                    ocrJson = result;
                    if (AppConfig.maxRetries == 1 || AppConfig.maxRetries == 3) {
                        try {
                            ApiResponse<IdCardBackResult> response;
                            // Parsing happens inside the try, so malformed JSON lands in the catch
                            // below and shows cannot_connect_server.
                            response = gson.fromJson(result,
                                new IdCardResultType().getType());

                            if (response != null) {
                                String msg = null;
                                String warningMsg = null;
                                try {
                                    msg = response.message;
                                } catch (Exception e) {
                                    Log.e("IDG_ResultFragment", "Cannot extract msg -> " + e);
                                }

                                try {
                                    // Only the first warning is shown; an empty list makes get(0)
                                    // throw, which is caught and leaves warningMsg null, so the
                                    // green valid notice appears instead.
                                    if (response.data.warningMsg != null) {
                                        warningMsg = response.data.warningMsg.get(0);
                                    }
                                } catch (Exception e) {
                                    Log.d("IDG_ResultFragment", "Cannot extract warning msg");
                                }

                                // Error path; the check is an exact comparison, so a message with
                                // extra spaces around IDG-00000000 is treated as an error here.
                                if (msg != null && !msg.equals("IDG-00000000")) {
                                    String str_msg = getResources().getString(R.string.str_errorCode);
                                    try {
                                        // Besides the error-code text, the message IDG-00000090
                                        // opens a dialog with the str_expert_token text; trim()
                                        // lets that code match even with surrounding whitespace.
                                        if (response.message.trim().equals("IDG-00000090")) {
                                            showDialog(getResources().getString(R.string.str_expert_token));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    idErrorText.setText(str_msg);
                                } else {
                                    if (msg != null) {
                                        try {
                                            // A non-empty first warning is shown in yellow,
                                            // otherwise the valid notice in green; both are
                                            // followed by the same field filling.
                                            if (warningMsg != null && !warningMsg.isEmpty()) {
                                                idErrorText.setText(warningMsg);
                                                idErrorText.setTextColor(getResources().getColor(R.color.md_yellow_600));
                                            } else {
                                                idErrorText.setText(getResources().getString(R.string.ekyc_valid_notice));
                                                idErrorText.setTextColor(getResources().getColor(R.color.md_green_600));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Each call re-parses ocrJson and writes one key of its
                                        // "object" node into the TextView with the given id;
                                        // missing keys show unknownText.
                                        fillOcrField(R.id.tv_id, "id");
                                        fillOcrField(R.id.tv_name, "name");
                                        fillOcrField(R.id.tv_birth_day, "birth_day");
                                        fillOcrField(R.id.tv_recent_location, "recent_location");
                                        fillOcrField(R.id.tv_gender, "gender");
                                        fillOcrField(R.id.tv_issue_date, "issue_date");
                                        fillOcrField(R.id.tv_valid_date_id, "valid_date");
                                        fillOcrField(R.id.tv_issue_place, "issue_place");
                                        // Icons are set after the text fields; the return skips
                                        // the red color step below, which only the error paths
                                        // reach.
                                        bindIdCardIcons();
                                        return;
                                    }
                                    // Reached only when the response parsed but its message was
                                    // null; it is shown as an error code like any other failure.
                                    String str_msg = getResources().getString(R.string.str_errorCode);
                                    idErrorText.setText(str_msg);
                                }

                                idErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                            } else {
                                // With no parsed response, ocrJson is replaced by an error text,
                                // so a later fillOcrField call shows unknownText and a later bind
                                // call leaves the icons unchanged.
                                idErrorText.setText(getResources().getString(R.string.cannot_connect_server));
                                idErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                                ocrJson = getResources().getString(R.string.ekyc_error_ocr_not_extract);
                            }
                        } catch (Exception e) {
                            // Any exception in this branch, such as malformed JSON, ends here with
                            // the cannot_connect_server text in red and the same ocrJson
                            // replacement.
                            e.printStackTrace();
                            idErrorText.setText(getResources().getString(R.string.cannot_connect_server));
                            idErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                            Log.e("IDG_ResultFragment", "Cannot extract info -> " + e);
                            ocrJson = getResources().getString(R.string.ekyc_error_ocr_not_extract);
                        }
                    } else if (AppConfig.maxRetries == 2) {
                        // The passport branch follows the identity branch step for step, using
                        // PassportResultType, the passport views and bindPassportIcons.
                        try {
                            ApiResponse<PassportResult> response;
                            response = gson.fromJson(result,
                                new PassportResultType().getType());

                            // ocrJson already holds the raw result at this point, so this logs the
                            // response that was just parsed.
                            Log.d("IDG_ResultFragment", "RESULT" + ocrJson);

                            if (response != null) {
                                String msg = null;
                                String warningMsg = null;
                                try {
                                    msg = response.message;
                                } catch (Exception e) {
                                    Log.e("IDG_ResultFragment", "Cannot extract msg -> " + e);
                                }

                                try {
                                    if (response.data.warningMsg != null) {
                                        warningMsg = response.data.warningMsg.get(0);
                                    }
                                } catch (Exception e) {
                                    Log.d("IDG_ResultFragment", "Cannot extract warning msg");
                                }


                                if (msg != null && !msg.equals("IDG-00000000")) {
                                    String str_msg = getString(R.string.str_errorCode);
                                    try {
                                        if (response.message.trim().equals("IDG-00000090")) {
                                            showDialog(getResources().getString(R.string.str_expert_token));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    passportErrorText.setText(str_msg);
                                } else {
                                    if (msg != null) {
                                        try {
                                            if (warningMsg != null && !warningMsg.isEmpty()) {
                                                passportErrorText.setText(warningMsg);
                                                passportErrorText.setTextColor(getResources().getColor(R.color.md_yellow_600));
                                            } else {
                                                passportErrorText.setText(getResources().getString(R.string.ekyc_valid_notice));
                                                passportErrorText.setTextColor(getResources().getColor(R.color.md_green_600));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // passport id
                                        fillOcrField(R.id.tv_id_passport, "id");
                                        // The "id" call just above also runs the per-character
                                        // probability logic in fillOcrField, which updates
                                        // idProbIcon of the ID-card panel and rebuilds idHtml; the
                                        // HTML only replaces tv_id, so the passport id stays plain
                                        // text.
                                        fillOcrField(R.id.tv_name_passport, "name");
                                        fillOcrField(R.id.tv_gender_passport, "gender");
                                        fillOcrField(R.id.tv_birth_day_passport, "birth_day");
                                        fillOcrField(R.id.tv_birth_place_passport, "birth_place");
                                        fillOcrField(R.id.tv_issue_date_passport, "issue_date");
                                        fillOcrField(R.id.tv_valid_date_passport, "valid_date");
                                        fillOcrField(R.id.tv_issue_place_passport, "issue_place");
                                        // Icons after fields, then return so the red color step
                                        // below runs only on error paths.
                                        bindPassportIcons();
                                        return;
                                    }
                                    String str_msg = getString(R.string.str_errorCode);
                                    passportErrorText.setText(str_msg);
                                }
                                // Reached by both error paths of a parsed response: a non-success
                                // message and a null message.
                                passportErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                            } else {
                                passportErrorText.setText(getResources().getString(R.string.cannot_connect_server));
                                passportErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                                ocrJson = getResources().getString(R.string.ekyc_error_ocr_not_extract);
                            }
                        } catch (Exception e) {
                            passportErrorText.setText(getResources().getString(R.string.cannot_connect_server));
                            passportErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                            Log.e("IDG_ResultFragment", "Cannot extract info -> " + e);
                            ocrJson = getResources().getString(R.string.ekyc_error_ocr_not_extract);
                        }
                    } else if (AppConfig.maxRetries == 4) {
                        // The driver branch follows the same steps with DriverResultType, the
                        // driver views, nine fields and bindDriverIcons.
                        try {
                            ApiResponse<IdCardInfoResult> response;
                            response = gson.fromJson(result,
                                new DriverResultType().getType());

                            Log.d("IDG_ResultFragment", "RESULT" + ocrJson);

                            if (response != null) {
                                String msg = null;
                                String warningMsg = null;
                                try {
                                    msg = response.message;
                                } catch (Exception e) {
                                    Log.e("IDG_ResultFragment", "Cannot extract msg -> " + e);
                                }

                                try {
                                    if (response.data.warningMsg != null) {
                                        warningMsg = response.data.warningMsg.get(0);
                                    }
                                } catch (Exception e) {
                                    Log.d("IDG_ResultFragment", "Cannot extract warning msg");
                                }


                                if (msg != null && !msg.equals("IDG-00000000")) {
                                    String str_msg = getString(R.string.str_errorCode);
                                    try {
                                        if (response.message.trim().equals("IDG-00000090")) {
                                            showDialog(getResources().getString(R.string.str_expert_token));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    driverErrorText.setText(str_msg);
                                } else {
                                    if (msg != null) {
                                        try {
                                            if (warningMsg != null && !warningMsg.isEmpty()) {
                                                driverErrorText.setText(warningMsg);
                                                driverErrorText.setTextColor(getResources().getColor(R.color.md_yellow_600));
                                            } else {
                                                driverErrorText.setText(getResources().getString(R.string.ekyc_valid_notice));
                                                driverErrorText.setTextColor(getResources().getColor(R.color.md_green_600));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // driver id
                                        fillOcrField(R.id.tv_id_driver, "id");
                                        fillOcrField(R.id.tv_name_driver, "name");
                                        fillOcrField(R.id.tv_gender_driver, "gender");
                                        fillOcrField(R.id.tv_birth_day_driver, "birth_day");
                                        // The driver birth-place view is filled from
                                        // recent_location, and bindDriverIcons sets
                                        // driverBirthPlaceIcon from recent_location_prob, so text
                                        // and icon use the same key.
                                        fillOcrField(R.id.tv_birth_place_driver, "recent_location");
                                        fillOcrField(R.id.tv_issue_date_driver, "issue_date");
                                        fillOcrField(R.id.tv_valid_date_driver, "valid_date");
                                        fillOcrField(R.id.tv_issue_place_driver, "issue_place");
                                        fillOcrField(R.id.tv_rank_driver, "rank");
                                        // Icons after fields; the return keeps the red color step
                                        // below for the error paths only.
                                        bindDriverIcons();
                                        return;
                                    }
                                    String str_msg = getString(R.string.str_errorCode);
                                    driverErrorText.setText(str_msg);
                                }
                                // Reached by both error paths of a parsed driver response: a
                                // non-success message and a null message.
                                driverErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                            } else {
                                driverErrorText.setText(getResources().getString(R.string.cannot_connect_server));
                                driverErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                                ocrJson = getResources().getString(R.string.ekyc_error_ocr_not_extract);
                            }
                        } catch (Exception e) {
                            driverErrorText.setText(getResources().getString(R.string.cannot_connect_server));
                            driverErrorText.setTextColor(getResources().getColor(R.color.md_red_600));
                            Log.e("IDG_ResultFragment", "Cannot extract info -> " + e);
                            ocrJson = getResources().getString(R.string.ekyc_error_ocr_not_extract);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads fieldName from the "object" node of ocrJson and writes it into the TextView with
     * viewId, using unknownText when the value is empty or cannot be read. For the "id" field it
     * also builds idHtml with low-confidence characters in red and sets idProbIcon. It touches
     * views directly, so it must run on the UI thread, as it does when showOcrResult calls it.
     */
    public void fillOcrField(int viewId, String fieldName) {
        String val = null;
        // Set only after the highlight loop has finished for every character, so a failure
        // part-way leaves the plain id in place.
        boolean htmlBuilt = false;

        try {
            // Parsed again on every call; one OCR response leads to eight or nine full parses of
            // the same string.
            JSONObject mRoot = new JSONObject(ocrJson);
            val = mRoot.getJSONObject("object").getString(fieldName);
            if (fieldName.equals("id")) {
                String probStr = mRoot.getJSONObject("object").getString(
                    "id_probs");
                // Drops the first and last characters, such as brackets, before splitting:
                // "[0.99,0.91,0.95]" becomes "0.99,0.91,0.95" and then three probability strings.
                probStr = probStr.substring(1, probStr.length() - 1);
                String[] probList = probStr.split(",");

                // Splitting on the empty pattern gives one element per character, so "079" becomes
                // "0", "7", "9".
                String[] listId = val.split("");

                // A leading blank element is removed so that index i of listId lines up with index
                // i of probList.
                if (listId[0].trim().equals("")) {
                    listId = Arrays.copyOfRange(listId, 1, listId.length);
                }

                ArrayList<String> listProb = new ArrayList<String>();
                if (probList.length > 0) {
                    // Cleared before rebuilding so characters from an earlier id do not carry over
                    // into this one.
                    idHtml = "";
                    // Characters read with low confidence are shown in red
                    for (int index = 0; index < listId.length;
                        index++) {
                        // Probabilities are matched to characters by position. If id_probs has
                        // fewer entries than the id has characters, this index throws, the outer
                        // catch runs, and the field shows the plain id.
                        listProb.add(probList[index]);
                        // Worked case: id "079" with probabilities 0.99, 0.91, 0.95 puts only the
                        // 7 in the red font tag, since 0.91 is below 0.93; a value of exactly 0.93
                        // is not marked.
                        if (Double.parseDouble(listProb.get(index)) < 0.93) {
                            listId[index] =
                                "<font color=\"#ff3d00\">" + listId[index] +
                                    "</font>";
                        }
                        idHtml += listId[index];
                    }
                    htmlBuilt = true;

                    try {
                        // The icon starts as correct and flips to not-correct at the first
                        // probability under 0.93; with the 0.91 above it ends not-correct,
                        // matching the red highlight from the same list.
                        idProbIcon.setImageResource(R.mipmap.ic_correct);
                        for (int i = 0; i < listProb.size(); i++) {
                            if (Double.parseDouble(listProb.get(i)) < 0.93) {
                                idProbIcon.setImageResource(R.mipmap.ic_not_correct);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // An empty string from the JSON is shown as the unknownText placeholder rather than a
            // blank field.
            if (val.equals("")) {
                val = unknownText;
            }
        } catch (Exception e) {
            // If the failure came after val was read, for example a missing or unparseable
            // id_probs, val still holds the plain id; only a null or empty value is swapped for
            // unknownText.
            Log.e("IDG_ResultFragment", "Cannot extract " + fieldName + " -> " + e);
            if (val == null || val.equals("")) {
                val = unknownText;
            }
        }

        // A view id that is not in rootView makes the cast or setText throw; it is caught and
        // printed, so a bad id does not end the caller's field filling.
        try {
            ((TextView) rootView.findViewById(viewId)).setText(val);

            // For tv_id the plain value set just above is replaced by idHtml, but only when idHtml
            // was fully built for every character in this call.
            if (viewId == R.id.tv_id && htmlBuilt) {
                ((TextView) rootView.findViewById(viewId)).setText(
                    Html.fromHtml(idHtml, Html.FROM_HTML_MODE_COMPACT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Sets the ID-card confidence icons from the *_prob values: at or above 0.93 shows correct,
     * below it or a missing key shows not-correct. A missing "object" node throws JSONException,
     * which is caught and leaves every icon unchanged; a non-numeric value stops the method at
     * that field and leaves the rest unchanged.
     */
    public void bindIdCardIcons() {
        try {
            JSONObject mRoot = new JSONObject(ocrJson);
            JSONObject objectJsonObject = mRoot.getJSONObject("object");
            if (objectJsonObject != null) {
                if (objectJsonObject.has("name_prob")) {
                    if (objectJsonObject.getDouble("name_prob") >= 0.93) {
                        nameProbIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        nameProbIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    nameProbIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                // issue_place_prob drives originLocationIcon; this is the icon placed next to the
                // issue-place field.
                if (objectJsonObject.has("issue_place_prob")) {
                    if (mRoot.getJSONObject("object").getDouble("issue_place_prob") >= 0.93) {
                        originLocationIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        originLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    originLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                // The issue date is handled separately because it may arrive as a per-character
                // array instead of a single value.
                setIssueDateIcon(mRoot, issueDateIcon);

                // Same threshold for the valid date: 0.93 gives correct, 0.929 gives not-correct.
                if (objectJsonObject.has("valid_date_prob")) {
                    if (objectJsonObject.getDouble("valid_date_prob") >= 0.93) {
                        validDateIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        validDateIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    validDateIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("recent_location_prob")) {
                    if (objectJsonObject.getDouble("recent_location_prob") >= 0.93) {
                        recentLocationIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        recentLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    recentLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("birth_day_prob")) {
                    if (objectJsonObject.getDouble("birth_day_prob") >= 0.93) {
                        birthDayProbIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        birthDayProbIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    birthDayProbIcon.setImageResource(R.mipmap.ic_not_correct);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme for the passport panel: id, name, gender, birth day, birth place, issue date,
     * valid date and issue place, each correct at or above 0.93 and not-correct below it or when
     * the key is missing.
     */
    public void bindPassportIcons() {
        try {
            JSONObject mRoot = new JSONObject(ocrJson);
            JSONObject objectJsonObject = mRoot.getJSONObject("object");
            if (objectJsonObject != null) {
                if (objectJsonObject.has("id_prob")) {
                    if (objectJsonObject.getDouble("id_prob") >= 0.93) {
                        idPassportProbIcon.setImageResource(R.mipmap.ic_correct);
                    }else {
                        idPassportProbIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    idPassportProbIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("name_prob")) {
                    if (objectJsonObject.getDouble("name_prob") >= 0.93) {
                        passportNameIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        passportNameIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    passportNameIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("gender_prob")) {
                    if (objectJsonObject.getDouble("gender_prob") >= 0.93) {
                        passportGenderIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        passportGenderIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    passportGenderIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("birth_day_prob")) {
                    if (objectJsonObject.getDouble("birth_day_prob") >= 0.93) {
                        passportBirthDayIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        passportBirthDayIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    passportBirthDayIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("birth_place_prob")) {
                    if (objectJsonObject.getDouble("birth_place_prob") >= 0.93) {
                        passportBirthPlaceIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        passportBirthPlaceIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    passportBirthPlaceIcon.setImageResource(R.mipmap.ic_not_correct);
                }



                setIssueDateIcon(mRoot, passportIssueDateIcon);

                if (objectJsonObject.has("valid_date_prob")) {
                    if (objectJsonObject.getDouble("valid_date_prob") >= 0.93) {
                        passportValidDateIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        passportValidDateIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    passportValidDateIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                // issue_place_prob drives passportOriginLocationIcon, the icon next to the
                // passport issue-place field.
                if (objectJsonObject.has("issue_place_prob")) {
                    if (objectJsonObject.getDouble("issue_place_prob") >= 0.93) {
                        passportOriginLocationIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        passportOriginLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    passportOriginLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme for the driver panel, plus the rank icon, which is shown or hidden depending on
     * whether rank_prob exists.
     */
    public void bindDriverIcons() {
        try {
            JSONObject mRoot = new JSONObject(ocrJson);
            JSONObject objectJsonObject = mRoot.getJSONObject("object");
            if (objectJsonObject != null) {
                if (objectJsonObject.has("id_prob")) {
                    if (objectJsonObject.getDouble("id_prob") >= 0.93) {
                        driverIdProbIcon.setImageResource(R.mipmap.ic_correct);
                    }else {
                        driverIdProbIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverIdProbIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("name_prob")) {
                    if (objectJsonObject.getDouble("name_prob") >= 0.93) {
                        driverNameIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        driverNameIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverNameIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("gender_prob")) {
                    if (objectJsonObject.getDouble("gender_prob") >= 0.93) {
                        driverGenderIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        driverGenderIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverGenderIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("birth_day_prob")) {
                    if (objectJsonObject.getDouble("birth_day_prob") >= 0.93) {
                        driverBirthDayIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        driverBirthDayIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverBirthDayIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                // Shared with the other panels; it picks between issue_date_probs and
                // issue_date_prob.
                setIssueDateIcon(mRoot, driverIssueDateIcon);

                if (objectJsonObject.has("valid_date_prob")) {
                    if (objectJsonObject.getDouble("valid_date_prob") >= 0.93) {
                        driverValidDateIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        driverValidDateIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverValidDateIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                if (objectJsonObject.has("issue_place_prob")) {
                    if (objectJsonObject.getDouble("issue_place_prob") >= 0.93) {
                        driverOriginLocationIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        driverOriginLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverOriginLocationIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                // recent_location_prob drives the birth-place icon, matching fillOcrField, which
                // fills that field from recent_location.
                if (objectJsonObject.has("recent_location_prob")) {
                    if (objectJsonObject.getDouble("recent_location_prob") >= 0.93) {
                        driverBirthPlaceIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        driverBirthPlaceIcon.setImageResource(R.mipmap.ic_not_correct);
                    }
                } else {
                    driverBirthPlaceIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                // Rank outcomes: at or above 0.93 the icon is visible and correct; below it the
                // icon is visible and not-correct and the method returns; with no rank_prob the
                // icon is made invisible. For example 0.5 shows not-correct, and a response
                // without the key hides the icon.
                if (objectJsonObject.has("rank_prob")) {
                    if (objectJsonObject.getDouble("rank_prob") >= 0.93) {
                        driverRankIcon.setVisibility(View.VISIBLE);
                        driverRankIcon.setImageResource(R.mipmap.ic_correct);
                    } else {
                        if (objectJsonObject.has("rank_prob")) {
                            if (objectJsonObject.getDouble("rank_prob") < 0.93) {
                                driverRankIcon.setVisibility(View.VISIBLE);
                                driverRankIcon.setImageResource(R.mipmap.ic_not_correct);
                                return;
                            }
                        }
                        driverRankIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (objectJsonObject.has("rank_prob")) {
                        if (objectJsonObject.getDouble("rank_prob") < 0.93) {
                            driverRankIcon.setVisibility(View.VISIBLE);
                            driverRankIcon.setImageResource(R.mipmap.ic_not_correct);
                            return;
                        }
                    }
                    driverRankIcon.setVisibility(View.INVISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Static so every panel can use it with the parsed root and its own icon. It prefers the
     * issue_date_probs array, which counts as correct only when every element is at least 0.93,
     * and falls back to the single issue_date_prob. With neither key the icon is left as it was,
     * and any exception is caught, also leaving it unchanged.
     */
    public static void setIssueDateIcon(JSONObject mRoot, ImageView issueDateIcon) {
        try {
            if (mRoot.getJSONObject("object").has("issue_date_probs")) {
                JSONArray issueDateProb = mRoot.getJSONObject("object").getJSONArray("issue_date_probs");
                boolean check = true;
                // An empty array never enters the loop, so check stays true and the icon shows
                // correct.
                for (int i = 0; i < issueDateProb.length(); i++) {
                    // String.valueOf followed by parseDouble accepts both numbers and numeric
                    // strings: for 0.97 and "0.90" the second element sets check to false and ends
                    // the loop.
                    if (Double.parseDouble(String.valueOf(issueDateProb.get(i))) < 0.93) {
                        check = false;
                        break;
                    }
                }

                if (check) {
                    issueDateIcon.setImageResource(R.mipmap.ic_correct);
                } else {
                    issueDateIcon.setImageResource(R.mipmap.ic_not_correct);
                }

                Log.d("IDG_ResultFragment", "check issue date: " + check);
            } else if (mRoot.getJSONObject("object").has("issue_date_prob")) {
                // Single-value form: 0.95 gives correct, 0.90 gives not-correct.
                double issueDateProb = mRoot.getJSONObject("object").getDouble("issue_date_prob");
                boolean check = true;
                if (issueDateProb >= 0.93) {
                    check = true;
                } else {
                    check = false;
                }

                if (check) {
                    issueDateIcon.setImageResource(R.mipmap.ic_correct);
                } else {
                    issueDateIcon.setImageResource(R.mipmap.ic_not_correct);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the compare, liveness and face-match rows of all three panels and both portrait
     * images, leaving the document images and OCR fields. It is not posted to the UI thread, so
     * the caller must already be on it.
     */
    public final void hideAllResultViews() {
        compareIdLayout.setVisibility(View.GONE);
        comparePassportLayout.setVisibility(View.GONE);
        compareDriverLayout.setVisibility(View.GONE);

        livenessIdLayout.setVisibility(View.GONE);
        livenessPassportLayout.setVisibility(View.GONE);
        livenessDriverLayout.setVisibility(View.GONE);

        addFaceIdLayout.setVisibility(View.GONE);
        addFacePassportLayout.setVisibility(View.GONE);
        addFaceDriverLayout.setVisibility(View.GONE);

        portraitReviewImage.setVisibility(View.GONE);
        portraitImage.setVisibility(View.GONE);
    }

    /**
     * Posts a FaceAddFailRunnable built with this fragment to the UI thread; when
     * getCaptureCallback returns null nothing is posted.
     */
    public final void refreshResults() {
        Activity activity = getCaptureCallback();
        if (activity != null) {
            activity.runOnUiThread(new FaceAddFailRunnable(this));
        }
    }

    /**
     * Dispatches on the clicked view's id; each branch only changes images and visibility, and
     * logViewClick runs after every click.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Exit calls onExit first and then finishes the hosting activity, so the listener runs
            // while the activity still exists.
            if (id == R.id.btnExit) {
                ((ExitListener) exitListener).onExit();
                // finish is skipped when getActivity() returns null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else if (id == R.id.imgFrontReview) {
                // A document thumbnail opens the review layout with that bitmap large and hides
                // the result layout; the back button branch below reverses this.
                previewPortraitImage.setVisibility(View.GONE);
                previewImage.setImageBitmap(frontBitmap);
                previewImage.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                reviewLayout.setVisibility(View.VISIBLE);
            } else if (id == R.id.imgRearReview) {
                previewPortraitImage.setVisibility(View.GONE);
                previewImage.setImageBitmap(rearBitmap);
                previewImage.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                reviewLayout.setVisibility(View.VISIBLE);
            } else if (id == R.id.imgPortraitReview) {
                // The portrait review shows previewPortraitImage, whose bitmap was set in
                // onCreateView, and hides the document preview.
                previewImage.setVisibility(View.GONE);
                previewPortraitImage.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                reviewLayout.setVisibility(View.VISIBLE);
            } else if (id == R.id.btnBack) {
                // Back restores the result layout and hides the review layout; the bitmaps in the
                // review views stay as they are.
                resultLayout.setVisibility(View.VISIBLE);
                reviewLayout.setVisibility(View.GONE);
            } else if (id == R.id.imgRear) {
                // Inside the review layout, the rear and front images switch the large preview
                // without touching either layout's visibility.
                previewImage.setImageBitmap(rearBitmap);
                previewImage.setVisibility(View.VISIBLE);
                previewPortraitImage.setVisibility(View.GONE);
            } else if (id == R.id.imgFront) {
                previewImage.setImageBitmap(frontBitmap);
                previewImage.setVisibility(View.VISIBLE);
                previewPortraitImage.setVisibility(View.GONE);
            } else if (id == R.id.imgPortrait) {
                // The portrait image shows previewPortraitImage and hides the document preview.
                previewImage.setImageBitmap(portraitBitmap);
                previewImage.setVisibility(View.GONE);
                previewPortraitImage.setVisibility(View.VISIBLE);
            }

            // Runs for every click, including exit and ids that match no branch.
            logViewClick(view);
        }
    };
}
