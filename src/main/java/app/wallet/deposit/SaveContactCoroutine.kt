package app.wallet.deposit

import android.util.Log

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.wallet.SavedContact

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the outcome of saving a contact through vm.status. Every outcome is tagged SAVE_CONTACT
 * so observers can tell it apart from other deposit results.
 */
object SaveContactCoroutine {

    suspend fun saveContact(
        vm: BaseDepositViewModel<*>,
        name: String?,
        alias: String?,
        email: String?,
        phone: String?,
        id: String?,
        idType: String?,
        contactType: String?
    ) {
        vm.run {
            walletRepository.saveContact(accessToken, name, alias, email, phone, id, idType, contactType)
                .collect(object : FlowCollector<NetworkResult<SavedContact, Any>> {
                    override suspend fun emit(value: NetworkResult<SavedContact, Any>) {
                        if (value is NetworkResult.Success) {
                            // A Success whose data or code is null falls outside this range and is
                            // reported as fail, as is a code such as 400.
                            if (value.data?.code in 200..299) {
                                Log.e(tag, "save contact ok")
                                notifyMainDispatcher {
                                    status.value = Status.ok(StatusData().also {
                                        it.dType = Constant.DepositAdType.SAVE_CONTACT
                                    })
                                }
                            } else {
                                Log.e(tag, "save contact fail: ${value.data?.code}")
                                notifyMainDispatcher {
                                    status.value = Status.fail(StatusData().also {
                                        it.dType = Constant.DepositAdType.SAVE_CONTACT
                                    })
                                }
                            }
                        } else {
                            // Any result other than Success is reported as error rather than fail.
                            Log.e(tag, "save contact error: ${value.message}")
                            notifyMainDispatcher {
                                status.value = Status.error(StatusData().also {
                                    it.dType = Constant.DepositAdType.SAVE_CONTACT
                                })
                            }
                        }
                    }
                })
        }
    }
}
