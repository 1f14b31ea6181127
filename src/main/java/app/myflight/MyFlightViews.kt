package app.myflight

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.RecyclerRefreshBinding
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment

/*
 * The views of fragment_my_flight (a RecyclerRefreshBinding) under the names the list-state
 * handler uses, and the last load state it keeps on the screen.
 */
val ViewDataBinding.recyclerMyCodeOnBbc: RecyclerView get() = (this as RecyclerRefreshBinding).recyclerView
val ViewDataBinding.textNoResultOnBbc: AppCompatTextView get() = (this as RecyclerRefreshBinding).emptyText
val ViewDataBinding.swipeRefresh: SwipeRefreshLayout get() = (this as RecyclerRefreshBinding).refreshLayout

var MyFlightFragment.lastLoadStates: CombinedLoadStates
    get() = pagingState
    set(value) {
        pagingState = value
    }
