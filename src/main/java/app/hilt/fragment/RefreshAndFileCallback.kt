/*
 * Does one of two jobs, depending on which callback fires. A loaded file stores the entry and the
 * file on the download slave and runs its completion. A swipe refresh reloads the home data and
 * clears the refresh indicator right after starting the reload. Each job casts the two fields to
 * different types.
 */
package app.hilt.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentHomeBinding
import app.download.DownloadEntry
import app.download.Downloader
import app.file.FileLoader
import java.io.File

class RefreshAndFileCallback(val first: Any?, val mSectionPagerItemViews: Any?) : SwipeRefreshLayout.OnRefreshListener, FileLoader.Callback {
    override fun onFileLoaded(file: File) {
        val slave = first as Downloader.Slave
        val entry = mSectionPagerItemViews as DownloadEntry
        slave.entry = entry
        slave.file = file
        slave.onComplete?.run()
    }

    override fun onRefresh() {
        val binding = first as FragmentHomeBinding
        val fragment = mSectionPagerItemViews as HomeFragment
        binding.homeSlider.c(false)
        fragment.homeViewModel3.loadHomeData()
        binding.swipeRefresh.isRefreshing = false
    }
}
