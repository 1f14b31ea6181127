/*
 * Runs the addFace network call off the UI thread and records the outcome on the shared
 * VnptIdentityActivity. The result is stored in registerResult. An I/O failure sets
 * networkProblem, which makes later runs skip the call. Completion is handed to
 * FaceUploadDoneRunnable.
 */
package com.telviren.idg.sdk.activity;

import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.json.JSONException;

import app.idverify.FaceVerificationApi;

public final class FaceUploadRunnable implements Runnable {
    public final FaceCheckRunnable checkRunnable;

    public FaceUploadRunnable(FaceCheckRunnable checkRunnable) {
        this.checkRunnable = checkRunnable;
    }

    @Override
    public final void run() {
        FaceCheckRunnable check = this.checkRunnable;
        try {
            VnptIdentityActivity activity = check.activity;
            // Once networkProblem is set by an earlier failure, the upload is skipped and
            // registerResult is left unchanged.
            if (!activity.networkProblem) {
                activity.registerResult = FaceVerificationApi.addFace(activity.scanState);
            }
        } catch (InterruptedIOException e) {
            Log.d("EKYC_Identity", "timeout addFace");
            check.activity.networkProblem = true;
            e.printStackTrace();
        } catch (IOException e) {
            check.activity.networkProblem = true;
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The result is always delivered on the UI thread, whatever the outcome of the upload
            check.activity.runOnUiThread(new FaceUploadDoneRunnable(this));
        }
    }
}
