package app.address;

import com.prirezo.app.ui.personal_information.PersonalInformationFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface AddressFragmentInjector {
    void injectPersonalInformationFragment(PersonalInformationFragment fragment);
}
