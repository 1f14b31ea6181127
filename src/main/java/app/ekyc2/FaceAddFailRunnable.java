/*
 * Marks adding the face as failed on the EkycResultFragment by giving its id, passport and driver
 * labels the same failure text in red. It sets views directly, so it must run on the UI thread,
 * and requireContext throws if the fragment is detached.
 */
package app.ekyc2;

import com.prirezo.app.R;

public final class FaceAddFailRunnable implements Runnable {
    public final EkycResultFragment fragment;

    public FaceAddFailRunnable(EkycResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final EkycResultFragment fm = fragment;
        fm.idAddFaceText.setText(fm.getResources().getString(R.string.ekyc_add_face_fail));
        fm.idAddFaceText.setTextColor(androidx.core.content.ContextCompat.getColor(fm.requireContext(), R.color.md_red_600));

        fm.passportAddFaceText.setText(fm.getResources().getString(R.string.ekyc_add_face_fail));
        fm.passportAddFaceText.setTextColor(androidx.core.content.ContextCompat.getColor(fm.requireContext(), R.color.md_red_600));

        fm.driverAddFaceText.setText(fm.getResources().getString(R.string.ekyc_add_face_fail));
        fm.driverAddFaceText.setTextColor(androidx.core.content.ContextCompat.getColor(fm.requireContext(), R.color.md_red_600));
    }
}
