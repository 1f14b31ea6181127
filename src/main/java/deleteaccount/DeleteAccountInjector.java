/*
 * No-argument injection hook that DeleteAccountBaseFragment calls on first attach.
 */
package deleteaccount;

public interface DeleteAccountInjector {
    void inject();
}
