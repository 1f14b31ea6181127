/*
 * Declares the no-argument injection call made by HiltRegisterStep2Base on attach.
 */
package app.register.step2;

public interface RegisterStep2Component {
    void inject();
}
