/*
 * Argument-free injection hook that ContactHiltFragment calls on its generated component.
 */
package app.contact.handlers;

public interface ContactEntryPoint {
    void inject();
}
