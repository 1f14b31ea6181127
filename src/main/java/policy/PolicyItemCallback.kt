/*
 * Extends the base adapter listener with a callback that receives the clicked policy.
 */
package policy

import app.ui.base2.AdapterListener
import com.prirezo.app.model.bottom_sheet.PolicyDataX

interface PolicyItemCallback : AdapterListener {

    fun onItemClick(policy: PolicyDataX)
}
