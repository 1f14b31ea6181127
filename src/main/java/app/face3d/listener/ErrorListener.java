/*
 * Callback with one method that receives an error message.
 */
package app.face3d.listener;

public interface ErrorListener {
    void onError(String message);
}
