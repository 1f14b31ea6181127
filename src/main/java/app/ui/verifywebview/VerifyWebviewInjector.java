/*
 * Component-side hook that injects a VerifyWebviewFragment's dependencies.
 */
package app.ui.verifywebview;

import com.prirezo.app.ui.wallet.link_wallet.verify_webview_wallet.VerifyWebviewFragment;

public interface VerifyWebviewInjector {

	void inject( VerifyWebviewFragment fragment );
}
