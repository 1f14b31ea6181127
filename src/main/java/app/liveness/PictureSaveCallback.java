/*
 * Handles a finished still capture. It decodes the JPEG bytes, rotates them by an angle derived
 * from the fragment's targetAngle, writes the result as a new JPEG and adds its path to the
 * fragment's results. For the capture taken while cameraSide is 1, it also writes the exported 3D
 * scan to a second file. It then moves cameraSide forward on the UI thread, so one callback serves
 * each step of the flow.
 */
package app.liveness;

import ai.icenter.face3d.native_lib.Face3DWrapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;
import android.widget.Toast;

import app.ekyc3.AppConfig;

import app.ekyc3.ImageSaver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class PictureSaveCallback implements Camera.PictureCallback {
    public final Face3DCameraFragment fragment;

    public PictureSaveCallback(Face3DCameraFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        int rotation = ImageSaver.rotationFor((int) fragment.targetAngle, true);
        Bitmap original = BitmapFactory.decodeByteArray(data, 0, data.length, null);

        Matrix matrix = ImageSaver.rotationMatrix(rotation);
        Bitmap bitmap = Bitmap.createBitmap(
                original,
                0,
                0,
                original.getWidth(),
                original.getHeight(),
                matrix,
                true);
        // The unrotated bitmap is not needed once the rotated copy exists.
        original.recycle();

        File saved = null;
        try {
            File outputFile = fragment.getOutputFile("jpg");
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                // Quality 100 saves at the highest JPEG quality. The stream is closed in finally
                // even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            saved = outputFile;
        } catch (IOException e) {
            Log.e(fragment.logTag, "Unable to write JPEG image to file", e);
            e.printStackTrace();
        }

        // saved stays null when the JPEG write fails. That path shows a toast and leaves
        // cameraSide unchanged, so the step does not move forward.
        if (saved != null) {
            fragment.results.add(saved.getAbsolutePath());
            Log.d(fragment.logTag, "Image saved: " + saved.getAbsolutePath());

            if (fragment.cameraSide == 1) {
                File file = null;
                boolean fileSaved = true;
                String frontImagePath = AppConfig.frontImagePath;
                String exportedScan = Face3DWrapper.exportEncryptedScan();

                file = fragment.getOutputFile("3dobj");
                try {
                    Writer writer = new FileWriter(file);
                    try {
                        writer.append(exportedScan);
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    fileSaved = false;
                }

                // The scan path is added only if its write succeeded, and after the JPEG path, so
                // the image is listed first in results.
                if (fileSaved) {
                    fragment.results.add(file.getAbsolutePath());
                    Log.d(fragment.logTag, "3DObject saved: " + file.getAbsolutePath());
                }
                
            }

            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The camera stops its preview after takePicture, so step 0 restarts it
                        // before moving to step 1. Step 1 moves to 2 and calls checkNotNull. If no
                        // activity is attached, neither happens.
                        if (fragment.cameraSide == 0) {
                            fragment.camera.startPreview();
                            fragment.cameraSide = 1;
                        } else if (fragment.cameraSide == 1) {
                            fragment.cameraSide = 2;
                            Face3DCameraFragment.checkNotNull(fragment);
                        }
                    }
                });
            }
        } else {
            Toast.makeText(fragment.getContext(), "Please try again!", Toast.LENGTH_SHORT).show();
        }
    }
}
