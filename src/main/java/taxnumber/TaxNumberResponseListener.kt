/*
 * Fills a TaxNumberViewModel with company details from a tax number lookup, and does all its work
 * in onError while onResponse and onComplete do nothing. The body is read as JSON whose data
 * object supplies the id, name and address.
 */
package taxnumber

import com.prirezo.app.ui.personal_information.tax_number.TaxNumberViewModel
import app.home.CityListener
import org.json.JSONObject

class TaxNumberResponseListener (private val viewModel: TaxNumberViewModel) : CityListener {
    override fun onResponse(response: String) {

    }

    override fun onError(response: String) {
        try {
            val r = JSONObject(response)
            val code = viewModel.parseCode(r)
            val data = r.get("data") as JSONObject
            viewModel.companyId = data.getString("id").toString()
            viewModel.companyName = data.getString("name").toString()
            viewModel.companyAddress = data.getString("address").toString()
            viewModel.sessionStatus.setValue(code)
        } catch (e: Exception) {
            // A malformed body or a missing data object or key lands here, with status -100 and a
            // fixed message.
            viewModel.sessionMessage = "Không tồn tại mã số thuế. Vui lòng thử lại!"
            viewModel.sessionStatus.setValue(-100)
        }
        viewModel.sessionStatus.setValue(-1)
    }

    override fun onComplete() {
    }

}
