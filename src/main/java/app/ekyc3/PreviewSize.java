package app.ekyc3;

/** Size of the camera preview chosen for the face camera, shared by its screens. */
public final class PreviewSize {
    public static int previewWidth = 0;
    public static int previewHeight = 0;

    private PreviewSize() {
    }
}
