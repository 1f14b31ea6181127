/*
 * Returns the lazily resolved owner's view-model store; the owner is looked up once, on first
 * call.
 */
package app.preference

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return ownerLazy.value.viewModelStore
  }

}
