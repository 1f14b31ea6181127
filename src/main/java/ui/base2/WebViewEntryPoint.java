/*
 * Argument-free injection hook WebViewHiltFragment calls on its generated component.
 */
package ui.base2;

public interface WebViewEntryPoint {
    void inject();
}
