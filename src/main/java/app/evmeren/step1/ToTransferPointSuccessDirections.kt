/*
 * Navigation directions to the transfer success destination using
 * R.id.to_transferPointSuccessFragment. Both optional strings travel in the Bundle under keys
 * named after their properties, and a null is stored as a null entry.
 */
package app.evmeren.step1

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

data class ToTransferPointSuccessDirections(
    val accountTransfer: String? = null,
    val pointTransfer: String? = null,
) : NavDirections {
    override fun getArguments(): Bundle = Bundle().apply {
   	putString("accountTransfer", accountTransfer)
   	putString("pointTransfer", pointTransfer)
    }

    override fun getActionId(): Int = R.id.to_transferPointSuccessFragment

    // Text form carries the navigation action's name
    override fun toString(): String =
        "ToTransferPointSuccessFragment(accountTransfer=$accountTransfer, pointTransfer=$pointTransfer)"

}
