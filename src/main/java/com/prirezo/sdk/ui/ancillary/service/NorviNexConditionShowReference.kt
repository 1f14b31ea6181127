/*
 * Each call opens a new NorviNexConditionFragment dialog on the host fragment's parent fragment
 * manager, tagged with the dialog's simple class name.
 */
package com.prirezo.sdk.ui.ancillary.service

import norvinex.NorviNexConditionFragment

class NorviNexConditionShowReference(
    private val fragment: AncillaryServiceFragment
) : () -> Unit {
    override fun invoke() {
        NorviNexConditionFragment().show(
            fragment.parentFragmentManager, NorviNexConditionFragment::class.java.simpleName
        )
    }
}
