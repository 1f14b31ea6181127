/*
 * Adds no members to BaseViewModel; MyFamilyActivity exposes it as viewModel.
 */
package com.prirezo.sdk.ui.myfamily

import app.ui.base4.BaseViewModel

class MyFamilyViewModel : BaseViewModel()
