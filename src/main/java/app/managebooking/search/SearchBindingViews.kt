package app.managebooking.search

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.ManageBookingSearchBinding
import app.databinding2.SummaryBinding
import app.databinding2.FlightItemBinding
import app.databinding2.CircularProgressBinding
import com.google.android.material.textfield.TextInputLayout
import com.prirezo.core.uikit.StatusBarView

/*
 * The views of fragment_manage_booking_search under the names the search screen uses; the
 * binding holds them under its own names.
 */
val ManageBookingSearchBinding.statusBarView: StatusBarView get() = statusBar
val ManageBookingSearchBinding.editCode: AppCompatEditText get() = lastNameInput
val ManageBookingSearchBinding.layoutEditCode: TextInputLayout get() = lastNameLayout
val ManageBookingSearchBinding.editSurName: AppCompatEditText get() = bookingCodeInput
val ManageBookingSearchBinding.layoutEditSurName: TextInputLayout get() = bookingCodeLayout
val ManageBookingSearchBinding.swipeRefreshLayout: SwipeRefreshLayout get() = firstRefresh
val ManageBookingSearchBinding.layoutManageBookingBbc: SummaryBinding get() = formSection
val ManageBookingSearchBinding.recyclerMyCodeOnLocal: RecyclerView get() = secondRecycler
val ManageBookingSearchBinding.recyclerMyCodeOnBbc: RecyclerView get() = firstRecycler
val ManageBookingSearchBinding.textNoResultOnLocal: AppCompatTextView get() = subtitleText
val ManageBookingSearchBinding.textNoResultOnBbc: AppCompatTextView get() = titleText
val ManageBookingSearchBinding.layoutSearchCode: NestedScrollView get() = scrollView
val ManageBookingSearchBinding.layoutMyBookingLocal: FrameLayout get() = rightContainer
val ManageBookingSearchBinding.layoutMyBookingBbc: FrameLayout get() = leftContainer

/** The login prompt of the member tab. */
val SummaryBinding.buttonLogin: View get() = rootLayout

/**
 * The member tab shows its list when signed in and the login prompt otherwise; the binding keeps
 * that flag in its loading variable.
 */
fun ManageBookingSearchBinding.setIsLoggedIn(isLoggedIn: Boolean) = setLoading(isLoggedIn)

/* The row and footer views under the names the adapters use; the delete button is the view the
 * binding shows only on rows that offer deleting (expanded). */
val FlightItemBinding.buttonDelete: View get() = titleView
val FlightItemBinding.layoutCode: View get() = badgeLayout
val CircularProgressBinding.loading: View get() = progressIndicator
