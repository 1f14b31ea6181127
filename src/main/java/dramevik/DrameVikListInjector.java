/*
 * Component-side hook whose inject call takes no fragment argument.
 */
package dramevik;

public interface DrameVikListInjector {

	void inject();
}
