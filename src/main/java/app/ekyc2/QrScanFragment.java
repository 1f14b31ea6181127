/*
 * Fragment that runs a camera barcode scanner and reports each decoded payload through a dialog.
 * onCreateView sets the AppConfig log prefix and selected option, finds the overlay views and
 * raises them to the top of their parent's child order. onResume opens a camera on a dedicated
 * handler thread and onPause releases both the camera and the thread. handleResult accepts one
 * result at a time: it stores a valid payload in AppConfig.qrCodeResult and shows a non-cancelable
 * dialog. The dialog's button re-enables scanning and, for a valid payload, notifies
 * callbackListener.
 */
package app.ekyc2;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.app.R;
import com.telviren.idg.sdk.view.MyZXingScannerView;

import app.ekyc.BaseEkycActivity;
import app.ekyc3.AppConfig;
import app.ekyc3.EkycUtils;
import qrscan.QrScannerView;
import scanner.CameraPreviewView;
import scanner.CameraStartTask;
import scanner.CameraThread;
import scanner.ScannerViewBase;

public class QrScanFragment extends BaseCaptureFragment implements QrScannerView.ResultHandler {
    public static final int DEFAULT_CAMERA_ID = 0;
    public LottieAnimationView scanAnimation;
    public MyZXingScannerView scannerView;
    /**
     * Gate for results: handleResult sets it to false and only the dialog button sets it back to
     * true, so results decoded in between are dropped.
     */
    public boolean scanEnabled = true;
    public String scanResultText = "";
    public LinearLayout tradeMarkLayout;
    public AlertDialog alertDialog;
    public TextView descriptionText, guideTopText, guideImageText;
    public Button forceExitButton;
    /**
     * On accepting a valid result this field is cast to ScanDialogListener, so whatever is
     * assigned here must implement that interface.
     */
    public BaseEkycActivity callbackListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ekyc_qr_code, container, false);
        AppConfig.logPrefix = "QRS";
        AppConfig.selectedOption = "Scan_QR";
        forceExitButton = view.findViewById(R.id.btnForceExit);
        scannerView = view.findViewById(R.id.viewBarcodeScanner);
        guideTopText = view.findViewById(R.id.tvGuideTop);
        guideImageText = view.findViewById(R.id.tvGuildImage);
        descriptionText = view.findViewById(R.id.tvDescription);
        tradeMarkLayout = view.findViewById(R.id.llTradeMark);
        scanAnimation = view.findViewById(R.id.animationScan);
        // bringToFront moves each view to the end of its parent's child order, so it draws above
        // its siblings.
        forceExitButton.bringToFront();
        guideTopText.bringToFront();
        guideImageText.bringToFront();
        descriptionText.bringToFront();
        tradeMarkLayout.bringToFront();
        scanAnimation.bringToFront();

        // The guide text is replaced only when maxRetries and docSide are both 1.
        if (AppConfig.maxRetries == 1 && AppConfig.docSide == 1) {
            guideTopText.setText(Html.fromHtml(getString(R.string.str_ccgc), Html.FROM_HTML_MODE_COMPACT));
        }
        forceExitButton.setOnClickListener(new ForceExitClickListener(QrScanFragment.this));
        scannerView.setAutoFocus(true);
        if (!AppConfig.isFlipped) {
            tradeMarkLayout.setVisibility(View.VISIBLE);
            // The asset background is loaded only when verified and lastResponse is not blank. The
            // layout is sized in dp from compressQuality (width) and frameRate (height).
            if (AppConfig.isVerified && !EkycUtils.isBlank(AppConfig.lastResponse)) {
                tradeMarkLayout.getLayoutParams().width = EkycUtils.dpToPx(AppConfig.compressQuality);
                tradeMarkLayout.getLayoutParams().height = EkycUtils.dpToPx(AppConfig.frameRate);
                EkycUtils.setBackgroundFromAssetAsync(getActivity(),tradeMarkLayout,AppConfig.lastResponse);
            }
        } else {
            tradeMarkLayout.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ScannerViewBase view = scannerView;
        // Teardown order: stop the preview, detach the wrapper and focus handler from the preview,
        // then release the camera. Nulling the wrapper lets a later onResume open the camera
        // again.
        if (view.cameraWrapper != null) {
            view.preview.stopPreview();
            CameraPreviewView preview = view.preview;
            preview.cameraWrapper = null;
            preview.focusHandler = null;
            view.cameraWrapper.camera.release();
            view.cameraWrapper = null;
        }
        // Quitting the handler thread and nulling the field makes onResume build a fresh
        // CameraThread.
        HandlerThread cameraThread = view.cameraThread;
        if (cameraThread != null) {
            cameraThread.quit();
            view.cameraThread = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        MyZXingScannerView view = scannerView;
        // Use the first back-facing camera, otherwise the last camera found
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Stays -1 when the device reports no cameras. Examples: facings [front, back] pick 1;
        // [back, front] pick 0; [front, front] fall through to the last, 1.
        int cameraId = -1;
        for (int i = 0; i < numberOfCameras; i++) {
            cameraId = i;
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }
        // An existing thread is reused. The start task is posted to that thread's looper, so
        // opening the camera runs off the main thread.
        if (view.cameraThread == null) {
            view.cameraThread = new CameraThread(view);
        }
        CameraThread cameraThread = view.cameraThread;
        new Handler(cameraThread.getLooper()).post(new CameraStartTask(cameraThread, cameraId));
    }

    /**
     * Keeps the scanned text and shows the result dialog; scanning stays off until its button is
     * pressed. A payload with fewer than five "|"-separated fields is invalid.
     */
    @Override
    public final void handleResult(com.google.zxing.Result result) {
        if (!scanEnabled) {
            return;
        }
        scanEnabled = false;
        // A null text becomes "", which splits into one field and is therefore treated as invalid.
        scanResultText = result.getText() == null ? "" : result.getText();
        // split drops trailing empty fields: "a|b|c|d|e" gives 5 fields (valid), while "a|b|c|d|"
        // gives 4 (invalid).
        boolean isInvalid = scanResultText.split("\\|").length <= 4;
        if (!isInvalid) {
            // An invalid payload leaves any earlier qrCodeResult as it was.
            AppConfig.qrCodeResult = scanResultText;
        }
        showResultDialog(isInvalid);
    }

    public final void showResultDialog(final boolean isInvalid) {
        // Shows nothing when getActivity() is null.
        if (getActivity() == null) {
            // Returning here leaves scanEnabled false, so later results keep being ignored.
            return;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_alert_qrcode, null);
        TextView btnAccept =  dialogLayout.findViewById(R.id.btnAccept);
        TextView tvTitle = dialogLayout.findViewById(R.id.tvTitle);
        ImageView imgStatus = dialogLayout.findViewById(R.id.imgStatus);
        TextView tvContent = dialogLayout.findViewById(R.id.tvContent);
        // A negative int here is an ARGB color whose alpha is 0x80 or above. The cast requires the
        // button background to be a GradientDrawable.
        if (AppConfig.isVerified && AppConfig.successCount < 0) {
            GradientDrawable btnDrawable = (GradientDrawable) btnAccept.getBackground();
            btnDrawable.setColor(AppConfig.successCount);
        }
        if (!isInvalid) {
            imgStatus.setImageResource(2131231321);
            tvTitle.setText(R.string.ekyc_title_content_dialog);
            // A valid scan shows AppConfig.transactionId, not the scanned text.
            tvContent.setText(AppConfig.transactionId);
        } else {
            imgStatus.setImageResource(2131231322);
            tvTitle.setText(R.string.ekyc_notice_from_contest);
            tvContent.setText(R.string.ekyc_qrcode_invalid);
        }

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scanning resumes for both valid and invalid results; only a valid one reaches
                // the listener.
                scanEnabled = true;
                if (!isInvalid && callbackListener != null) {
                    ((ScanDialogListener)callbackListener).onScanDialogAccepted();
                }
                if(alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        mBuilder.setView(dialogLayout);
        // With cancel disabled, the back key and outside taps cannot close the dialog, so this
        // button is the only way to turn scanning back on.
        mBuilder.setCancelable(false);
        alertDialog = mBuilder.create();
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    /**
     * Contract that callbackListener is cast to when the user accepts a valid scan.
     */
    public interface ScanDialogListener {
        void onScanDialogAccepted();
    }
}
