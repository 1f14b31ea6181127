/*
 * Binds weather data into the welcome header: the weather block is shown only for a non-null item,
 * which fills the text and loads the icon.
 */
package app.hilt.fragment

import android.view.View
import com.prirezo.app.model.home.HomeWeatherItemX
import app.binding.adapter.loadImage

internal class WeatherBinder : (HomeWeatherItemX?) -> Unit {

    constructor(fragment: HomeFragment) {
        this.fragment = fragment
    }

    override operator fun invoke(param1: HomeWeatherItemX?) {
        val item = param1
        fragment.binding.welcomeLayout.apply {
            layoutWeather.visibility = if (item != null) View.VISIBLE else View.GONE
            item?.let { x ->
                val welcomeTxt = txtWelcomeWeather
                // Missing temperature fields appear as the text "null", because the safe calls
                // feed string templates.
                welcomeTxt.text = "${x.locationName}, ${x.iconPhase} ${x.temperature?.temValue}°${x.temperature?.temUnit}"
                val weatherImg = imgWeather
                weatherImg.loadImage(x.icon)
            }
        }
    }

    private val fragment: HomeFragment
}
