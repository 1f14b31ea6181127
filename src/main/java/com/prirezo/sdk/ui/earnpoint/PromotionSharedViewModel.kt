/*
 * Activity-scoped holder for a title string, starting empty, shared with fragments.
 */
package com.prirezo.sdk.ui.earnpoint

import app.ui.base4.BaseViewModel

class PromotionSharedViewModel: BaseViewModel() {

     var title: String = ""

}
