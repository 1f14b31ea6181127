/*
 * A ViewModel with no state or behavior of its own.
 */
package com.prirezo.app.ui.wallet

import androidx.lifecycle.ViewModel

class NullViewModel : ViewModel()
