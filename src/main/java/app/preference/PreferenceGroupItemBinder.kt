/*
 * Binds preference-group rows: tapping a row's root view passes the row's bound group to the click
 * callback; rows use the preference-group item layout.
 */
package app.preference

import androidx.databinding.ViewDataBinding
import app.ui.base4.BindingAdapter
import app.databinding2.PreferenceItemBinding
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.PreferenceGroupItem

class PreferenceGroupItemBinder(
  private val onGroupClick: (PreferenceGroupItem) -> Unit,
) : BindingAdapter<PreferenceGroupItem, PreferenceItemBinding>() {

  override fun onBindingCreated(binding: PreferenceItemBinding) {
    val itemBinding = binding as PreferenceItemBinding

    itemBinding.root.setOnClickListener {
      // A tap before any group is bound to the row does nothing.
      itemBinding.preferenceItem?.let {
        onGroupClick.invoke(it as PreferenceGroupItem)
      }
    }
  }

  override fun getItemLayout(viewType: Int): Int = R.layout.item_preference_group

}
