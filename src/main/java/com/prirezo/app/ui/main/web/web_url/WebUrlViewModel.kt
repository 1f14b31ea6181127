/*
 * Holds the loading state and the visited-URL list, which outlive the fragment's view.
 */
package com.prirezo.app.ui.main.web.web_url

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class WebUrlViewModel(app: Application) : AndroidViewModel(app) {
    val loadingState = MutableLiveData<Int>()
    val visitedUrls: ArrayList<String> = ArrayList()
}
