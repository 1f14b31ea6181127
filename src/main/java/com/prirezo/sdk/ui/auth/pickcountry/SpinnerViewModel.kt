/*
 * A view model with no members beyond those inherited from BaseViewModel.
 */
package com.prirezo.sdk.ui.auth.pickcountry

import app.ui.base4.BaseViewModel

class SpinnerViewModel:BaseViewModel() {
    
}
