/*
 * Runs once the 1.5-second delay set by CaptureStateUpdater has passed: it closes the camera, then
 * delivers the saved paths through finishCapture.
 */
package app.liveness;

public final class CaptureDelayTask implements Runnable {
    public final CaptureStateUpdater updater;

    @Override
    public void run() {
        this.updater.resultListener.fragment.closeCamera();
        Camera2Fragment.finishCapture(this.updater.resultListener.fragment);
    }

    public CaptureDelayTask(CaptureStateUpdater stateUpdater) {
        super();
        this.updater = stateUpdater;
    }
}
