/*
 * Displays one promotion passed in navigation arguments: the item is bound to the layout, its
 * description is rendered as HTML in the web view, and its title fills the toolbar.
 */
package com.prirezo.sdk.ui.promotion

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.navArgs
import app.databinding2.DashboardChildBinding2 as DashboardChildBinding
import app.promotion.BaseActivity
import app.promotion.DetailPromotionActivityArgs
import app.ui.EditorHtmlLoader
import app.ui.base4.BaseViewModel
import com.prirezo.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailPromotionActivity : BaseActivity<DashboardChildBinding, BaseViewModel>() {
    /**
     * Both delegates request BaseViewModel under the default key, so they resolve to one instance
     * in this activity's ViewModelStore.
     */
    private val secondaryViewModel: BaseViewModel by viewModels()
    private val primaryViewModel: BaseViewModel by viewModels()
    /**
     * Read lazily from the intent extras; missing extras make the first access throw.
     */
    private val navArgs: DetailPromotionActivityArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.activity_detail_promotion
    override fun getFirstViewModel(): BaseViewModel = primaryViewModel
    override fun getSecondViewModel(): BaseViewModel = secondaryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            item = navArgs.item
            EditorHtmlLoader.loadEditorHtml(webview, item?.description)
            toolbarBinding.apply {
                // A tap anywhere on the toolbar runs the back dispatcher, which finishes the
                // activity when no callback consumes it.
                toolbar.setOnClickListener { this@DetailPromotionActivity.onBackPressedDispatcher.onBackPressed() }
                toolbar.title = item?.title
            }
        }
    }
}
