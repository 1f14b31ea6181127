/*
 * Shows each preference question as a page holding its own option list. Each page gets one
 * PreferenceOptionAdapter when its binding is created. Binding a question then submits that
 * question's options, or an empty list when null, to the page's adapter.
 */
package app.preference

import androidx.databinding.ViewDataBinding
import app.databinding2.PreferencesBinding
import app.ui.SpacingItemDecoration
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.profile.PreferenceItem

class PreferencePagerAdapter : BindingAdapter<PreferenceItem, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int) = R.layout.item_preference_pager

    override fun onBindItem(binding: ViewDataBinding, item: PreferenceItem, position: Int) {
        // The casts assume item_preference_pager inflates PreferencesBinding and that
        // onBindingCreated has already set the option adapter.
        with(binding as PreferencesBinding) {
            (listPreferences.adapter as PreferenceOptionAdapter).submitItems(item.optionItems ?: emptyList())
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as PreferencesBinding) {
            val preferenceOptionAdapter = PreferenceOptionAdapter()
            listPreferences.adapter = preferenceOptionAdapter
            listPreferences.itemAnimator?.changeDuration = 0L
            listPreferences.addItemDecoration(
                SpacingItemDecoration(
                    listPreferences
                )
            )
        }
    }
}
