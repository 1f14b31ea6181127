package com.prirezo.app.ui.popup_banner

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CloseDialogBinding
import app.clicks.ClickHandler
import app.listeners.ViewClickListener
import app.pelsatia.PelsaTiaBaseFragment
import app.tasks.loadImageUrl
import com.prirezo.app.R
import com.prirezo.app.model.banner.BannerDataX
import local.LocalDataApi
import main.ActionMainFragmentToWebUrlFragment

/**
 * The home's popup banner (nav_main's pelsaTia, opened by MainFragmentPelsaTiaObserver once the
 * home's data holds popup banners): the first banner's picture in the content; a tap on it opens
 * the banner's link, the close button closes it, and either marks the banner read on the server.
 */
class PelsaTia : PelsaTiaBaseFragment<CloseDialogBinding>({ inflater, parent, attach ->
    DataBindingUtil.inflate<CloseDialogBinding>(inflater, R.layout.fragment_popup_banner, parent, attach)
}) {

    /** Set by FragmentInjector.inject on attach. */
    lateinit var localDataApi: LocalDataApi

    /** Activity-scoped, so a read mark sent on closing outlives this dialog. */
    val viewModel by activityViewModels<PelsaTiaViewModel>()

    /** Set once a tap on the banner is handled; BannerDelayTask clears it 500 ms later. */
    var isClicked = false

    var banner: BannerDataX? = null

    override fun onBindingReady() {
        banner = LocalDataApi.Cache.getAll(localDataApi.banners).firstOrNull()
        // The binding holds the layout's content as layoutLeft and its close image as icon.
        val picture = ImageView(requireContext())
        picture.adjustViewBounds = true
        binding.layoutLeft.addView(picture, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        picture.loadImageUrl(banner?.thumbnail)
        picture.setOnClickListener(ClickHandler(7, this))
        binding.icon.setOnClickListener(ViewClickListener(5, this))
    }

    /** Opens the banner's link in the web page; a banner without a link only closes. */
    fun onBannerClicked() {
        val link = banner?.link
        if (link.isNullOrEmpty()) {
            close()
            return
        }
        banner?.id?.let { viewModel.markRead(it) }
        NavHostFragment.findNavController(this)
            .navigate(ActionMainFragmentToWebUrlFragment(getString(R.string.bbc_view_detail), link))
    }

    fun close() {
        banner?.id?.let { viewModel.markRead(it) }
        dismiss()
    }
}
