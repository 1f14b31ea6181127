/*
 * Posted to the UI thread by PortraitCaptureFragment.setProcessedImage, it enables Next, switches
 * the fragment to preview state 2 and shows processedBitmap in the circular image.
 */
package app.ekyc2;

public final class PreviewUpdateRunnable implements Runnable {
    public final PortraitCaptureFragment fragment;

    /**
     * This is the Constructor of PreviewUpdateRunnable
     */
    public PreviewUpdateRunnable(PortraitCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PortraitCaptureFragment fragment = this.fragment;
        fragment.nextLayout.setEnabled(true);
        fragment.setCaptureState(2);
        fragment.capturedImage.setImageBitmap(fragment.processedBitmap);
    }
}
