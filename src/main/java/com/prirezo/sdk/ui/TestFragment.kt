/*
 * Builds a test screen whose label and buttons each get a click listener, built from an integer
 * code plus the fragment, the root view or the widget itself. requireLogin runs a NoArgFunction
 * only when the stored session has a non-blank access token, and shows a confirm dialog otherwise.
 * The nested navigation classes implement that same NoArgFunction interface, so any of them can be
 * passed to requireLogin as its action. Each one navigates by a destination id through the
 * NavController found from the view it holds.
 */
package com.prirezo.sdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.base.hilt.BaseHiltFragment
import app.base.hilt.MultiActionClickListener
import app.base.hilt.TestFragmentClickListener
import app.base.hilt.TestFragmentSwitchClickListener
import app.clicks.ClickHandler
import app.clicks.ClickHandler2
import app.clicks2.ClickListener
import app.fenvorix.di.SwitchClickListener
import app.ui.showConfirmDialog
import changepassword.ClickDispatcher
import app.functional.NoArgFunction
import app.hilt.fragment.DialogClickListener
import app.model3.ClickRouter
import app.model3.TopUpClickListener
import app.myactivities.MyActivitiesClickListener
import androidx.navigation.Navigation as NavHelper
import app.news.ActionClickHandler
import app.notification.FragmentClickListener
import app.pref.AppPref
import app.pref.SessionPref
import app.fingerprint.ClickHandler as RecentSearchClickListener
import app.sdk.facade.PrireZoSdk
import app.ui.listeners.ViewClickListener
import com.prirezo.app.R
import javax.inject.Inject

class TestFragment : BaseHiltFragment() {
    /**
     * Declared lateinit, so reading any of these before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loadingDialog: PrireZoSdk

    @Inject
    lateinit var profileRepository: AppPref

    @Inject
    lateinit var sessionPref: SessionPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is returned unattached. The fragment framework adds it to the container itself,
        // which is why attachToRoot is false.
        return inflater.inflate(R.layout.fragment_test, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Inside each apply block, this is the widget, so the fragment must be named explicitly as
        // this@TestFragment.
        view.findViewById<TextView>(R.id.text_language_test).apply {
            text = getString(R.string.default_language)
            // Unlike the buttons below, this listener gets the TextView itself rather than the
            // root view.
            setOnClickListener(ClickHandler2(3, this@TestFragment, this))
        }

        val buildVersion = "Version 5.1.8 (618)"
        view.findViewById<TextView>(R.id.text_version_test).apply {
            text = buildVersion
        }

        view.findViewById<Button>(R.id.button_rebooking_test).apply {
            // This listener gets only the root view and no fragment, as do the referral, manage
            // booking and recent search test buttons.
            setOnClickListener(ViewClickListener(10, view))
        }

        view.findViewById<Button>(R.id.button_my_profile_test).apply {
            setOnClickListener(ActionClickHandler(1, this@TestFragment, view))
        }


        view.findViewById<Button>(R.id.button_claim_bonus_point_test).apply {
            setOnClickListener(SwitchClickListener(2, this@TestFragment, view))
        }

        view.findViewById<Button>(R.id.button_top_up_test).apply {
            setOnClickListener(TopUpClickListener(1, this@TestFragment, view))
        }

        view.findViewById<Button>(R.id.button_transfer_bonus_point_test).apply {
            setOnClickListener(ClickRouter(4, this@TestFragment, view))
        }

        view.findViewById<Button>(R.id.button_my_activities_test).apply {
            setOnClickListener(MyActivitiesClickListener(3, this@TestFragment, view))
        }

        view.findViewById<Button>(R.id.button_point_calculator_test).apply {
            // TestFragmentClickListener takes the fragment, the view and then the code. That is a
            // different argument order from most listeners here. The point calculator button
            // passes 1 and the my flight button passes 0.
            setOnClickListener(TestFragmentClickListener(this@TestFragment, view, 1))
        }

        view.findViewById<Button>(R.id.button_exchange_point_test).apply {
            setOnClickListener(MultiActionClickListener(0, this@TestFragment, view))
        }

        view.findViewById<Button>(R.id.button_use_bonus_point).apply {
            // The same listener class serves the my family button with 0, so the trailing integer
            // is what tells the two buttons apart.
            setOnClickListener(TestFragmentSwitchClickListener(this@TestFragment, view, 1))
        }

        view.findViewById<Button>(R.id.button_earn_point).apply {
            setOnClickListener(DialogClickListener(3, this@TestFragment, view))
        }

        view.findViewById<Button>(R.id.button_my_flight_test).apply {
            setOnClickListener(TestFragmentClickListener(this@TestFragment, view, 0))
        }

        view.findViewById<Button>(R.id.button_referral_test).apply {
            setOnClickListener(ClickHandler(11, view))
        }

        view.findViewById<Button>(R.id.button_my_family_test).apply {
            setOnClickListener(TestFragmentSwitchClickListener(this@TestFragment, view, 0))
        }

        view.findViewById<Button>(R.id.button_manage_booking_test).apply {
            setOnClickListener(ClickDispatcher(7, view))
        }

        view.findViewById<Button>(R.id.button_recent_search_test).apply {
            setOnClickListener(FragmentClickListener(8, view))
        }

        view.findViewById<Button>(R.id.button_ite).apply {
            // These two listeners get only the fragment and the code 14, and no view.
            setOnClickListener(ClickListener(14,this@TestFragment))
        }

        view.findViewById<Button>(R.id.button_recent_search).apply {
            setOnClickListener(RecentSearchClickListener(14, this@TestFragment))
        }

    }

    /**
     * The token is read from sessionPref on each call, so a login or logout made after the view
     * was created is still seen.
     */
    fun requireLogin(action: NoArgFunction<Unit>) {
        val sessionToken = sessionPref.session.accessToken
        // A null, empty or whitespace-only token counts as logged out. The action is then never
        // invoked, and only the dialog appears.
        if (sessionToken.isNullOrBlank()) {
            showConfirmDialog("Bạn cần đăng nhập để thực hiện chức năng này")
        } else {
            action.invoke()
        }
    }

    /**
     * Each nested class keeps a view and resolves the NavController from it when invoked. The view
     * must therefore still sit inside a navigation host, or findNavController throws
     * IllegalStateException.
     */
    class NavigateToEarnPoint(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_earnPointActivity)
        }

    }

    class NavigateToMyFlight(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_myFlightActivity)
        }
    }

    class NavigateToMyFamily(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_myFamilyActivity)
        }
    }

    class NavigateToMyProfile(val view: View) : NoArgFunction<Unit> {
        /**
         * This one navigates to to_myProfileActivity2, not a destination without the suffix.
         */
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_myProfileActivity2)
        }
    }

    class NavigateToClaimBonus(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_claimBonusPointActivity)
        }
    }

    class NavigateToTopUp(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_topUpPointActivity)
        }
    }

    class NavigateToTransferBonus(val view: View) : NoArgFunction<Unit> {
        /**
         * The transfer bonus class navigates to to_evmeRenActivity, whose id does not follow the
         * class name.
         */
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_evmeRenActivity)
        }
    }

    class NavigateToMyActivities(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_myDetailActivitiesActivity)
        }
    }

    class NavigateToPointCalculator(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_pointCalculatorActivity)
        }
    }

    class NavigateToExchangePoint(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_exchangePointActivity)
        }
    }

    class NavigateToUseBonusPoint(val view: View) : NoArgFunction<Unit> {
        override fun invoke() {
            (NavHelper.findNavController(view)).navigate(R.id.to_useBonusPointActivity)
        }
    }

    companion object {
        /**
         * A compile-time constant on the companion, readable as TestFragment.REQUEST_CODE without
         * an instance.
         */
        const val REQUEST_CODE = 0
    }
}
