/*
 * Adds nothing to BaseViewModel; it is the settings activity's view-model type.
 */
package com.prirezo.sdk.ui.setting

import app.ui.base4.BaseViewModel

class SettingViewModel : BaseViewModel()
