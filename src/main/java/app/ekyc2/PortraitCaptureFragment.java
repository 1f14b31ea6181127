/*
 * Runs a portrait screen with two states: state 1 shows the camera guide, the capture and exit
 * buttons and a brighter screen, and state 2 shows the captured picture with Next and Repeat.
 * onCreateView binds the views, styles them from AppConfig and enters state 1. setProcessedImage
 * copies an incoming bitmap and posts PreviewUpdateRunnable, which moves the screen to state 2 on
 * the UI thread. A single click listener handles every button: Next saves a preview image and
 * hands a bitmap to callback as a PortraitListener, and Repeat recycles both bitmaps and goes back
 * to state 1. The saved system brightness is carried from state 1 to state 2 in pendingRequest.
 */
package app.ekyc2;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telviren.innovation.ai.cv.Core;

import de.hdodenhof.circleimageview.CircleImageView;

import com.prirezo.app.R;

import app.camera.CameraController;
import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import app.ekyc3.ImageSaver;

/**
 * Fragment for capturing and previewing the portrait image in the eKYC process
 */
public class PortraitCaptureFragment extends BaseCaptureFragment{
    /**
     * The object held in callback must implement this interface, because the click listener casts
     * callback to it; a callback that does not implement it throws ClassCastException.
     */
    public interface PortraitListener {
        void onPortraitSelected(Bitmap bitmap);

        void showSupportDialog();
    }

    public TextView descriptionText, supportText, topGuideText;
    public LinearLayout repeatLayout, listLayout, guideLayout, nextLayout, trademarkLayout, trademarkStopLayout, blendedLayout;
    public RelativeLayout cameraResultLayout;
    public TextView repeatLabel, nextLabel, bottomGuideText;
    public CircleImageView capturedImage;
    public Button forceExitButton;
    public ImageButton switchCameraButton, captureButton;

    /**
     * Outside simulator mode this bitmap is handed to the listener on Next; it is recycled on
     * Repeat and in onDestroy.
     */
    public Bitmap originalBitmap;
    /**
     * Holds the immutable ARGB_8888 copy made by setProcessedImage; it is shown in the preview and
     * saved as portrait_preview outside simulator mode.
     */
    public Bitmap processedBitmap;

    /**
     * The switch-camera click casts this to CameraController, so the object must also be of that
     * type.
     */
    public BaseEkycActivity cameraController;

    public BaseEkycActivity callback;

    /**
     * Set only in simulator mode, from Core.detect run on each bitmap's pixel array.
     */
    public Core.Result originalResult;
    public Core.Result processedResult;

    public static final int INITIAL_STATE = 0;

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click that isDoubleClick() rejects does nothing at all, not even the logViewClick
            // call at the end.
            if (isDoubleClick())
                return;
            int id = v.getId();
            if (id == R.id.btnNext) {
                // Next stays disabled if the simulator path below finds no face, because only
                // state 2 and PreviewUpdateRunnable enable it again.
                nextLayout.setEnabled(false);// Disable button Next to prevent double-click
                if (AppConfig.isSimulator) {
                    // Convert image to Pixel array and call function check facial from Core
                    processedResult = Core.detect(EkycUtils.bitmapToPixelArray(processedBitmap));
                    originalResult = Core.detect(EkycUtils.bitmapToPixelArray(originalBitmap));
                    // Get Name from Core after detect Image
                    if (EkycUtils.isBlank(AppConfig.fullName) && originalResult != null)
                        AppConfig.fullName = originalResult.label;
                    // After checking Face and Fullname get all necessary Bitmap to save and call next step of Main-Activity
                    if (processedResult != null && originalResult != null) {
                        // Both detect results must be non-null; their indices are rebuilt into
                        // bitmaps, and if either comes back null or recycled, nothing is saved and
                        // the listener is not called.
                        Bitmap faceBitmap = EkycUtils.pixelsToBitmap(processedResult.indices);
                        Bitmap resizedRawFaceBitmap = EkycUtils.pixelsToBitmap(originalResult.indices);
                        if (!EkycUtils.anyNullOrRecycled(faceBitmap, resizedRawFaceBitmap)) {
                            ImageSaver.saveBitmap(getContext(), faceBitmap, "portrait_preview");
                            if (callback != null)
                                ((PortraitListener) callback).onPortraitSelected(resizedRawFaceBitmap);
                        }
                    }
                } else {
                    // Outside simulator mode there is no face detection: the processed bitmap is
                    // saved and the original is handed to the listener.
                    ImageSaver.saveBitmap(getContext(), processedBitmap, "portrait_preview");
                    if (callback != null)
                        ((PortraitListener) callback).onPortraitSelected(originalBitmap);
                }
            } else if (id == R.id.btnRepeat) {
                // Each recycle is skipped when EkycUtils.isBitmapInvalid rejects the bitmap, which
                // is the same check onDestroy uses before it recycles again.
                if (!EkycUtils.isBitmapInvalid(originalBitmap))
                    originalBitmap.recycle();
                if (!EkycUtils.isBitmapInvalid(processedBitmap))
                    processedBitmap.recycle();
                setCaptureState(1/*CAMERA_CAPTURE_STATE*/);
            } else if (id == R.id.btnCapture) {
                // A capture is requested only when getCaptureCallback() returns non-null.
                if(getCaptureCallback() != null)
                    getCaptureCallback().faceTracker.capture(true);
            } else if (id == R.id.btnForceExit) {
                if (getActivity() != null && getActivity() instanceof BaseEkycActivity)
                    ((BaseEkycActivity) getActivity()).finishWithLastStep();
            } else if (id == R.id.tvShowDialogSupport) {
                // The support dialog opens only when both the capture callback and callback are
                // present.
                if (getCaptureCallback() != null && callback != null)
                    ((PortraitListener) callback).showSupportDialog();
            } else if (id == R.id.btnSwitchCamera) {
                if (cameraController != null)
                    ((CameraController) cameraController).switchCamera();
            }
            // Every click that passed the double-click check is logged here, after its action has
            // run.
            logViewClick(v);
        }
    };

    /**
     * Clear all bitmaps
     */
    @Override
    public void onDestroy() {
        // The bitmaps are recycled before super.onDestroy(), each only when
        // EkycUtils.isBitmapInvalid does not reject it.
        if (!EkycUtils.isBitmapInvalid(originalBitmap))
            originalBitmap.recycle();
        if (!EkycUtils.isBitmapInvalid(processedBitmap))
            processedBitmap.recycle();

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ekyc_portrait_basic, container, false);
        cameraMode = 4;
        blendedLayout = view.findViewById(R.id.blendedLayoutForPortrait);
        topGuideText = view.findViewById(R.id.tvGuideTop);
        forceExitButton = view.findViewById(R.id.btnForceExit);
        bottomGuideText = view.findViewById(R.id.tvGuideBottom);
        captureButton = view.findViewById(R.id.btnCapture);
        // Keeps the capture button drawn above any siblings that overlap it in its parent.
        captureButton.bringToFront();
        switchCameraButton = view.findViewById(R.id.btnSwitchCamera);
        trademarkLayout = view.findViewById(R.id.llTradeMark);
        listLayout = view.findViewById(R.id.btnList);
        guideLayout = view.findViewById(R.id.guideLayout);
        cameraResultLayout = view.findViewById(R.id.viewCameraResult);
        repeatLayout = view.findViewById(R.id.btnRepeat);
        capturedImage = view.findViewById(R.id.imgCapturedCircle);
        descriptionText = view.findViewById(R.id.tv_description);
        nextLayout = view.findViewById(R.id.btnNext);
        nextLayout.bringToFront();
        // State 2 looks up this same id again inside nextLayout to set the completion text.
        nextLabel = view.findViewById(com.facebook.stetho.R.id.text);
        repeatLabel = view.findViewById(R.id.textRepeat);
        trademarkStopLayout = view.findViewById(R.id.llTradeMarkStop);
        supportText = view.findViewById(R.id.tvShowDialogSupport);
        ImageView imgBottom = view.findViewById(R.id.imgBottomBackground);
        RelativeLayout viewBottomBackground = view.findViewById(R.id.rlBottomBackground);

        // Custom colours and trademark sizes apply only when the user is verified and both counts
        // are negative. Those counts are used directly as colour ints, and an opaque ARGB int is
        // negative. compressQuality and frameRate become sizes in dp, converted to pixels by
        // dpToPx.
        if (AppConfig.isVerified &&
                AppConfig.successCount < 0 &&
                AppConfig.failCount < 0) {
            ((GradientDrawable) nextLayout.getBackground()).setColor(AppConfig.successCount);
            nextLabel.setTextColor(AppConfig.failCount);
            repeatLabel.setTextColor(AppConfig.failCount);
            trademarkLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            trademarkLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);

            trademarkStopLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
            trademarkStopLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
        }

        // When not flipped, both trademark layouts are shown, and if the user is verified and
        // lastResponse is not blank, each gets a background loaded asynchronously from the asset
        // that lastResponse names. When flipped, they become INVISIBLE, which keeps their space in
        // the layout.
        if (!AppConfig.isFlipped){
            trademarkLayout.setVisibility(View.VISIBLE);
            trademarkStopLayout.setVisibility(View.VISIBLE);
            if(AppConfig.isVerified && (!EkycUtils.isBlank(AppConfig.lastResponse))) {
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), trademarkLayout, AppConfig.lastResponse);
                EkycUtils.setBackgroundFromAssetAsync(getActivity(), trademarkStopLayout, AppConfig.lastResponse);
            }
        } else {
            trademarkLayout.setVisibility(View.INVISIBLE);
            trademarkStopLayout.setVisibility(View.INVISIBLE);
        }
        // This call must come after every findViewById above, because state 1 touches most of the
        // bound views.
        setCaptureState(1/*CAMERA_CAPTURE_STATE*/);// Initialize Capture State is Camera-Capture

        // Every button shares clickListener, which chooses its action by the view id.
        captureButton.setOnClickListener(clickListener); // Attach listener for capture button
        supportText.setOnClickListener(clickListener);
        forceExitButton.setOnClickListener(clickListener);
        switchCameraButton.setOnClickListener(clickListener);
        nextLayout.setOnClickListener(clickListener); // Attach listener for next button
        repeatLayout.setOnClickListener(clickListener); // Attach listener for repeat button

        return view;
    }

    /**
     * Takes ownership of selectedPicture. An unusable picture is ignored; otherwise an immutable
     * ARGB_8888 copy replaces processedBitmap, the preview is posted to the UI thread, and the
     * input is recycled, so callers must not use it afterwards. The copy is needed because the
     * input is recycled before the posted runnable reads processedBitmap.
     */
    public void setProcessedImage(Bitmap selectedPicture) {
        if (EkycUtils.isBitmapInvalid(selectedPicture))
            return;
        processedBitmap = selectedPicture.copy(Bitmap.Config.ARGB_8888, false);
        // With getActivity() null the copy is stored but the preview is not shown.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new PreviewUpdateRunnable(this));
        }
        selectedPicture.recycle();
    }

    /**
     * Set the Capture State return output from Camera
     *
     * @param currentState 1:-Camera-Capture
     * 2:-Preview
     */
    public void setCaptureState(int currentState) {
        // Only states 1 and 2 are handled; any other value changes nothing, including the
        // AppConfig log prefix and selected option.
        switch (currentState) {
            case 1:
                AppConfig.logPrefix = "PBS";
                AppConfig.selectedOption = "Capture_Face_Basic";

                nextLayout.setEnabled(false);// Disable Next button
                bottomGuideText.setText(Html.fromHtml(getString(R.string.portrait_guide_bottom_manual), Html.FROM_HTML_MODE_COMPACT));
                topGuideText.setText(Html.fromHtml(getString(R.string.ekyc_face_authen), Html.FROM_HTML_MODE_COMPACT));
                supportText.setText(Html.fromHtml(getString(R.string.ekyc_support), Html.FROM_HTML_MODE_COMPACT));
                if (AppConfig.showGuide) {
                    supportText.setVisibility(View.VISIBLE);
                } else {
                    supportText.setVisibility(View.GONE);
                }
                forceExitButton.setVisibility(View.VISIBLE);
                blendedLayout.setVisibility(View.VISIBLE);// Show guide description texts and blended frame
                guideLayout.setVisibility(View.VISIBLE);// Show guide description texts
                // The switch-camera button is shown only when AppConfig.isOffline is true.
                if (!AppConfig.isOffline) {
                    switchCameraButton.setVisibility(View.GONE);// Hide switch camera button
                } else {
                    switchCameraButton.setVisibility(View.VISIBLE);// Show switch camera button
                }
                captureButton.setVisibility(View.VISIBLE);// Show capture button

                listLayout.setVisibility(View.GONE);
                cameraResultLayout.setVisibility(View.GONE);
                captureButton.setVisibility(View.VISIBLE);
                if (getActivity() != null) {// Save the current brightness and raise it while capturing
                    // If SCREEN_BRIGHTNESS is not found, the value stays 0, and 0 is what state 2
                    // later restores.
                    int curBrightnessValue = 0;
                    try {
                        if (getActivity() != null)
                            curBrightnessValue = Settings.System.getInt(
                                    getActivity().getContentResolver(),
                                    Settings.System.SCREEN_BRIGHTNESS);
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                    // pendingRequest carries the saved system brightness, on its 0 to 255 scale,
                    // over to state 2.
                    pendingRequest = curBrightnessValue;

                    WindowManager.LayoutParams layoutpars = getActivity().getWindow().getAttributes();
                    // While the camera is shown, this window's brightness is set to 204/255 = 0.8;
                    // the window attribute overrides only this window, not the system setting.
                    layoutpars.screenBrightness = (float) 204 / (float) 255;
                    getActivity().getWindow().setAttributes(layoutpars);
                }
                break;

            case 2:
                AppConfig.logPrefix = "PPBS";
                AppConfig.selectedOption = "Preview_Face_Basic";

                // Next is enabled here, and PreviewUpdateRunnable also enables it before calling
                // this method.
                nextLayout.setEnabled(true);// Enable Next button
                if(getActivity() != null) {
                    WindowManager.LayoutParams layoutpars = getActivity().getWindow().getAttributes();
                    // Restores the saved value as a fraction of 255; for example, a saved 128
                    // gives 128/255 ≈ 0.50.
                    layoutpars.screenBrightness = (float) pendingRequest / (float) 255;
                    getActivity().getWindow().setAttributes(layoutpars);
                }
                bottomGuideText.setText("");
                switchCameraButton.setVisibility(View.GONE);// Hide switch camera button
                captureButton.setVisibility(View.GONE);// Hide capture button
                forceExitButton.setVisibility(View.GONE);
                blendedLayout.setVisibility(View.GONE);// Hide guide description texts and blended frame
                supportText.setVisibility(View.GONE);

                ((TextView) nextLayout.findViewById(com.facebook.stetho.R.id.text)).setText(R.string.ekyc_complete);
                descriptionText.setText(Html.fromHtml(getString(R.string.portrait_description), Html.FROM_HTML_MODE_COMPACT));
                repeatLabel.setText(Html.fromHtml(getString(R.string.ekyc_repeat), Html.FROM_HTML_MODE_COMPACT));
                listLayout.setVisibility(View.VISIBLE);
                capturedImage.setVisibility(View.VISIBLE);// Show captured image
                cameraResultLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

}
