/*
 * An AndroidViewModel that holds only the Application and declares no state.
 */
package symemex

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SymeMexViewModelFactory(app: Application) : AndroidViewModel(app)
