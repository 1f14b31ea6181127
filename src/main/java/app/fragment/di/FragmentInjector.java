/*
 * Injection hook that HiltBindingFragment casts its component to for MoreInfoBottomSheet.
 */
package app.fragment.di;

public interface FragmentInjector {

    void injectFragment(MoreInfoBottomSheet moreInfoBottomSheet);
}
