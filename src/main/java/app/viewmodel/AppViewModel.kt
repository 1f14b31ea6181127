/*
 * Adds no state or methods to AndroidViewModel, which holds the Application.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppViewModel (app: Application): AndroidViewModel(app) {
}
