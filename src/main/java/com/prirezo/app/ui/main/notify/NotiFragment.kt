/*
 * Runs the notification screen. It binds the list to the adapter owned by NotiViewModel, observes
 * the view model's LiveData streams on the view lifecycle, and sets up the toolbar. onResume
 * reloads the notices each time the screen returns, and both onPause and onResume hide the home
 * activity's bottom bar. toggleSelectAll switches between clearing every selected id and selecting
 * every loaded notice. It shows firstIcon only while a selection exists. The selection list lives
 * in the view model, and its item listener also changes it.
 */
package com.prirezo.app.ui.main.notify

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.notification.FragmentClickListener
import app.callbacks.FragmentObserver
import app.callbacks.HomeObserverAdapter
import app.callbacks.IndexedObserver
import app.listeners.ViewClickListener
import com.prirezo.app.R
import app.databinding.NotificationSelectBinding as FragmentNotiBinding
import com.prirezo.app.ui.activity.home.HomeActivity
import changepassword.ClickDispatcher
import app.util4.AppUtil
import app.ui.base3.ResultCallback
import app.hilt.notify.HiltNotiFragment
import app.hilt.notify.NotiAdapterItem
import app.hilt.notify.NotiDetailAction
import app.hilt.notify.NotiEmptyObserver
import app.hilt.notify.NotiListObserver
import app.hilt.notify.NotiLoadingObserver
import androidx.lifecycle.Observer
import app.util.setStatusBarColor

class NotiFragment : HiltNotiFragment<FragmentNotiBinding>(FragmentNotiBinding::inflate),
    ViewTreeObserver.OnGlobalLayoutListener, ResultCallback {

    /**
     * viewModels() scopes the view model to this fragment, so the cached adapter and selectedIds
     * outlive a recreated view.
     */
    val viewModel: NotiViewModel by viewModels()

    companion object {
        const val defaultIndex = 0
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up dismissed and read marks stored while the screen was away; the
        // view model's init has already done the first load.
        getViewModel().loadNotices()
        (requireActivity() as HomeActivity).setBottomBarVisible(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onPreLayout reads this value as the toolbar title.
        simpleName = getString(R.string.title_main_bs_notification)

        binding.secondIcon.setOnClickListener(ViewClickListener(2, this))
        binding.firstIcon.setOnClickListener(ClickDispatcher(1, this))
        binding.firstIcon.setOnClickListener(FragmentClickListener(3, this))
        // The adapter is cached inside the view model, so a recreated view gets the same instance
        // along with its selection state.
        binding.list.adapter = getViewModel().getAdapter()
        // All sizes come from dimension resources as pixel values, and the fragment is passed as
        // the dismiss callback.
        NotiAdapterItem(
            itemHeight = resources.getDimensionPixelSize(R.dimen.dp_80),
            marginSmall = resources.getDimensionPixelSize(R.dimen.dp_16),
            dismissCallback = this,
            deleteText = resources.getString(R.string.delete),
            fontSize = resources.getDimensionPixelSize(R.dimen.sp_12),
            padding = resources.getDimensionPixelSize(R.dimen.dp_8),
            deleteColor = ContextCompat.getColor(requireContext(), R.color.color_error),
            context = requireContext(),
            recyclerView = binding.list
        )

        // Tying observers to viewLifecycleOwner stops them when the view is destroyed and avoids
        // stacking duplicates when the view is recreated.
        getViewModel().notices.observe(viewLifecycleOwner, Observer(NotiListObserver(this)))
        getViewModel().pendingItem.observe(viewLifecycleOwner,
            HomeObserverAdapter(6, NotiDetailAction(this))
        )
        getViewModel().emptyState.observe(viewLifecycleOwner,
            IndexedObserver(4, NotiLoadingObserver(this))
        )
        getViewModel().selectedItem.observe(viewLifecycleOwner,
            FragmentObserver(6, NotiEmptyObserver(this))
        )
    }

    override fun onPreLayout() {
        binding.toolbar.run {
            setTypeToolbar(layoutVersion)
            setTitle(simpleName)
            setToolbarColor(R.color.color_primary_navy_500, true)
            // activity can be null once the fragment is detached, so the status bar is coloured
            // only when a window exists.
            this@NotiFragment.activity?.window?.let { window ->
                window.setStatusBarColor(R.color.color_primary_navy_500, false)
            }
            setOnBackPresListener {
                // The keyboard is hidden before the back press so it does not stay open over the
                // previous screen.
                AppUtil.hideKeyboard(this@NotiFragment.requireActivity())
                this@NotiFragment.requireActivity().onBackPressed()
            }
        }
    }

    override fun onLoadStart() {}
    override fun onFinish() {}
    override fun onError() {}
    override fun onCancel() {}
    override fun onMessage(msg: String) {}

    /**
     * The property viewModel already generates a JVM getter named getViewModel, so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("notiViewModel")
    fun getViewModel(): NotiViewModel = viewModel

    fun reload() = toggleSelectAll()

    /**
     * Example: with ids ["a"] selected, the call clears them and hides firstIcon. With nothing
     * selected and notices a, b and c, it fills the ids with their campIds and shows firstIcon. If
     * notices has no value yet, the ids stay empty but the adapter is still told true.
     */
    fun toggleSelectAll() {
        if (getViewModel().selectedIds.isNotEmpty()) {
            getViewModel().selectedIds.clear()
            getViewModel().getAdapter().updateSelection(
                getViewModel().selectedIds,
                false
            )
            binding.firstIcon.visibility = View.GONE
        } else {
            getViewModel().selectedIds.clear()
            // map is used only to add each campId; two notices with the same campId add it twice.
            getViewModel().notices.value?.let { list ->
                list.map { getViewModel().selectedIds.add(it.campId) }
            }
            getViewModel().getAdapter().updateSelection(
                getViewModel().selectedIds,
                true
            )
            binding.firstIcon.visibility = View.VISIBLE
        }
    }
    override fun onGlobalLayout() {
        TODO()
    }
}
