/*
 * Component-side hook that injects a cobrand fragment's members.
 */
package app.dashboard;

public interface CobrandFragmentInjector {

    void injectCobrandFragment();
}
