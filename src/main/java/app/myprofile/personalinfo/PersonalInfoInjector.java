/*
 * Injection entry point that the personal-info fragment base casts its generated component to and
 * calls once on first attach.
 */
package app.myprofile.personalinfo;

public interface PersonalInfoInjector {

    void inject();

}
