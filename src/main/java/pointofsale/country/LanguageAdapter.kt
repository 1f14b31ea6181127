/*
 * Shows one country's languages as checkable rows. Each row is labelled with the language name and
 * code, and its checkbox and text style depend on isSelected. The last row has no divider. A click
 * goes to LanguageClickListener, which calls onSelectedLanguage only for an unchecked row.
 */
package pointofsale.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableTextBinding
import com.prirezo.app.R
import com.prirezo.app.model.pointofsale.LanguageData

class LanguageAdapter(
    val onSelectedLanguage: (LanguageData) -> Unit
) : ListAdapter<LanguageData, LanguageAdapter.LanguageViewHolder>(LanguageAdapter.LanguageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = DataBindingUtil.inflate<CheckableTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_country_language,
            parent,
            false
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // The label is the name, a slash, and the part of the language after "#"; with no "#"
            // the whole language string is used. For example, "x#en" gives ".../en", and "en" also
            // gives ".../en".
            val nameLangStr = item.name + "/${item.language?.substringAfter("#")}"
            textView.text = nameLangStr
            // isSelected can be null, and null counts as not selected.
            val isSelected = item.isSelected == true
            textView.setTextAppearance(
                when (isSelected) {
                    true -> R.style.TextAppearance_Bav_Body1
                    else -> R.style.TextAppearance_Bav_Body2
                }
            )
            checkBox.isChecked = isSelected
            // The divider is hidden only for the row whose adapter position is the last index of
            // the current list.
            divider.visibility = if (holder.bindingAdapterPosition == currentList.size - 1) View.GONE else View.VISIBLE
            // A new listener is made on each bind so that it holds this row's binding and current
            // item.
            root.setOnClickListener(LanguageClickListener(this, this@LanguageAdapter, item))
        }
    }

    inner class LanguageViewHolder(val binding: CheckableTextBinding) : RecyclerView.ViewHolder(binding.root)

    class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageData>() {
        /**
         * Rows are matched by their language string.
         */
        override fun areItemsTheSame(oldItem: LanguageData, newItem: LanguageData): Boolean {
            return oldItem.language == newItem.language
        }

        /**
         * Only the selection state decides whether a matched row is drawn again.
         */
        override fun areContentsTheSame(oldItem: LanguageData, newItem: LanguageData): Boolean {
            return oldItem.isSelected == newItem.isSelected
        }
    }
}
