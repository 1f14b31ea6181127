package app.network;

/**
 * The fragment component implements this; the company profile's Hilt-style base casts its
 * component to it. The fragment has no injected fields.
 */
public interface CompanyProfileInjector {
    void injectCompanyProfile();
}
