/*
 * Fills the footer row of a paged list from the paging library's load state. Each bind shows the
 * spinner only while the state is Loading, so a NotLoading or Error state keeps the row but hides
 * the spinner.
 */
package app.managebooking.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CircularProgressBinding

class PnrLoadStateAdapter : LoadStateAdapter<PnrLoadStateAdapter.LoadingViewHolder>() {

    class LoadingViewHolder(val binding: CircularProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        holder.binding.loading.isVisible = loadState is LoadState.Loading
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            CircularProgressBinding.inflate(inflater, parent, false)
        return LoadingViewHolder(binding)
    }
}
