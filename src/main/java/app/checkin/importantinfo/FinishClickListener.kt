package app.checkin.importantinfo

import app.functional.OneArgFunction
import com.prirezo.sdk.ui.checkin.importantinfo.ImportantInfoFragment

class FinishClickListener(
    private val fragment: ImportantInfoFragment
) : OneArgFunction<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Closes the whole hosting activity, not just this fragment.
        fragment.requireActivity().finish()
    }
}
