/*
 * View model type for EarnPointActivity; it adds nothing to BaseViewModel.
 */
package com.prirezo.sdk.ui.earnpoint

import app.ui.base4.BaseViewModel

class PromotionViewModel : BaseViewModel()
