/*
 * One handler serves several callback interfaces, and type and target decide its behaviour. b
 * finishes what h0 returns when r is -1, and c refreshes a home activity's view model. onComplete
 * caches a payload parsed from a url string, and onEvent forwards events to a holder's listener
 * under a lock.
 */
package app.hilt.notify

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prirezo.app.ui.activity.home.HomeActivity
import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbFragment
import com.prirezo.sdk.ui.myprofile.profile.ProfileFragment
import com.facebook.FacebookException
import events.Event
import events.EventListener
import events.PendingListener
import jobs.Tracker
import payload.PayloadInfo
import app.support.AppUtils
import app.support.BundleHolder
import wallet.WalletFragment

class ResultHandler(val type: Int, val target: Any) :
    SwipeRefreshLayout.f_2,
    androidx.activity.result.b_2<androidx.activity.result.a_2>,
    Tracker.Callback,
    EventListener {

    override fun b(o: androidx.activity.result.a_2) {
        when (type) {
            // Type 2 also calls setResult(-1) before finish. Any other type casts target to
            // ProfileFragment and only finishes.
            2 -> {
                val fragment = target as ExchangePointOcbFragment
                val defaultIndex = ExchangePointOcbFragment.DEFAULT_INDEX
                if (o.r == -1) {
                    val activity = fragment.h0()
                    if (activity != null) {
                        activity.setResult(-1)
                        activity.finish()
                    }
                }
            }
            else -> {
                val fragment = target as ProfileFragment
                val defaultIndex = ProfileFragment.DEFAULT_INDEX
                if (o.r == -1) {
                    fragment.h0()?.finish()
                }
            }
        }
    }

    override fun c() {
        val fragment = target as WalletFragment
        val defaultType = WalletFragment.DEFAULT_TYPE
        // The cast requires V0() to return a HomeActivity.
        val homeActivity = fragment.V0() as HomeActivity
        val viewModel = homeActivity.viewModel
        viewModel.refresh()
    }

    override fun onComplete(success: Boolean) {
        val url = target as String
        val exceptionFlag = FacebookException.r
        // The cache file is written only on success and only when the parsed info has both value
        // and extra. Exceptions from parsing or writing are ignored.
        if (success) {
            try {
                val payloadInfo = PayloadInfo(url)
                if (payloadInfo.value != null && payloadInfo.extra != null) {
                    AppUtils.writeCachedFile(payloadInfo.key, payloadInfo.toString())
                }
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    override fun onEvent(event: Event) {
        val holder = target as BundleHolder
        synchronized(holder) {
            // A PendingListener also gets the event queued in pending, and the listener is called
            // in both cases. Locking the holder keeps queueing and dispatch together against other
            // code holding that lock.
            if (holder.listener is PendingListener) {
                holder.pending.add(event)
            }
            holder.listener.onEvent(event)
        }
    }
}
