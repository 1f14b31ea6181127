package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBindingBase
import app.hilt.fragment.HomeView
import com.prirezo.app.R
import com.prirezo.app.model.home.HomeBannerDataX
import slider.AncillaryService

/**
 * Banner pages of the home slider (fragment_home_slideshow_item). The pages repeat the banners,
 * so any position maps to banner position % getRealCount().
 */
class BannerAdapter : AncillaryService<BannerAdapter.BannerViewHolder>() {

    /** Receives HomeView.showBanner when a page is tapped. */
    var viewState: HomeView? = null

    val items = ArrayList<HomeBannerDataX>()

    class BannerViewHolder(val binding: BannerBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(DataBindingUtil.inflate(inflater, R.layout.fragment_home_slideshow_item, parent, false))
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        with(holder.binding) {
            setBanner(items[position % items.size])
            setViewModel(viewState)
            executePendingBindings()
        }
    }

    /** The number of banners, whatever the number of looping pages. */
    fun getRealCount(): Int = items.size

    override fun getItemCount(): Int {
        // Two or more banners get LOOP_ROUNDS pages each, so the slider can start far from the first
        // page and loop either way. The count follows the list alone; submitList notifies it.
        return if (items.size > 1) items.size * LOOP_ROUNDS else items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(banners: List<HomeBannerDataX>?) {
        items.clear()
        if (banners != null) {
            items.addAll(banners)
        }
        notifyDataSetChanged()
    }

    companion object {
        const val LOOP_ROUNDS = 1000
    }
}
