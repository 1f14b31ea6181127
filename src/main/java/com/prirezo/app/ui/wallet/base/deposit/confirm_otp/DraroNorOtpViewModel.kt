/*
 * Records the first OTP request id and runs a one-second countdown from 120 through countDown. The
 * counting, paused and stopped flags gate the loop, and canResend, aliased by resendFlag, decides
 * whether a resume restarts at zero.
 */
package com.prirezo.app.ui.wallet.base.deposit.confirm_otp

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.SessionPreferences
import com.prirezo.app.api.respository.WalletRepository
import common.WalletRepositoryViewModel
import livedata.StateLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DraroNorOtpViewModel(application: Application, walletRepository: WalletRepository, infoPref: SessionPreferences)
  : WalletRepositoryViewModel(application, walletRepository, infoPref) {

  val countDown = StateLiveData(0)
  val countDownSeconds = 120

  var requestId: String? = null
  var counting = false
  var paused = false
  var stopped = false

  var canResend = false
  var resendFlag by ::canResend
  val _countDownLiveData get() = countDown
  /** Set once the server has accepted the code. */
  var otpVerified = false

  fun recordRequestId(requestId: String) {
    // Later ids are ignored.
    if (this.requestId == null) {
      logd("requestId = $requestId")
      this.requestId = requestId
    }
  }

  fun startCountDown(resume: Boolean) {
    if (!counting && !stopped) {
      counting = true
      if (resume) {
        // On resume, a countdown at zero restarts only when canResend is set, otherwise the
        // current value continues.
        if (countDown.value == 0 && canResend)
          countDown.value = countDownSeconds
      } else
        countDown.value = countDownSeconds
      viewModelScope.launch {
        // Checked before each delay, so setting paused or stopped mid-wait still allows one more
        // decrement.
        while (countDown.value!! > 0 && !paused && !stopped) {
          delay(1000)
          countDown.value = countDown.value!! - 1
        }
        // Cleared so startCountDown can launch again.
        counting = false
      }
    }
  }

}
