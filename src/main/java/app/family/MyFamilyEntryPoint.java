/*
 * Argument-free injection hook MyFamilyHiltFragment calls on its generated component.
 */
package app.family;

public interface MyFamilyEntryPoint {
    void inject();
}
