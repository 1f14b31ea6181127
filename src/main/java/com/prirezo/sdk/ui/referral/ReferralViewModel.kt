/*
 * Base view model with no members of its own for the referral screen.
 */
package com.prirezo.sdk.ui.referral

import app.ui.base4.BaseViewModel

class ReferralViewModel : BaseViewModel()
