/*
 * Stands in for Firebase Sessions' session event (scrambled fq.r_2; the library keeps it internal
 * and is not among the served libraries): app.callbacks.ErrorHandler only names its type, which
 * fq.s_2.a encodes.
 */
package fq;

public class r_2 {
}
