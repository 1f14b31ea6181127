package companyinfo;

/**
 * HiltCompanyInformationBase casts its component to this type and calls inject() once per fragment.
 */
public interface CompanyInformationComponent {
    void inject();
}
