/*
 * Shows point-of-sale countries in a RecyclerView, each row inflating item_country and holding a
 * nested list of that country's languages in its own LanguageAdapter. Rows are matched by country
 * code; when DiffUtil finds a matched row whose contents changed but whose language is the same,
 * it sends CHANGE_LANGUAGE, and the payload bind rebuilds the nested list. The language callback
 * given to this adapter is passed to every nested adapter, so a tap in any row reaches the same
 * handler.
 */
package pointofsale.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PointOfSaleBinding
import com.prirezo.app.R
import com.prirezo.app.model.pointofsale.LanguageData
import com.prirezo.app.model.pointofsale.PointOfSaleData

class CountryAdapter(
    val onLanguageSelected: (LanguageData) -> Unit
) : ListAdapter<PointOfSaleData, CountryAdapter.CountryViewHolder>(CountryAdapter.CountryDiffCallback()) {

    /**
     * attachToParent is false because RecyclerView attaches the row view itself when it lays the
     * row out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = DataBindingUtil.inflate<PointOfSaleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_country,
            parent,
            false
        )
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * With no payload, the whole row is rebound. With CHANGE_LANGUAGE, the pointOfSale variable is
     * updated and the nested language list is rebuilt. Any other payload changes
     * nothing.
     */
    override fun onBindViewHolder(holder: CountryViewHolder, position: Int, payloads: MutableList<Any>) {
        // DiffUtil can merge several payloads into one bind, so the list is searched for
        // CHANGE_LANGUAGE rather than reading only its first entry.
        if (payloads.isEmpty()) bindItem(holder, position) else {
            if (CHANGE_LANGUAGE in payloads) {
                val item = getItem(position)
                holder.binding.pointOfSale = item
                // A new nested adapter is set instead of reusing the old one, so the nested
                // RecyclerView starts with no earlier list and draws every language row again.
                val languageAdapter = LanguageAdapter(onLanguageSelected)
                holder.binding.recyclerView.adapter = languageAdapter
                languageAdapter.submitList(item.listCountryLanguage)
            }
        }
    }

    /**
     * Used by the bind without payloads and, in effect, repeated by the CHANGE_LANGUAGE branch: it
     * sets the row's data and gives it a fresh language list.
     */
    private fun bindItem(holder: CountryViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            pointOfSale = item
            recyclerView.adapter = LanguageAdapter(onLanguageSelected).apply {
                submitList(item.listCountryLanguage)
            }
        }
    }

    inner class CountryViewHolder(val binding: PointOfSaleBinding) : RecyclerView.ViewHolder(binding.root)

    class CountryDiffCallback : DiffUtil.ItemCallback<PointOfSaleData>() {
        /**
         * Two entries with the same country code count as the same row, even if every other field
         * differs.
         */
        override fun areItemsTheSame(oldItem: PointOfSaleData, newItem: PointOfSaleData): Boolean {
            return oldItem.countryCode == newItem.countryCode
        }

        /**
         * Relies on PointOfSaleData's equals, so any field that equals compares can trigger a
         * rebind.
         */
        override fun areContentsTheSame(oldItem: PointOfSaleData, newItem: PointOfSaleData): Boolean {
            return oldItem == newItem
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame matched and areContentsTheSame
         * rejected, so the country codes already match and the test depends on language. For
         * example, the same code and language with a different selection in the nested list gives
         * CHANGE_LANGUAGE; a different language gives null, which leads to a bind without
         * payloads.
         */
        override fun getChangePayload(oldItem: PointOfSaleData, newItem: PointOfSaleData): Any? {
            if (oldItem.language == newItem.language && oldItem.countryCode == newItem.countryCode) {
                return CHANGE_LANGUAGE
            }
            return null
        }
    }

    companion object {
        const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"
    }

}
