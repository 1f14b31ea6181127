package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A `ViewModelProvider.Factory` built from a list of [ViewModelInitializer] items.
 *
 * @param initializers a given number of [ViewModelInitializer] items, their *viewModelClass* value should
 * be unique, as that's the identifier used to create the [ViewModel]
 */
class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
    /**
     * Every initializer whose class matches is invoked, not only the last. If the last match
     * returns a value that is not a T, the result is null and the call throws, even when an
     * earlier match succeeded.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // the last matching initializer wins
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        // Throws when no initializer matches modelClass.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
