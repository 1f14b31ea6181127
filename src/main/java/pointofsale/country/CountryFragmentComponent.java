/*
 * Injection target that HiltCountryFragment casts its generated component to on first attach.
 */
package pointofsale.country;

import com.prirezo.app.ui.settings.country.CountryFragment;

public interface CountryFragmentComponent {
    void injectCountryFragment(CountryFragment countryFragment);
}
