package com.prirezo.app.ui.activity.home

import android.os.Bundle

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment

import com.prirezo.app.R

import common.isAnyOf
import databinding.ActivityHomePaymentBinding
import home.BaseActivity
import util.applyWindowStyleSimple

import o1.c0
import o1.m_2

class HomePaymentActivity : BaseActivity() {
    val navController: m_2
        get() = (S().C(R.id.container_booking) as NavHostFragment).f1()

    override fun onBackPressed() {
        if (navController.g()?.y
                .isAnyOf(
                    R.id.paymentResultSuccessNormalFragment,
                    R.id.paymentResultSuccessManageFragment,
                    R.id.paymentResultErrorFragment
                )
        )
            return
        if (navController.g()?.y == R.id.paymentProgressFragment)
            return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            ActivityHomePaymentBinding.inflate(layoutInflater).apply {
                setContentView(this.root)
            }

        if (savedInstanceState == null) {
            navController.p()

            navController.x(
                (navController.B.value as c0).b(R.navigation.nav_payment),
                intent.extras
            )

            window.applyWindowStyleSimple(
                isLightStatusBar = true,
                topColor = ResourcesCompat.getColor(resources, R.color.color_transparent, theme),
                bottomColor = ResourcesCompat.getColor(resources, R.color.color_background, theme),
                isLightNavBar = true,
                isEdgeToEdge = true
            )

        }
    }


}
