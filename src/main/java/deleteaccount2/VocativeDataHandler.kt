package deleteaccount2

import app.databinding.CaptchaFormBinding
import com.prirezo.app.model.setting.VocativeData
import com.prirezo.app.ui.settings.delete_account_confirm.DeleteAccountConfirmFragment

/**
 * Stores the data on the fragment before filling the note field. binding!! throws while the
 * binding is null.
 */
internal class VocativeDataHandler(private val fragment: DeleteAccountConfirmFragment) :
    (VocativeData) -> Unit {

    override fun invoke(data: VocativeData) {
        fragment.vocativeData = data
        (fragment.binding!! as CaptchaFormBinding)
            .noteInput
            .setText(
                fragment.getVocativeText(data.vocativeRes)
            )
    }
}
