/*
 * Orders contacts by name with a collator for the vi-VN locale, so names sort by that locale's
 * collation rules rather than by raw character codes.
 */
package wallet.contacts;

import com.prirezo.app.model.wallet.ContactModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class VietnameseContactNameComparator implements Comparator<ContactModel> {
    @Override
    public int compare(ContactModel c1, ContactModel c2) {
        Collator collator = Collator.getInstance(new Locale("vi", "VN"));
        return collator.compare(c1.getName(), c2.getName());
    }
}
