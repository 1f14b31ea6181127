/*
 * Runs the rear-side card capture screen in two UI states: state 1 shows the camera guide and
 * capture button, state 2 shows the captured rear image with Next and Repeat. The capture button
 * asks the activity's faceTracker to capture, and processCapturedImages keeps ARGB_8888 copies of
 * the front and rear bitmaps in cardBitmap and rearBitmap and switches to state 2. Next hands both
 * images to the activity as a ResultCallback, while Repeat recycles them and returns to state 1.
 * The native CardWrapper is initialized when the view is created and released in onDestroy, and
 * setUiState also writes the log prefix and selected option into AppConfig.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.app.R;
import com.telviren.innovation.ai.cv.Core;

import app.ekyc3.ImageSaver;
import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.DialogHelper;
import app.ekyc3.EkycUtils;

public class RearCardFragment extends BaseCaptureFragment {
    public static final int defaultFlag = 0;

    /**
     * Read by the Next handler and cast to ResultCallback there, so the object held here must
     * implement that interface.
     */
    public BaseEkycActivity captureCallback;

    /**
     * Front-side copy made by processCapturedImages; owned by this fragment and recycled by
     * releaseBitmaps.
     */
    public Bitmap cardBitmap;
    /**
     * Rear-side copy, also shown in capturedImageView during state 2.
     */
    public Bitmap rearBitmap;

    public LinearLayout blendLayout;
    public LinearLayout focusLayout;

    public LinearLayout guideLayout;
    public TextView guideImageText;
    public TextView topGuideText;
    public TextView bottomGuideText;
    public Button forceExitButton;

    public ImageButton captureButton;
    public ImageButton switchCameraButton;
    public LinearLayout tradeMarkLayout;
    public LinearLayout listLayout;

    public LottieAnimationView resultAnimation;
    public RelativeLayout cameraResultLayout;
    public TextView topResultText;
    public ImageView capturedImageView;
    public TextView descriptionText;

    public LinearLayout repeatButton;
    public LinearLayout nextButton;
    public TextView repeatText;
    public TextView titleText;
    public LinearLayout tradeMarkStopLayout;

    /**
     * Detection results, filled by the Next handler only when AppConfig.isSimulator is set.
     */
    public Core.Result frontResult;
    public Core.Result rearResult;

    /**
     * The host must implement this to receive the two card images when Next is pressed.
     */
    public interface ResultCallback {
        void onCardCaptured(Bitmap frontBitmap, Bitmap rearBitmap);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ekyc_rear, container, false);
        // Marks the shared BaseCaptureFragment.cameraMode for the rear-card screen.
        cameraMode = 2;

        this.blendLayout = view.findViewById(R.id.blendedLayout);
        this.focusLayout = view.findViewById(R.id.viewCameraFocus);

        this.guideImageText = view.findViewById(R.id.tvGuildImage);
        this.guideLayout = view.findViewById(R.id.guideLayout);
        this.topGuideText = view.findViewById(R.id.tvGuideTop);
        this.forceExitButton = view.findViewById(R.id.btnForceExit);
        this.bottomGuideText = view.findViewById(R.id.tvGuideBottom);

        this.captureButton = view.findViewById(R.id.btnCapture);
        this.switchCameraButton = view.findViewById(R.id.btnSwitchCamera);
        this.tradeMarkLayout =  view.findViewById(R.id.llTradeMark);
        this.listLayout = view.findViewById(R.id.btnList);

        this.resultAnimation = view.findViewById(R.id.animationDocumentResult);
        // Brought to the front so the result animation is drawn over the other result views.
        this.resultAnimation.bringToFront();
        this.cameraResultLayout = view.findViewById(R.id.viewCameraResult);
        this.topResultText = view.findViewById(R.id.tvTopResult);
        this.topResultText.setVisibility(View.GONE);

        this.repeatButton = view.findViewById(R.id.btnRepeat);
        this.capturedImageView = view.findViewById(R.id.imgCaptured);
        this.descriptionText = view.findViewById(R.id.tv_description);
        this.nextButton = view.findViewById(R.id.btnNext);
        this.repeatText = view.findViewById(R.id.textRepeat);
        this.titleText = view.findViewById(com.facebook.stetho.R.id.text);
        this.tradeMarkStopLayout =  view.findViewById(R.id.llTradeMarkStop);

        // Custom colors are applied only when both AppConfig.successCount and failCount are
        // negative, as packed ARGB colors with a high alpha byte are; successCount fills the Next
        // button and failCount colors the title and repeat texts.
        if (AppConfig.isVerified && AppConfig.successCount < 0 && AppConfig.failCount < 0) {
            ((GradientDrawable) this.nextButton.getBackground()).setColor(AppConfig.successCount);
            this.titleText.setTextColor(AppConfig.failCount);
            this.repeatText.setTextColor(AppConfig.failCount);

            // AppConfig.compressQuality and frameRate are taken as dp sizes for both trademark
            // layouts and converted to pixels.
            this.tradeMarkLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            this.tradeMarkLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);

            this.tradeMarkStopLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            this.tradeMarkStopLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
        }

        // Trademarks are shown unless AppConfig.isFlipped is set; INVISIBLE rather than GONE keeps
        // their space in the layout.
        if (!AppConfig.isFlipped) {
            this.tradeMarkLayout.setVisibility(View.VISIBLE);
            this.tradeMarkStopLayout.setVisibility(View.VISIBLE);

            // The same asset named by AppConfig.lastResponse is loaded asynchronously into both
            // trademark layouts.
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                LinearLayout layout1 = this.tradeMarkLayout;
                String logo = AppConfig.lastResponse;
                EkycUtils.setBackgroundFromAssetAsync(this.getActivity(), layout1, logo);

                LinearLayout layout = this.tradeMarkStopLayout;
                String logo2 = AppConfig.lastResponse;
                EkycUtils.setBackgroundFromAssetAsync(this.getActivity(), layout, logo2);
            }
        } else {
            this.tradeMarkLayout.setVisibility(View.INVISIBLE);
            this.tradeMarkStopLayout.setVisibility(View.INVISIBLE);
        }

        // The screen always opens in the capture state.
        this.setUiState(1);

        LinearLayout layout = this.focusLayout;
        View.OnTouchListener cameraFocusTouchListener = new CameraFocusTouchListener(this);
        layout.setOnTouchListener(cameraFocusTouchListener);

        // One shared listener serves all four buttons and branches on the view id.
        View.OnClickListener listener = this.clickListener;

        this.captureButton.setOnClickListener(listener);
        this.forceExitButton.setOnClickListener(listener);
        this.nextButton.setOnClickListener(listener);
        this.repeatButton.setOnClickListener(listener);

        // Paired with onDestroy, which calls CardWrapper.deInit and then resets CardWrapper.nativeHandle and
        // CardWrapper.context.
        CardWrapper.initialize(this.requireContext());
        return view;

    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Debounced through BaseCaptureFragment, so a second tap within one second is dropped
            // before any branch or logging runs.
            if (isDoubleClick()) return;
            int id = view.getId();
            if (id == R.id.btnNext) {
                // Disabled at once so Next cannot send twice; only setUiState(2), which follows a
                // new capture, enables it again.
                nextButton.setEnabled(false);

                if(!AppConfig.isSimulator) {
                    ImageSaver.saveImage(getContext(), rearBitmap, "rear_preview");
                    // On this path the fragment's own copies go to the callback unchanged.
                    ResultCallback cb = (ResultCallback)captureCallback;
                    cb.onCardCaptured(cardBitmap, rearBitmap);
                }else {
                    // Both bitmaps pass through Core.detect. Nothing is sent when either result is
                    // null.
                    rearResult = Core.detect(EkycUtils.bitmapToPixelArray(rearBitmap));

                    frontResult = Core.detect(EkycUtils.bitmapToPixelArray(cardBitmap));

                    // The front label fills AppConfig.fullName only when no name is set yet.
                    if (EkycUtils.isBlank(AppConfig.fullName) && frontResult != null) {
                        AppConfig.fullName = frontResult.label;
                    }

                    if (rearResult != null && frontResult != null) {
                        // These locals shadow the fields: the callback receives bitmaps rebuilt
                        // from the detection indices, while cardBitmap and rearBitmap keep the
                        // captured copies.
                        Bitmap rearBitmap = EkycUtils.pixelsToBitmap(rearResult.indices);
                        Bitmap frontBitmap = EkycUtils.pixelsToBitmap(frontResult.indices);

                        // The preview is saved only when both rebuilt bitmaps exist and are not
                        // recycled, but the callback is still called when they are not.
                        if (!EkycUtils.anyNullOrRecycled(rearBitmap, frontBitmap)) {
                            ImageSaver.saveImage(getContext(), rearBitmap, "rear_preview");
                        }
                        if (captureCallback != null) {
                            ResultCallback cb = (ResultCallback)captureCallback;
                            cb.onCardCaptured(frontBitmap, rearBitmap);
                        }
                    }
                }
            } else if (id == R.id.btnRepeat) {
                // The current pair is recycled and dropped before capture starts again.
                releaseBitmaps();
                setUiState(1);
            } else if (id == R.id.btnForceExit) {
                if(getActivity()!=null) {
                    if (getActivity() instanceof BaseEkycActivity) {
                        ((BaseEkycActivity) getActivity()).finishWithLastStep();
                    }
                }
            } else if (id == R.id.btnCapture) {
                // Capturing needs a BaseEkycActivity host; without one the tap is only logged.
                if (getCaptureCallback() != null) {
                    getCaptureCallback().faceTracker.capture(false);
                }
            }
            // Logging runs after the branch, so it uses the prefix after any state change: a
            // Repeat tap in state 2 is logged as "BS_..." because setUiState(1) has already set
            // that prefix.
            logViewClick(view);
        }
    };
    @Override
    public final void onDestroy() {
        // Bitmaps are recycled before the native side is shut down and before super.onDestroy
        // runs.
        releaseBitmaps();
        CardWrapper.deInit(CardWrapper.nativeHandle);
        CardWrapper.nativeHandle = 0;
        CardWrapper.context = null;
        super.onDestroy();

    }
    public final void processCapturedImages(Bitmap frontCapture, Bitmap rearCapture) {
        // Nothing is copied or recycled when either input is null or already recycled.
        if (EkycUtils.anyNullOrRecycled(frontCapture, rearCapture)) return;

        // The rear copy is made first because the CardWrapper.validateFrame check needs it. When that check
        // fails, the front is never copied and the inputs are not recycled.
        this.rearBitmap = rearCapture.copy(Bitmap.Config.ARGB_8888, false);

        if (AppConfig.isSubmitted && !CardWrapper.validateFrame(this.rearBitmap, 1)) {
            // Without getActivity() the retry dialog cannot be shown, so the method returns silently.
            if (this.getActivity() == null) return;
            DialogHelper.showRetryDialog(this.getActivity());
            return;
        }
        this.cardBitmap = frontCapture.copy(Bitmap.Config.ARGB_8888, false);

        if (this.getActivity() != null) {
            // The UI change is posted with runOnUiThread so this method can run off the UI thread;
            // without an activity it is skipped, though the copies are still kept.
            this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    setUiState(2);
                    RearCardFragment.this.capturedImageView.setImageBitmap(RearCardFragment.this.rearBitmap);
                }
            });
        }

        // The inputs can be recycled now because the posted task shows the copy in rearBitmap, not
        // rearCapture.
        frontCapture.recycle();
        rearCapture.recycle();
    }

    public final void setUiState(int state) {
        // State 0 throws a NullPointerException; values other than 1 and 2 fall through the switch
        // and change nothing.
        if (state == 0) throw null;
        // state - 1 maps state 1 to case 0 (capture) and state 2 to case 1 (preview).
        switch (state - 1) {
            case 0:
                AppConfig.logPrefix = "BS";
                AppConfig.selectedOption = "Capture_Back";
                nextButton.setEnabled(false);
                guideImageText.setText(getString(R.string.ekyc_capture_rear_card));
                topGuideText.setText("");

                forceExitButton.setVisibility(View.VISIBLE);

                // Guide texts differ between ID cards and military cards
                if (AppConfig.maxRetries == 1) {

                    bottomGuideText.setText(Html.fromHtml(getString(R.string.guide_for_capturing_id_card), Html.FROM_HTML_MODE_COMPACT));
                    topGuideText.setText(Html.fromHtml(getString(R.string.str_mat_sau_cmt), Html.FROM_HTML_MODE_COMPACT));
                    // On the ID card path, docSide 1 replaces the top text just set.
                    if(AppConfig.docSide == 1) {
                        topGuideText.setText(Html.fromHtml(getString(R.string.str_ccgc), Html.FROM_HTML_MODE_COMPACT));
                    }
                } else if (AppConfig.maxRetries == 3) {

                    bottomGuideText.setText(Html.fromHtml(getString(R.string.guide_for_capturing_id_card), Html.FROM_HTML_MODE_COMPACT));
                    topGuideText.setText(Html.fromHtml(getString(R.string.str_mat_sau_cmt_quandoi), Html.FROM_HTML_MODE_COMPACT));
                }

                captureButton.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
                cameraResultLayout.setVisibility(View.GONE);
                break;
            case 1:
                AppConfig.logPrefix = "PBS";
                AppConfig.selectedOption = "Preview_Back";
                // Next is enabled only in this state, which follows a capture.
                nextButton.setEnabled(true);
                resultAnimation.playAnimation();
                blendLayout.setVisibility(View.VISIBLE);
                guideLayout.setVisibility(View.VISIBLE);
                switchCameraButton.setVisibility(View.GONE);
                topGuideText.setText("");
                bottomGuideText.setText("");
                forceExitButton.setVisibility(View.GONE);

                captureButton.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);
                // As in state 1, maxRetries 1 picks the ID card wording and 3 the military card
                // wording, each filled with the ekyc_rear string.
                if (AppConfig.maxRetries == 1) {
                    descriptionText.setText(Html.fromHtml(this.getString(R.string.description_capturing_id_card, this.getString(R.string.ekyc_rear)), Html.FROM_HTML_MODE_COMPACT));
                }else if(AppConfig.maxRetries == 3){
                    descriptionText.setText(Html.fromHtml(this.getString(R.string.description_capturing_military_card, this.getString(R.string.ekyc_rear)), Html.FROM_HTML_MODE_COMPACT));

                }

                repeatText.setText(Html.fromHtml(getString(R.string.ekyc_repeat), Html.FROM_HTML_MODE_COMPACT));
                topResultText.setVisibility(View.VISIBLE);
                capturedImageView.setVisibility(View.VISIBLE);
                cameraResultLayout.setVisibility(View.VISIBLE);

                break;
        }
    }

    public final void releaseBitmaps() {
        // A bitmap that EkycUtils.isBitmapInvalid rejects is left in its field untouched;
        // otherwise it is recycled and the field cleared.
        if (!EkycUtils.isBitmapInvalid(cardBitmap)) {
            cardBitmap.recycle();
            cardBitmap = null;
        }
        if (!EkycUtils.isBitmapInvalid(rearBitmap)) {
            rearBitmap.recycle();
            rearBitmap = null;
        }
    }
}
