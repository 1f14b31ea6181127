package com.telviren.idg.sdk.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import w4.g_2;

import x4.a_2;

public class MyZXingScannerView extends a_2 {

    public byte[] imageData;
    public Camera camera;

    public MyZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final g_2 a(Context context) {
        return super.a(context);
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        super.onPreviewFrame(data, camera);
        imageData = data;
        this.camera = camera;
    }

    /**
     * Returns null until the first preview frame arrives.
     */
    public byte[] getImageData() {
        return imageData;
    }

    public Camera getCamera() {
        return camera;
    }
}
