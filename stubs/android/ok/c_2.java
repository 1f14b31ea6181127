/*
 * Stands in for the data transport's LogEventDropped (scrambled ok.c_2), which the served
 * transport-runtime 3.0.0 does not hold: the reason app.callbacks.ResultCallbacks records a
 * dropped event under.
 */
package ok;

public final class c_2 {

    private c_2() {
    }

    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
