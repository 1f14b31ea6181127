/*
 * Sets up an introduction screen with a list of five message cards, two player views of which only
 * one is shown, and three link buttons. The adapter lives in the view model. onViewCreated
 * attaches it to the list, so a recreated view reuses the same adapter and its items.
 * onActivityCreated builds the card data and fills the adapter once per view model, then scrolls
 * to index 1 on that first fill. It then sets up the toolbar through onPreLayout and picks player
 * visibility and button URLs by whether prireZoSdk.getSessionToken() equals "en".
 */
package com.prirezo.app.ui.main.introduce

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.prirezo.app.R
import app.fenvorix.di.SwitchClickListener
import app.databinding.IntroduceBinding as FragmentIntroduceBinding
import com.prirezo.app.model.introduce.IntroduceMessageUsData
import app.model3.ClickRouter
import app.model3.HiltIntroduceFragment
import app.model3.IntroduceMessageAdapter
import app.model3.IntroduceViewModel
import app.model3.TopUpClickListener
import app.sdk.facade.PrireZoSdk as AirlineSdk
import app.tasks.setVisible
import javax.inject.Inject

class IntroduceFragment : HiltIntroduceFragment<FragmentIntroduceBinding>(
    FragmentIntroduceBinding::inflate
) {

    /**
     * Filled by field injection; only onActivityCreated reads it, twice, to choose player
     * visibility and link URLs.
     */
    @Inject
    lateinit var prireZoSdk: AirlineSdk

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Scoped to this fragment, so the adapter and the initialized flag outlast a destroyed and
     * recreated view.
     */
    private val viewModel: IntroduceViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creating the adapter here if it is missing lets the list be bound before
        // onActivityCreated fills it; on a recreated view the existing adapter, with its items, is
        // reattached.
        if (viewModel.messageAdapter == null){
            viewModel.messageAdapter = IntroduceMessageAdapter()
        }
        binding.scrollView.adapter = viewModel.messageAdapter!!

    }

    /**
     * The title comes from simpleName, which onActivityCreated assigns just before calling this
     * method.
     */
    override fun onPreLayout() {
        binding.toolbar.setTitle(simpleName)
        binding.toolbar.setTypeToolbar(1)
        binding.toolbar.setOnBackPresListener {
            requireActivity().onBackPressed()
        }
    }

    override fun isHomeBarVisible(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        simpleName = getString(R.string.introduce_bamboo_airways)

        // Builds five cards, each with an empty title, a drawable and a string read through the
        // given context; list order is display order, so index 1 is the card built from
        // bg_message_us_2.
        fun getMessageItems(context: Context): ArrayList<IntroduceMessageUsData> {
            val items = ArrayList<IntroduceMessageUsData>()

            //region [1]
            var title = ""
            var image: Int = R.drawable.bg_message_us_1
            var content = context.getString(R.string.content_item_message_1)
            items.add(IntroduceMessageUsData(title = title, thumbnailDrawable = image, thumbnail = content))
            //endregion

            //region [2]
            title = ""
            image = R.drawable.bg_message_us_2
            content = context.getString(R.string.content_item_message_2)
            items.add(IntroduceMessageUsData(title = title, thumbnailDrawable = image, thumbnail = content))
            //endregion

            //region [3]
            title = ""
            image = R.drawable.bg_introduce_2
            content = context.getString(R.string.content_item_message_3)
            items.add(IntroduceMessageUsData(title = title, thumbnailDrawable = image, thumbnail = content))
            //endregion

            //region [4]
            title = ""
            image = R.drawable.bg_message_us_4
            content = context.getString(R.string.content_item_message_4)
            items.add(IntroduceMessageUsData(title = title, thumbnailDrawable = image, thumbnail = content))
            //endregion

            //region [5]
            title = ""
            image = R.drawable.bg_message_us_5
            content = context.getString(R.string.content_item_message_5)
            items.add(IntroduceMessageUsData(title = title, thumbnailDrawable = image, thumbnail = content))
            //endregion


            return items
        }

        // Built on every call, but the result is only used in the first-run branch below.
        val datas = getMessageItems(requireContext())

        // Items are only set on the first run; only then the carousel is moved to the second item
        val justInitialized = if (!viewModel.initialized) {
            viewModel.initialized = true
            // Repeats the guard from onViewCreated so the non-null assertion below holds even if
            // the adapter was not created there.
            if (viewModel.messageAdapter == null){
                viewModel.messageAdapter = IntroduceMessageAdapter()
            }
            viewModel.messageAdapter!!.setItems(datas, true)
            true
        } else {
            false
        }

        if (justInitialized) {
            // Runs only when initialized was false. On a later view recreation the flag is already
            // true, so the list keeps its own scroll state instead of jumping back to index 1.
            binding.scrollView.scrollToPosition(1)
        }

        onPreLayout()


        // True only when the token equals "en" exactly; any other value takes the else branch.
        val isVisibleYouTube : Boolean = if (prireZoSdk.getSessionToken() == "en"){
            true
        }
        else{
            false
        }

        // The two calls use opposite values, so exactly one player view is visible.
        binding.firstPlayerView.setVisible(isVisibleYouTube)
        binding.secondPlayerView.setVisible(!isVisibleYouTube)

        val urlLinkButton1: String
        val urlLinkButton2: String
        val urlLinkButton3: String
        // Same comparison as above, made with a second call to getSessionToken, selects the URL
        // set handed to the buttons.
        if (prireZoSdk.getSessionToken() == "en"){
            urlLinkButton1 = "https://www.airline.example/vn-en/company/company-information/president-message/"
            urlLinkButton2 = "https://www.airline.example/vn-en/company/company-information/about-airline/"
            urlLinkButton3 = "https://www.airline.example/vn-en/company/company-information/our-fleet/"
        }
        else {
            urlLinkButton1 = "https://www.airline.example/vn-vi/ve-chung-toi/thong-tin-cong-ty/thong-diep-chu-tich/"
            urlLinkButton2 = "https://www.airline.example/vn-vi/ve-chung-toi/thong-tin-cong-ty/gioi-thieu-airline/"
            urlLinkButton3 = "https://www.airline.example/vn-vi/ve-chung-toi/thong-tin-cong-ty/doi-bay/"
        }

        // Each button gets a different listener type, with its own leading number, this fragment
        // and the URL chosen above.
        binding.firstButton.setOnClickListener(SwitchClickListener(1, this, urlLinkButton1))
        binding.secondButton.setOnClickListener(TopUpClickListener(0, this, urlLinkButton2))
        binding.thirdButton.setOnClickListener(ClickRouter(0, this, urlLinkButton3))




    }


}
