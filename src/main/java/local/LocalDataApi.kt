package local

import androidx.lifecycle.MutableLiveData
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.model.banner.BannerDataX
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import com.prirezo.app.model.home.HomeBannerDataX
import com.prirezo.app.model.home.HomeCityItemDataX
import com.prirezo.app.model.home.HomeGiftDataX
import com.prirezo.app.model.home.HomeTellaLorCityDataX
import com.prirezo.app.model.home.HomeTellaLorDataX
import com.prirezo.app.model.more.HomeMoreItemDataX

/**
 * The home screen's data as last loaded, and the app-wide login and wallet events. One instance is
 * shared by every screen for the life of the process; nothing here is written to disk.
 */
class LocalDataApi(val prireZoSdk: PrireZoSdk) {

    /**
     * Items keyed by id in insertion order; putting an id again replaces its item in place.
     */
    class Table<T> {
        private val map = LinkedHashMap<Any, T>()

        val items: List<T>
            get() = synchronized(map) { map.values.toList() }

        fun put(id: Any, item: T) {
            synchronized(map) { map[id] = item }
        }

        fun getAll(): List<T> = items

        fun clear() {
            synchronized(map) { map.clear() }
        }

        fun clearAll() = clear()

        companion object {
            fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

            fun <T> getAll(table: Table<T>): List<T> = table.getAll()
        }
    }

    /** Same helpers as [Table.Companion]. */
    object Cache {
        fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

        fun <T> getAll(table: Table<T>): List<T> = table.getAll()
    }

    /** Same helpers as [Table.Companion]. */
    object Store {
        fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

        fun <T> getAll(table: Table<T>): List<T> = table.getAll()
    }

    /** Pop-up banners. */
    val banners = Table<BannerDataX>()
    var bannersLoaded = false
    var shouldShowPopUp = true

    /** Home slider banners. */
    val sliders = Table<HomeBannerDataX>()
    val homeCityItems = Table<HomeCityItemDataX>()
    val homeMoreItems = Table<HomeMoreItemDataX>()
    val highlightAncillaries = Table<HomeAncillaryHighLightDataX>()
    val tellaLorCityStore = Table<HomeTellaLorCityDataX>()

    /** Fare deals from the chosen origin. */
    val tellaLorByPosStore = Table<HomeTellaLorDataX>()
    val giftStore = Table<HomeGiftDataX>()

    /** Message-centre notices. */
    val notices = Table<NoticeDataX>()

    /** True after a sign-in, until the home screen has reset its tabs. */
    val loggedIn = MutableLiveData<Boolean>()

    /** True when the session must end, until the home screen has signed out. */
    val forceLogout = MutableLiveData<Boolean>()
    val logoutLiveData = MutableLiveData<Boolean>()
    val walletLoginFailed = MutableLiveData<Boolean>()
    val walletLoginFailedEvent = MutableLiveData<Boolean>()
    val depositConfirmed = MutableLiveData<Boolean>()
}
