package com.prirezo.sdk.ui.booking.captcha

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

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
}
