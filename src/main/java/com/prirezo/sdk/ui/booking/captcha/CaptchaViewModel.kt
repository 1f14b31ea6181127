package com.prirezo.sdk.ui.booking.captcha

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.toAppException
import kotlinx.coroutines.launch
import app.booking.request.CaptchaParam

import com.prirezo.sdk.model.booking.CaptchaItem
import com.prirezo.sdk.model.booking.CaptchaItemMapper

import usecase.captcha.GetCaptchaUseCase

import app.ui.base4.BaseViewModel

class CaptchaViewModel(
    private val captchaRepository: GetCaptchaUseCase,
    private val captchaItemMapper: CaptchaItemMapper
) : BaseViewModel() {
    /**
     * Nullable, so observers can receive "no image" as well as a bitmap.
     */
    val captchaImage = MutableLiveData<Bitmap?>()

    /**
     * Both start null, and nothing in this class assigns them.
     */
    var captchaItem: CaptchaItem? = null
    var captchaText: String? = null

    /**
     * Fetches a new captcha for the same action and shows its image; a failure goes to the error
     * event and leaves the old captcha in place.
     */
    fun reloadCaptcha() {
        viewModelScope.launch {
            try {
                setLoading(true)
                val captcha = captchaItemMapper.mapToPresentation(captchaRepository.execute(CaptchaParam(captchaText.orEmpty())))
                captchaItem = captcha
                captchaImage.value = captcha.imageData
                setLoading(false)
            } catch (e: Throwable) {
                setLoading(false)
                setError(e.toAppException())
            }
        }
    }
}
