/*
 * Front-side document capture screen with two steps: step 1 shows the camera guide and capture
 * button, and step 2 shows the captured preview with Next and Repeat. A capture arrives through
 * setCapturedImages, which copies the bitmaps, may validate the preview with CardWrapper, and
 * switches to step 2 on the UI thread. Next hands the front and preview images to the activity as
 * a CaptureListener, and Repeat recycles them and returns to step 1. The texts for each document
 * kind are picked from AppConfig.maxRetries, and CardWrapper is initialized in onCreateView and
 * released in onDestroy.
 */
package app.ekyc2;

import ai.icenter.face3d.native_lib.CardWrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;

import app.ekyc3.ImageSaver;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.app.R;
import com.telviren.innovation.ai.cv.Core;

public class EkycFrontFragment extends BaseCaptureFragment {
    public static final int DEFAULT_FLAG = 0;
    public Button btnForceExit;
    public TextView guildBottomText;
    public ImageView btnGuildImg;
    public LinearLayout llTradeMarkTopLeft;
    public LinearLayout btnListImage;
    public TextView chooseNextText;
    public RelativeLayout mPreviewLayout;
    public LinearLayout btnRepeat;
    public ImageView previewImg;
    public TextView descriptionText;
    public LinearLayout btnNext;
    public TextView btnNextText;
    public TextView btnRepeatText;
    public LinearLayout llTradeMarkStopBg;
    public LottieAnimationView iconDocumentCapture;
    public TextView btnGuide;
    /**
     * Copies owned by this fragment, made in setCapturedImages; recycleBitmaps frees them and sets
     * them to null.
     */
    public Bitmap frontBitmap;
    public Bitmap previewBitmap;
    /**
     * Detection results, filled only in simulator mode when Next is pressed.
     */
    public Core.Result frontResult;
    public Core.Result previewResult;
    /**
     * Must be a CaptureListener when Next is pressed, since the click handler casts it to that
     * interface.
     */
    public BaseEkycActivity listener;
    public LinearLayout mRoutineGuildLayout;
    public LinearLayout mTopLayout;
    public TextView guildImgText;
    public LinearLayout guildBottom;
    public TextView guildTopText;
    /**
     * One listener shared by the capture, exit, Next and Repeat buttons; it dispatches on the view
     * id, and isDoubleClick drops rapid repeated taps before any action or logging.
     */
    public final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (EkycFrontFragment.this.isDoubleClick()) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.btnNext) {
                // Disabled so a second tap cannot hand the images on twice; the next setStep(2)
                // enables it again.
                EkycFrontFragment.this.btnNext.setEnabled(false);
                // In simulator mode both bitmaps go through Core.detect, and the images handed on
                // are rebuilt from the detected indices instead of being the captured bitmaps.
                if (AppConfig.isSimulator) {
                    EkycFrontFragment ekycFrontFragment = EkycFrontFragment.this;
                    ekycFrontFragment.previewResult = Core.detect(EkycUtils.bitmapToPixelArray(ekycFrontFragment.previewBitmap));
                    EkycFrontFragment ekycFrontFragment2 = EkycFrontFragment.this;
                    ekycFrontFragment2.frontResult = Core.detect(EkycUtils.bitmapToPixelArray(ekycFrontFragment2.frontBitmap));
                    // A blank stored full name is filled from the front result's label; a name
                    // that is already set is kept.
                    if (EkycUtils.isBlank(AppConfig.fullName)) {
                        Core.Result result = EkycFrontFragment.this.frontResult;
                        if (result != null) {
                            AppConfig.fullName = result.label;
                        }
                    }
                    Core.Result result2 = EkycFrontFragment.this.previewResult;
                    if (result2 != null && EkycFrontFragment.this.frontResult != null) {
                        Bitmap previewImage = EkycUtils.pixelsToBitmap(result2.indices);
                        Bitmap frontImage = EkycUtils.pixelsToBitmap(EkycFrontFragment.this.frontResult.indices);
                        // The preview is saved only when both rebuilt images are non-null and not
                        // recycled, but the listener is called either way once both results exist.
                        if (!EkycUtils.anyNullOrRecycled(previewImage, frontImage)) {
                            ImageSaver.save(EkycFrontFragment.this.getContext(), previewImage, "front_preview");
                        }
                        if (EkycFrontFragment.this.listener != null) {
                            ((CaptureListener) EkycFrontFragment.this.listener).onImagesReady(frontImage, previewImage);
                        }
                    }
                } else {
                    // Outside simulator mode the stored copies themselves are saved and passed on,
                    // with the front image first and the preview second.
                    ImageSaver.save(EkycFrontFragment.this.getActivity(), EkycFrontFragment.this.previewBitmap, "front_preview");
                    ((CaptureListener) EkycFrontFragment.this.listener).onImagesReady(EkycFrontFragment.this.frontBitmap, EkycFrontFragment.this.previewBitmap);
                }
            } else if (viewId == R.id.btnRepeat) {
                // Recycling before returning to step 1 drops the previous capture, so the next
                // setCapturedImages stores fresh copies.
                EkycFrontFragment.this.recycleBitmaps();
                EkycFrontFragment.this.setStep(1);
            } else if (viewId == R.id.btnForceExit) {
                if (EkycFrontFragment.this.getActivity() != null && (EkycFrontFragment.this.getActivity() instanceof BaseEkycActivity)) {
                    ((BaseEkycActivity) EkycFrontFragment.this.getActivity()).finishWithLastStep();
                }
            } else if (viewId == R.id.btnCapture && EkycFrontFragment.this.getCaptureCallback() != null) {
                // A capture is requested only when a capture callback exists; otherwise the tap is
                // just logged.
                EkycFrontFragment.this.getCaptureCallback().faceTracker.capture(false);
            }
            // Every click that passes the double-click check is logged, including the Next, Repeat
            // and exit clicks.
            EkycFrontFragment.this.logViewClick(view);
        }
    };

    /**
     * Receives the front image first and the preview second, matching both calls in the Next
     * handler.
     */
    public interface CaptureListener {
        void onImagesReady(Bitmap bitmap, Bitmap bitmap2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ekyc_front, container, false);
        // Resets the static camera mode shared by all BaseCaptureFragment instances to 0.
        BaseCaptureFragment.cameraMode = 0;
        this.mRoutineGuildLayout = inflate.findViewById(R.id.blendedLayout);
        this.mTopLayout = inflate.findViewById(R.id.viewCameraFocus);
        this.guildImgText = inflate.findViewById(R.id.tvGuildImage);
        this.guildBottom = inflate.findViewById(R.id.guideLayout);
        this.guildTopText = inflate.findViewById(R.id.tvGuideTop);
        this.btnForceExit = inflate.findViewById(R.id.btnForceExit);
        this.guildBottomText = inflate.findViewById(R.id.tvGuideBottom);
        this.btnGuildImg = inflate.findViewById(R.id.btnCapture);
        ImageView btnSwitch = inflate.findViewById(R.id.btnSwitchCamera);
        this.llTradeMarkTopLeft = inflate.findViewById(R.id.llTradeMark);
        this.btnListImage = inflate.findViewById(R.id.btnList);
        this.iconDocumentCapture = inflate.findViewById(R.id.animationDocumentResult);
        this.iconDocumentCapture.bringToFront();
        this.mPreviewLayout = inflate.findViewById(R.id.viewCameraResult);
        this.btnGuide = inflate.findViewById(R.id.tvTopResult);
        // The top result label stays hidden until step 2 shows it for ID and military cards.
        this.btnGuide.setVisibility(View.GONE);
        this.btnRepeat = inflate.findViewById(R.id.btnRepeat);
        this.previewImg = inflate.findViewById(R.id.imgCaptured);
        this.descriptionText = inflate.findViewById(R.id.tv_description);
        this.btnNext = inflate.findViewById(R.id.btnNext);
        this.btnNextText = inflate.findViewById(com.facebook.stetho.R.id.text);
        this.btnRepeatText = inflate.findViewById(R.id.textRepeat);
        this.llTradeMarkStopBg = inflate.findViewById(R.id.llTradeMarkStop);
        this.chooseNextText = inflate.findViewById(R.id.txtChooseNext);
        // Custom button colours and trademark sizes apply only when verified and both counts are
        // negative; the counts are used directly as colour ints (an opaque ARGB value such as
        // 0xFF2196F3 is negative as an int), and compressQuality and frameRate become dp widths
        // and heights.
        if (AppConfig.isVerified && AppConfig.successCount < 0 && AppConfig.failCount < 0) {
            ((GradientDrawable) this.btnNext.getBackground()).setColor(AppConfig.successCount);
            this.btnNextText.setTextColor(AppConfig.failCount);
            this.btnRepeatText.setTextColor(AppConfig.failCount);
            this.llTradeMarkTopLeft.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            this.llTradeMarkTopLeft.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
            this.llTradeMarkStopBg.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            this.llTradeMarkStopBg.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
        }
        // When not flipped, both trademark areas are shown, and a verified session with a
        // non-blank lastResponse loads their backgrounds asynchronously from assets.
        if (!AppConfig.isFlipped) {
            this.llTradeMarkTopLeft.setVisibility(View.VISIBLE);
            this.llTradeMarkStopBg.setVisibility(View.VISIBLE);
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                LinearLayout linearLayout3 = this.llTradeMarkTopLeft;
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), linearLayout3, AppConfig.lastResponse);
                LinearLayout linearLayout4 = this.llTradeMarkStopBg;
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), linearLayout4, AppConfig.lastResponse);
            }
        } else {
            this.llTradeMarkTopLeft.setVisibility(View.INVISIBLE);
            this.llTradeMarkStopBg.setVisibility(View.INVISIBLE);
        }
        // Step 1 is set only after every view is bound, since setStep writes to them.
        setStep(1);
        // Only the capture, exit, Next and Repeat buttons get the shared click listener here.
        this.mTopLayout.setOnTouchListener(new CardFocusTouchListener(this));
        this.btnGuildImg.setOnClickListener(this.mClickListener);
        this.btnForceExit.setOnClickListener(this.mClickListener);
        this.btnNext.setOnClickListener(this.mClickListener);
        this.btnRepeat.setOnClickListener(this.mClickListener);
        // Native card support is initialized here and released in onDestroy.
        CardWrapper.initialize(requireContext());
        return inflate;
    }

    @Override
    public final void onDestroy() {
        recycleBitmaps();
        // Frees the native handle, then zeroes the static handle and context so nothing later
        // reuses the released handle.
        CardWrapper.deInit(CardWrapper.nativeHandle);
        CardWrapper.nativeHandle = 0L;
        CardWrapper.context = null;
        super.onDestroy();
    }

    /**
     * Takes a card bitmap and its preview, stores immutable ARGB_8888 copies and recycles the
     * inputs, so a caller must not use the passed bitmaps after a call that gets past validation.
     */
    public final void setCapturedImages(final Bitmap cardBitmap, Bitmap cardPreviewBitmap) {
        // Null or recycled input is ignored, and the current step stays unchanged.
        if (EkycUtils.anyNullOrRecycled(cardBitmap, cardPreviewBitmap)) {
            return;
        }
        // The preview copy is made first because the validation below reads it, and it remains the
        // stored preview even when the check fails.
        this.previewBitmap = cardPreviewBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // On first launch, a failed CardWrapper.validateFrame check shows a retry dialog and returns early. In
        // that case frontBitmap is not replaced and the inputs are not recycled.
        if (AppConfig.isFirstLaunch && !CardWrapper.validateFrame(this.previewBitmap, 0)) {
            if (getActivity() == null) {
                return;
            }
            DialogHelper.showRetryDialog(getActivity());
            return;
        }
        this.frontBitmap = cardBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // View changes are posted to the UI thread, so this method may run off it; without an
        // activity the copies are still stored, but the step does not change.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    EkycFrontFragment ekycFrontFragment = EkycFrontFragment.this;
                    ekycFrontFragment.setStep(2);
                    ekycFrontFragment.previewImg.setImageBitmap(ekycFrontFragment.previewBitmap);
                }
            });
        }
        // The inputs are recycled right after copying; the posted runnable reads only the stored
        // copies, so it is unaffected.
        cardBitmap.recycle();
        cardPreviewBitmap.recycle();
    }

    /**
     * Switches between step 1 (capture guide) and step 2 (preview); option is 1-based, so
     * stepIndex 0 is step 1, option 0 throws a NullPointerException, and values above 2 change
     * nothing.
     */
    public final void setStep(int option) {
        if (option == 0) {
            throw null;
        }
        int stepIndex = option - 1;
        if (stepIndex == 0) {
            // Step 1 sets the shared AppConfig logPrefix and selectedOption to FS and
            // Capture_Front; step 2 sets PFS and Preview_Front.
            AppConfig.logPrefix = "FS";
            AppConfig.selectedOption = "Capture_Front";
            // Next stays disabled until a capture moves the screen to step 2.
            this.btnNext.setEnabled(false);
            this.mRoutineGuildLayout.setVisibility(View.VISIBLE);
            this.guildBottom.setVisibility(View.VISIBLE);
            this.btnForceExit.setVisibility(View.VISIBLE);
            // maxRetries selects the document texts: 1 and 3 use the front-card texts and ask for
            // the rear side next, while 2 (passport texts) and 4 (driver texts) lead on to OCR;
            // any other value leaves the previous texts in place.
            if (AppConfig.maxRetries.intValue() == 1) {
                this.guildImgText.setText(getString(R.string.ekyc_capture_front_card));
                this.guildBottomText.setText(Html.fromHtml(getString(R.string.guide_for_capturing_id_card), Html.FROM_HTML_MODE_COMPACT));
                this.guildTopText.setText(Html.fromHtml(getString(R.string.str_mat_truoc_cmt), Html.FROM_HTML_MODE_COMPACT));
                // For ID cards, docSide 1 replaces the top guide text set just above.
                if (AppConfig.docSide == 1) {
                    this.guildTopText.setText(Html.fromHtml(getString(R.string.str_ccgc), Html.FROM_HTML_MODE_COMPACT));
                }
                this.chooseNextText.setText(getString(R.string.ekyc_choose_capture_rear));
            } else if (AppConfig.maxRetries.intValue() == 3) {
                this.guildImgText.setText(getString(R.string.ekyc_capture_front_card));
                this.guildBottomText.setText(Html.fromHtml(getString(R.string.guide_for_capturing_id_card), Html.FROM_HTML_MODE_COMPACT));
                this.guildTopText.setText(Html.fromHtml(getString(R.string.str_mat_truoc_cmt_quandoi), Html.FROM_HTML_MODE_COMPACT));
                this.chooseNextText.setText(getString(R.string.ekyc_choose_capture_rear));
            } else if (AppConfig.maxRetries.intValue() == 2) {
                this.guildImgText.setText("");
                this.guildBottomText.setText(Html.fromHtml(getString(R.string.guide_for_capturing_passport), Html.FROM_HTML_MODE_COMPACT));
                this.guildTopText.setText(Html.fromHtml(getString(R.string.str_thong_tin_ho_chieu), Html.FROM_HTML_MODE_COMPACT));
                this.chooseNextText.setText(getString(R.string.ekyc_choose_next_to_ocr));
            } else if (AppConfig.maxRetries.intValue() == 4) {
                this.guildImgText.setText("");
                this.guildBottomText.setText(Html.fromHtml(getString(R.string.guide_for_capturing_id_card), Html.FROM_HTML_MODE_COMPACT));
                this.guildTopText.setText(Html.fromHtml(getString(R.string.str_thong_tin_driver), Html.FROM_HTML_MODE_COMPACT));
                this.chooseNextText.setText(getString(R.string.ekyc_choose_next_to_ocr));
            }
            this.btnGuildImg.setVisibility(View.VISIBLE);
            this.btnListImage.setVisibility(View.GONE);
            ((TextView) this.btnNext.findViewById(com.facebook.stetho.R.id.text)).setText(R.string.ekyc_next);
            this.mPreviewLayout.setVisibility(View.GONE);
            return;
        }
        if (stepIndex == 1) {
            AppConfig.logPrefix = "PFS";
            AppConfig.selectedOption = "Preview_Front";
            this.btnNext.setEnabled(true);
            // The capture animation plays each time the preview step is entered.
            this.iconDocumentCapture.playAnimation();
            this.guildTopText.setText("");
            this.guildBottomText.setText("");
            this.btnGuildImg.setVisibility(View.GONE);
            this.btnListImage.setVisibility(View.VISIBLE);
            this.btnForceExit.setVisibility(View.GONE);
            // ID and military cards show the top result label and a capture-rear Next label;
            // passport and driver hide that label and keep the plain next text.
            if (AppConfig.maxRetries.intValue() == 1) {
                this.descriptionText.setText(Html.fromHtml(getString(R.string.description_capturing_id_card, getString(R.string.ekyc_front)), Html.FROM_HTML_MODE_COMPACT));
                this.btnGuide.setVisibility(View.VISIBLE);
                this.btnNextText.setText(getResources().getString(R.string.ekyc_capture_rear_card));
            } else if (AppConfig.maxRetries.intValue() == 3) {
                this.descriptionText.setText(Html.fromHtml(getString(R.string.description_capturing_military_card, getString(R.string.ekyc_front)), Html.FROM_HTML_MODE_COMPACT));
                this.btnGuide.setVisibility(View.VISIBLE);
                this.btnNextText.setText(getResources().getString(R.string.ekyc_capture_rear_card));
            } else if (AppConfig.maxRetries.intValue() == 2) {
                this.descriptionText.setText(Html.fromHtml(getString(R.string.description_capturing_passport), Html.FROM_HTML_MODE_COMPACT));
                this.btnGuide.setVisibility(View.GONE);
                this.btnNextText.setText(getResources().getString(R.string.ekyc_next));
            } else if (AppConfig.maxRetries.intValue() == 4) {
                this.descriptionText.setText(Html.fromHtml(getString(R.string.description_capturing_driver, getString(R.string.ekyc_front)), Html.FROM_HTML_MODE_COMPACT));
                this.btnGuide.setVisibility(View.GONE);
                this.btnNextText.setText(getResources().getString(R.string.ekyc_next));
            }
            this.btnRepeatText.setText(Html.fromHtml(getString(R.string.ekyc_repeat), Html.FROM_HTML_MODE_COMPACT));
            this.previewImg.setVisibility(View.VISIBLE);
            this.mPreviewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recycles and nulls each stored bitmap unless EkycUtils reports it invalid, in which case the
     * reference is left in place.
     */
    public final void recycleBitmaps() {
        if (!EkycUtils.isBitmapInvalid(this.frontBitmap)) {
            this.frontBitmap.recycle();
            this.frontBitmap = null;
        }
        if (!EkycUtils.isBitmapInvalid(this.previewBitmap)) {
            this.previewBitmap.recycle();
            this.previewBitmap = null;
        }
    }
}
