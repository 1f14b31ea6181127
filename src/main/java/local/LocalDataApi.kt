package local

import androidx.lifecycle.MutableLiveData
import app.sdk.facade.PrireZoSdk
import com.prirezo.app.model.banner.BannerDataX
import com.prirezo.app.model.bottom_sheet.ContactDataX
import com.prirezo.app.model.bottom_sheet.LuggageDataX
import com.prirezo.app.model.bottom_sheet.NewThumbData
import com.prirezo.app.model.bottom_sheet.NewsDataX
import com.prirezo.app.model.bottom_sheet.NoticeDataX
import com.prirezo.app.model.bottom_sheet.PolicyDataX
import com.prirezo.app.model.bottom_sheet.PromotionDataX
import com.prirezo.app.model.home.HomeAncillaryHighLightDataX
import com.prirezo.app.model.home.HomeBannerDataX
import com.prirezo.app.model.home.HomeCityItemDataX
import com.prirezo.app.model.home.HomeGiftDataX
import com.prirezo.app.model.home.HomeHolidayDataX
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

        /** The item stored under [id], or null. */
        operator fun get(id: Any): T? = synchronized(map) { map[id] }

        companion object {
            fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

            fun <T> getAll(table: Table<T>): List<T> = table.getAll()
        }
    }

    /** Same helpers as [Table.Companion]. */
    object Cache {
        fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

        fun <T> getAll(table: Table<T>): List<T> = table.getAll()

        fun <T> get(table: Table<T>, id: Any): T? = table[id]
    }

    /** Same helpers as [Table.Companion]. */
    object Store {
        fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

        fun <T> getAll(table: Table<T>): List<T> = table.getAll()
    }

    /** Same helpers as [Table.Companion], under the names the screens call them by. */
    companion object {
        /** Opens the store with its settings; the tables live in memory, so there is nothing to set up. */
        fun initialize(config: LocalDataApi) = Unit

        fun <T> put(table: Table<T>, id: Any, item: T) = table.put(id, item)

        fun <T> getAll(table: Table<T>): List<T> = table.getAll()

        fun putContact(table: Table<ContactDataX>, id: Any, item: ContactDataX) = table.put(id, item)

        fun getContacts(table: Table<ContactDataX>): List<ContactDataX> = table.getAll()

        fun allTellaLor(table: Table<HomeTellaLorDataX>): List<HomeTellaLorDataX> = table.getAll()

        fun parseNotices(table: Table<NoticeDataX>): List<NoticeDataX> = table.getAll()

        fun toMoreItems(table: Table<HomeMoreItemDataX>): List<HomeMoreItemDataX> = table.getAll()

        fun <T> readStoredValue(table: Table<T>): List<T> = table.getAll()
    }

    /** Pop-up banners. */
    val banners = Table<BannerDataX>()
    var bannersLoaded = false
    var shouldShowPopUp = true

    /** Home slider banners. */
    val sliders = Table<HomeBannerDataX>()
    /** The slider banners, which the start loads first (SplashScreenFragment checks them). */
    val rawValue: Table<HomeBannerDataX> get() = sliders
    val homeCityItems = Table<HomeCityItemDataX>()
    val homeMoreItems = Table<HomeMoreItemDataX>()
    val highlightAncillaries = Table<HomeAncillaryHighLightDataX>()
    val tellaLorCityStore = Table<HomeTellaLorCityDataX>()

    /** Fare deals from the chosen origin. */
    val tellaLorByPosStore = Table<HomeTellaLorDataX>()
    val giftStore = Table<HomeGiftDataX>()

    /** Message-centre notices. */
    val notices = Table<NoticeDataX>()
    val noticeData: Table<NoticeDataX> get() = notices

    /** What the web page of a home item shows first, keyed by the item's id. */
    val gifts: Table<HomeGiftDataX> get() = giftStore
    val bannerCache = Table<HomeBannerDataX>()
    val holidays = Table<HomeHolidayDataX>()
    val policies = Table<PolicyDataX>()
    val policyCache: Table<PolicyDataX> get() = policies
    val contactCache = Table<ContactDataX>()

    /** The bottom-sheet sliders' pages. */
    val luggageTable = Table<LuggageDataX>()
    val promotionTable = Table<PromotionDataX>()

    /** The news screen's list, keyed by id, and its two thumbnails (keys "News" and "Blog"). */
    val newsCache = Table<NewsDataX>()
    val thumbCache = ThumbCache()

    class ThumbCache {
        val items = HashMap<String, NewThumbData>()
    }

    val moreData: Table<HomeMoreItemDataX> get() = homeMoreItems
    val tellaLorData: Table<HomeTellaLorDataX> get() = tellaLorByPosStore
    /** The store's settings, as the screens that open it hand them to [initialize]. */
    val config: LocalDataApi get() = this

    /** True after a sign-in, until the home screen has reset its tabs. */
    val loggedIn = MutableLiveData<Boolean>()

    /** True when the session must end, until the home screen has signed out. */
    val forceLogout = MutableLiveData<Boolean>()
    val logoutLiveData = MutableLiveData<Boolean>()
    val walletLoginFailed = MutableLiveData<Boolean>()
    val walletLoginFailedEvent = MutableLiveData<Boolean>()
    val depositConfirmed = MutableLiveData<Boolean>()
}
