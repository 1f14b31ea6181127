/*
 * Stands in for the data transport runtime's uploader (Uploader, scrambled rk.k_2) as
 * app.callbacks.ResultCallbacks uses it: the store whose client metrics it resets (its field i is
 * private in the served library).
 */
package rk;

public class k_2 {

    public final sk.r_2 i;

    public k_2(sk.r_2 i) {
        this.i = i;
    }
}
