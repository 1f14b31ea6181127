package app.model3

import androidx.lifecycle.ViewModel

/**
 * Keeps the introduce screen's carousel adapter across view re-creations; initialized is set once
 * its items are in.
 */
class IntroduceViewModel : ViewModel() {
    var messageAdapter: IntroduceMessageAdapter? = null
    var initialized = false
}
