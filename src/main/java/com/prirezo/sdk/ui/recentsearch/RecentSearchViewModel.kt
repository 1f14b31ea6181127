/*
 * Base view model with no members of its own for the recent search screen.
 */
package com.prirezo.sdk.ui.recentsearch

import app.ui.base4.BaseViewModel

class RecentSearchViewModel : BaseViewModel()
