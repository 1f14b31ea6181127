package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Registration information for a [ViewModelProvider.Factory.create] implementation.
 */
public class ViewModelInitializer<T : ViewModel>(
    @PublishedApi
    internal val viewModelClass: Class<T>,
    @get:JvmName(name = "initializer")
    @PublishedApi
    internal val initializer: (CreationExtras) -> T,
)
