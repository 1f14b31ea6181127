/*
 * Callback that receives three strings together in one call.
 */
package app.face3d.listener;

public interface ResultListener {
    void onResult(String base64, String mlkResult, String velocityResult);
}
