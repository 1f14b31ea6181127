/*
 * Finishes the face upload on the UI thread. It hides the loading dialog. If
 * AppConfig.captureEnabled is false it returns the data result. Otherwise it hands
 * activity.registerResult to FaceAddSuccessRunnable on the scanner fragment's host activity.
 */
package com.telviren.idg.sdk.activity;

import app.ekyc2.EkycResultFragment;
import app.ekyc2.FaceAddSuccessRunnable;

import app.ekyc3.AppConfig;

public final class FaceUploadDoneRunnable implements Runnable {
    public final FaceUploadRunnable uploadRunnable;

    public FaceUploadDoneRunnable(FaceUploadRunnable uploadRunnable) {
        this.uploadRunnable = uploadRunnable;
    }

    @Override
    public final void run() {
        FaceUploadRunnable upload = uploadRunnable;
        upload.checkRunnable.activity.hideLoadingDialog();
        boolean captureEnabled = AppConfig.captureEnabled;
        VnptIdentityActivity activity = upload.checkRunnable.activity;
        if (!captureEnabled) {
            activity.setDataResult();
        } else {
            EkycResultFragment resultFragment = activity.scanner;
            // registerResult keeps its earlier value when addFace was skipped or threw, because
            // only a successful call assigns it.
            String registerResult = activity.registerResult;
            // When getActivity() returns null, no success message is posted.
            if (resultFragment.getActivity() != null) {
                resultFragment.getActivity().runOnUiThread(new FaceAddSuccessRunnable(resultFragment, registerResult));
            }
        }
    }
}
