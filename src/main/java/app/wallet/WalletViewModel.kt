/*
 * An empty AndroidViewModel tied to the application, with no state or logic.
 */
package app.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class WalletViewModel(app: Application) : AndroidViewModel(app)
