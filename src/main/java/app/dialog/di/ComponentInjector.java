/*
 * Injection hook that HiltDialogBase casts its generated component to for
 * BoardingPassNoticeFragment.
 */
package app.dialog.di;

public interface ComponentInjector {

    void injectFragment(BoardingPassNoticeFragment boardingPassNoticeFragment);
}
