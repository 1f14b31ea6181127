/*
 * Contract that BaseHiltActivity's generated component is cast to, for injecting a
 * BottomNavFragment.
 */
package app.base.hilt;

public interface ActivityInjector {
    void injectActivity(BottomNavFragment activity);
}
