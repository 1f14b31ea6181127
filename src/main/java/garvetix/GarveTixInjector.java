package garvetix;

import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.type_of_paper.GarveTixTypeOfPaperFragment;

/**
 * generatedComponent() must return an implementation of this, or onAttach throws
 * ClassCastException.
 */
public interface GarveTixInjector {
    /**
     * Injection entry-point for subclasses of {@link HiltGarveTixFragment}.
     */
    void injectTypeOfPaper(GarveTixTypeOfPaperFragment fragment);

}
