/*
 * Component-side hook whose inject call takes no fragment argument.
 */
package app.ui.slidertext;

public interface FragmentInjector {

	void inject();
}
