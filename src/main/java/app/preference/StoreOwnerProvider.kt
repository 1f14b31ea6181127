/*
 * Casts the fragment from its provider to a view-model store owner, per call.
 */
package app.preference

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProvider: FragmentProvider) : () -> ViewModelStoreOwner {

  override fun invoke(): ViewModelStoreOwner {
    return ownerProvider() as ViewModelStoreOwner
  }

}
