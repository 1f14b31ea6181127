/*
 * Hook the fragment component implements to inject the fragment.
 */
package app.booking.filter;

public interface FragmentInjectionHook {

    void onInjectionReady();
}
