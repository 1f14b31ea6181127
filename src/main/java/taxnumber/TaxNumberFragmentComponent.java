package taxnumber;

import com.prirezo.app.ui.personal_information.tax_number.TaxNumberFragment;

/**
 * The fragment component implements this; TaxNumberBaseFragment casts its component to it on attach.
 */
public interface TaxNumberFragmentComponent {
    void injectTaxNumberFragment(TaxNumberFragment fragment);
}
