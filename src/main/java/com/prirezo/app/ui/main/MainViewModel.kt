package com.prirezo.app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.MainTab
import javax.inject.Inject

/**
 * Keeps the tab whose style the main pager shows, so it can be applied again after the last page
 * is swapped.
 */
class MainViewModel @Inject constructor() : ViewModel() {
    val filterEnabled = MutableLiveData<MainTab>()
}
