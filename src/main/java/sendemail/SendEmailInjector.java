/*
 * Argument-less entry point the send-email sheet's component is cast to for injection.
 */
package sendemail;

public interface SendEmailInjector{
    void inject();
}
