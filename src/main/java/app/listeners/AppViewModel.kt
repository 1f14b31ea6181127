/*
 * Application-scoped view model that adds no state or behaviour to AndroidViewModel.
 */
package app.listeners

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppViewModel(app: Application) : AndroidViewModel(app)
