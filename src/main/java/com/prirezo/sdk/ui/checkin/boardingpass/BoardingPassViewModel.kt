/*
 * Keeps the boarding pass list for the screen and saves rendered boarding pass bitmaps to shared
 * storage off the main thread. A save posts loading true, runs ImageSaver on the injected
 * dispatcher, then posts the resulting Boolean as a SingleEvent before posting loading false.
 */
package com.prirezo.sdk.ui.checkin.boardingpass

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base4.BaseViewModel
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ImageSaver
import app.util.SingleEvent

class BoardingPassViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    fun saveBoardingPassImages(
        bitmapList: List<Bitmap>,
        context: Context
    ) {
        // viewModelScope cancels the save if the view model is cleared before it finishes.
        viewModelScope.launch {
            mutableLoading.postValue(true)
            val status = withContext(defaultDispatcher) {
                ImageSaver.saveToSharedStorage(
                    bitmapList,
                    "Sample Air Boarding Pass",
                    context
                )
            }
            // The status is posted before loading is reset, so observers receive the result ahead
            // of the loading-off signal.
            mutableEvent.postValue(SingleEvent(status))
            mutableLoading.postValue(false)
        }
    }

    val mutableLoading = MutableLiveData<Boolean>()
    val mutableEvent = MutableLiveData<SingleEvent<Boolean>>()
    val event: LiveData<SingleEvent<Boolean>>
        get() = mutableEvent
    private val mutableBoardingPassItems = MutableLiveData<List<BoardingPassInfoItemV2>>()
    val boardingPassItems: LiveData<List<BoardingPassInfoItemV2>>
        get() = mutableBoardingPassItems

    fun addBoardingPass(items: List<BoardingPassInfoItemV2>) {
        // setValue must run on the main thread and replaces the whole list rather than appending
        // to it.
        mutableBoardingPassItems.value = items
    }
}
