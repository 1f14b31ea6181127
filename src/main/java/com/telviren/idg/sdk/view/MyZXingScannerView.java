/*
 * Extends the QR scanner view so it remembers the most recent preview frame and the camera that
 * produced it. Callers can read both after scanning.
 */
package com.telviren.idg.sdk.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import scanner.ViewFinder;

import qrscan.QrScannerView;

public class MyZXingScannerView extends QrScannerView {

    public byte[] imageData;
    public Camera camera;

    public MyZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final ViewFinder createViewFinderView(Context context) {
        return super.createViewFinderView(context);
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // The parent still processes each frame before the frame is stored.
        super.onPreviewFrame(data, camera);
        imageData = data;
        this.camera = camera;
    }

    /**
     * Returns null until the first frame arrives, and afterwards the latest frame only.
     */
    public byte[] getImageData() {
        return imageData;
    }

    public Camera getCamera() {
        return camera;
    }
}
