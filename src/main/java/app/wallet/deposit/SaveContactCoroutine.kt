/*
 * Runs the wallet repository's save-contact flow with the view model's access token and turns each
 * emitted result into a contactState value through notifyMainDispatcher. A success whose body code
 * is 2xx becomes Ok, a success with any other or missing code becomes Fail, and any other result
 * becomes Error. The call suspends until the flow completes.
 */
package app.wallet.deposit

import android.util.Log

import com.prirezo.app.api.NetworkResult
import com.prirezo.app.model.StateData
import com.prirezo.app.model.wallet.SavedContact

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the outcome of saving a contact through vm.contactState.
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
        // Inside run, unqualified names such as walletRepository, accessToken, tag and
        // contactState are looked up on vm first.
        vm.run {
            walletRepository.saveContact(accessToken, name, alias, email, phone, id, idType, contactType)
                .collect(object : FlowCollector<NetworkResult<SavedContact, Any>> {
                    override suspend fun emit(value: NetworkResult<SavedContact, Any>) {
                        if (value is NetworkResult.Success) {
                            // Example: code 201 gives Ok; 404 or a null body gives Fail, because a
                            // null code is not in the range.
                            if (value.data?.code in 200..299) {
                                Log.e(tag, "save contact ok")
                                notifyMainDispatcher {
                                    contactState.value = StateData.Ok
                                }
                            } else {
                                Log.e(tag, "save contact fail: ${value.data?.code}")
                                notifyMainDispatcher {
                                    contactState.value = StateData.Fail
                                }
                            }
                        } else {
                            Log.e(tag, "save contact error: ${value.message}")
                            notifyMainDispatcher {
                                contactState.value = StateData.Error
                            }
                        }
                    }
                })
        }
    }
}
