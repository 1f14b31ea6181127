/*
 * Data-binding adapters that fill image and text views from layout attributes. Images load through
 * the imageLoader of the application context, and only when that context implements
 * AppDependencies; otherwise the when has no branch and nothing loads. Before loading, image
 * adapters build Glide RequestOptions from a list of bitmap transformations. Text adapters build
 * their text from date formatting, passenger fields, tier codes and string resources. Several of
 * them return early on a null input, which leaves a recycled view showing its old content.
 */
@file:JvmName("ViewBindingsKt")

package app.binding.adapter

import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.common2.AppDependencies
import app.ui.setEllipsizedText
import app.ui.common.ContextUtils
import app.ui.common.HtmlTextUtils
import app.util.DateUtils
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap
import com.prirezo.app.R
import com.prirezo.sdk.model.dashboard.DashBoardMenuItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.fullName
import com.prirezo.sdk.model.pnr.getNamePrefixByCode
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.roundToInt
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

@BindingAdapter("app:artwork")
fun AppCompatImageView.loadAvatar(url: String?) {
    // Transformations passed together are applied in list order, so the circle crop runs before
    // the center crop.
    val transforms: MutableList<Transformation<Bitmap>> = ArrayList()
    transforms.add(CircleCrop())
    transforms.add(CenterCrop())
    var options = RequestOptions()
    options = options.transform(*transforms.toTypedArray<Transformation<Bitmap>>()) as RequestOptions
    when (val application: Any = this@loadAvatar.context.applicationContext) {
        is AppDependencies -> application.imageLoader.load(url).placeholder(R.drawable.ic_avatar_place_holder)
            .error(R.drawable.ic_avatar_place_holder).apply(options).into(this@loadAvatar)
    }
}

// Formats an ISO timestamp as a date with the day of week
@BindingAdapter("app:isoDate")
fun AppCompatTextView.setIsoDate(date: String?) {
    // A null date leaves the old text; a null result from formatDateTime clears the text. The
    // input pattern expects UTC with milliseconds and a literal Z, and the output is the short
    // weekday followed by day.month.year.
    date?.let {
        val appLocale = ContextUtils.getAppLocale(context)
        text = DateUtils.formatDateTime(
                appLocale,
                date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "EEE, dd.MM.yyyy", false
        ) ?: ""
    }
}

@BindingAdapter("app:dateWithPatterns")
fun TextView.setDateWithPatterns(
    date: String?,
    inputPattern: String?,
    outputPattern: String?
) {
    // Null patterns are passed on as empty strings; a null result clears the text.
    date?.let {
        val appLocale = ContextUtils.getAppLocale(context)
        text = DateUtils.formatDateTime(
                appLocale, date, inputPattern.orEmpty(), outputPattern.orEmpty(), false
        ) ?: ""
    }
}

/**
 * With requireAll false, a layout may set either attribute alone, and data binding passes null for
 * the one that is unset, so that part is skipped.
 */
@BindingAdapter(value = ["isEnabled", "editable"], requireAll = false)
fun View.setEnabledState(isEnabled: Boolean?, isEditable: Boolean?) {
    isEnabled?.let {
        // Disabling also drops clickability and focus, not only the enabled flag.
        isClickable = isEnabled
        isFocusable = isEnabled
        setEnabled(isEnabled)
    }
    isEditable?.let {
        // Only focus in touch mode follows editable, separately from the enabled state.
        isFocusableInTouchMode = isEditable
    }
}

@BindingAdapter("app:pointIcon")
fun AppCompatImageView.loadEarnPointIcon(url: String?) {
    // No transformation is added here, so the options carry none; the placeholder also serves as
    // the error image.
    val transforms: MutableList<Transformation<Bitmap>> = ArrayList()
    var options = RequestOptions()
    options = options.transform(*transforms.toTypedArray<Transformation<Bitmap>>()) as RequestOptions
    when (val application: Any = this@loadEarnPointIcon.context.applicationContext) {
        is AppDependencies -> application.imageLoader.load(url)
            .placeholder(R.drawable.ic_earn_point_placeholder)
            .error(R.drawable.ic_earn_point_placeholder)
            .apply(options).into(this@loadEarnPointIcon)
    }
}

/**
 * Display Html formatted string from string resource.
 *
 * @param number id of the resource
 */
@BindingAdapter("app:numberText")
fun AppCompatTextView.setNumberText(number: Int?) {
    // A null id leaves the current text in place.
    number?.let {
        HtmlTextUtils.setHtmlTextResource(this, it)
    }
}

/**
 * Display Base64 image
 *
 * @param base64 img with content base64
 */
@BindingAdapter("app:base64Img")
fun AppCompatImageView.loadBase64Image(base64: String?) {
    base64?.let {
        // Only this exact PNG data-URI prefix is removed, wherever it occurs; input with any other
        // prefix reaches the decoder unchanged.
        val replaceableContent = "data:image/png;base64,"
        val convertingContent = base64.replace(replaceableContent, "")

        // A bad Base64 input makes decode throw IllegalArgumentException, which is only logged, so
        // the image stays as it was.
        try {
            val imageValue: ByteArray = Base64.decode(convertingContent, Base64.DEFAULT)

            when (val application: Any = this@loadBase64Image.context.applicationContext) {
                is AppDependencies -> application.imageLoader.load(imageValue).into(this@loadBase64Image)
            }
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
        }
    }
}

/**
 * Display image with a drawable resource.
 *
 * @param drawableId id of the resource
 */
@BindingAdapter("app:drawableRes")
fun AppCompatImageView.loadDrawableRes(drawableId: Int?) {
    drawableId?.let {
        when (val application: Any = this@loadDrawableRes.context.applicationContext) {
            is AppDependencies -> application.imageLoader.load(it)
                .into(this@loadDrawableRes)
        }
    }
}

/**
 * For unset attributes, data binding passes null for the object types and false for the Boolean.
 * Kotlin default values apply only to direct Kotlin calls such as loadImage.
 */
@BindingAdapter(value = ["app:imageUrl", "app:cornerRadius", "app:isCircle", "app:isCdn"], requireAll = false)
fun AppCompatImageView.loadImageWithOptions(
        url: String?,
        cornerRadius: Int? = null,
        isCircle: Boolean? = null,
        isCdn: Boolean = false
) {
    val transforms: MutableList<Transformation<Bitmap>> = ArrayList()

    // Circle crop
    if (isCircle == true) {
        // The circle is added before the rounded corners, so when both are set the circle crop
        // runs first.
        transforms.add(CircleCrop())
    }

    // Rounded corners, radius given in dp
    if (cornerRadius != null && cornerRadius > 0) {
        // Converts dp to pixels with the screen density, then rounds. For example, 8 dp at density
        // 2.0 gives 16 px.
        val radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, cornerRadius.toFloat(), context.resources.displayMetrics
        ).roundToInt()
        transforms.add(RoundedCorners(radius))
    }

    var options = RequestOptions()
    options = options.transform(*transforms.toTypedArray<Transformation<Bitmap>>()) as RequestOptions

    // DiskCacheStrategy.ALL keeps both the source data and the transformed result in the disk
    // cache.
    if (isCdn) {
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
    }

    when (val application: Any = this@loadImageWithOptions.context.applicationContext) {
        is AppDependencies -> application.imageLoader.load(url).apply(options).into(this@loadImageWithOptions)
    }
}

@BindingAdapter("app:imageSrc")
fun AppCompatImageView.loadImage(url: String?) {
    // Plain load with no crop, no rounding and the default disk caching.
    loadImageWithOptions(url)
}

@BindingAdapter(value = ["belongTo"])
fun AppCompatTextView.setBelongToText(passengerItem: PassengerItem?) {
    // The text names the adult this passenger belongs to, not the passenger. If there is no such
    // adult, both parts are empty and the resource gets a single space.
    val passenger: PassengerItem? = passengerItem?.belongToAdult
    val textBelongTo = StringBuilder()
            .append(passenger?.let {
                passenger.getNamePrefixByCode(
                        context
                )
            }.orEmpty())
            .append(' ')
            .append(passenger?.let { passenger.fullName }.orEmpty()).toString()
    text = context.getString(R.string.belong_to, textBelongTo)
}

@BindingAdapter(
        value = ["passengerName", "startingIndex", "uppercase", "withPrefix"],
        requireAll = false
)
fun AppCompatTextView.setPassengerName(
    passenger: PassengerItem?,
    startingIndex: Int?,
    isUpperCase: Boolean?,
    withPrefix: Boolean?
) {
    // Steps run in order: uppercase, then prefix, then index. So the prefix is not uppercased and
    // the number goes first; at startingIndex 0, prefix P and name N give "1. P N".
    var name = passenger?.fullName
    if (isUpperCase == true) {
        name = name?.uppercase()
    }

    val prefix = passenger?.getNamePrefixByCode(context)

    name = if (withPrefix == true)
        // A null prefix becomes empty, which leaves a leading space before the name.
        name?.let { "${prefix.orEmpty()} $it" }
    else
        name

    name = if (startingIndex != null)
        name?.let { "${startingIndex + 1}. $it" }
    else
        name

    // A null passenger ends up as empty text.
    setEllipsizedText(name.orEmpty())
}

/**
 * Will generate text for any passenger from its type and number.
 *
 * @param paxType passenger type code (ADT, CHD or INF)
 * @param startingIndex zero-based index of the passenger
 */
@BindingAdapter(
        value = ["paxType", "startingIndex"],
        requireAll = false
)
fun AppCompatTextView.setPassengerDescription(paxType: String?, startingIndex: Int? = 0) {
    // Any type other than CHD or INF, null included, is labelled as an adult. Data binding passes
    // null for an unset index, and that becomes 0.
    var passengerTypeText: String?
    val paxIndex = (startingIndex ?: 0) + 1

    when (paxType) {
        "CHD" -> {
            passengerTypeText = context.getString(R.string.baggage_passenger_child)
        }
        "INF" -> {
            passengerTypeText = context.getString(R.string.baggage_passenger_infant)
        }
        else ->
            // Default is ADT
            passengerTypeText = context.getString(R.string.baggage_passenger_adult)
    }

    // The index is shown one-based: startingIndex 1 with CHD passes 2 and the child label.
    text = context.getString(R.string.passenger_description, paxIndex, passengerTypeText)
}

@BindingAdapter("app:tierName")
fun AppCompatTextView.setTierName(tierCode: String?) {
    tierCode?.let {
        // An unknown code falls back to the same text as RG; a null code leaves the text
        // unchanged.
        text = when (tierCode) {
            "RG" -> context.getString(R.string.my_profile_registered_tier)
            "DM" -> context.getString(R.string.my_profile_diamond_tier)
            "FS" -> context.getString(R.string.my_profile_first_tier)
            "GL" -> context.getString(R.string.my_profile_gold_tier)
            "EM" -> context.getString(R.string.my_profile_emerald_tier)
            else -> context.getString(R.string.my_profile_registered_tier)
        }
    }
}

@BindingAdapter("app:tierIcon")
fun AppCompatImageView.setTierIcon(member: DashBoardMenuItem?) {
    // Default tier is Registered
    var tierColor = R.color.color_card_registered_500
    var tierBg = R.drawable.bg_icon_register

    // Matching is on the tier's display name. A null member, a null name or an unknown name keeps
    // the Registered defaults.
    member?.tierName?.let {
        when (member.tierName) {
            "First" -> {
                tierColor = R.color.color_card_first_500
                tierBg = R.drawable.bg_icon_first
            }
            "Diamond" -> {
                tierColor = R.color.color_card_diamond_500
                tierBg = R.drawable.bg_icon_diamond
            }
            "Gold" -> {
                tierColor = R.color.color_card_gold_500
                tierBg = R.drawable.bg_icon_gold
            }
            "Emerald" -> {
                tierColor = R.color.color_card_emerald_500
                tierBg = R.drawable.bg_icon_emarald
            }
            "Registered" -> {
                tierColor = R.color.color_card_registered_500
                tierBg = R.drawable.bg_icon_register
            }
        }
    }
    // The image is tinted with the tier color and the tier drawable becomes its background.
    setColorFilter(androidx.core.content.ContextCompat.getColor(context, tierColor))
    setBackgroundResource(tierBg)
}

/**
 * Names longer than 25 characters keep the first and last word, the rest will display only the first letter.
 */
@BindingAdapter("app:shortenedName")
fun AppCompatTextView.setShortenedName(inputString: String) {
    var passengerName = inputString
    // Only names over 25 characters are shortened. For example, "Abcdefgh Ijklmnop Qrstuvw
    // Xyzabcd" (33 characters) becomes "Abcdefgh I Q Xyzabcd", and the result may still be longer
    // than 25.
    if (inputString.length > 25) {
        // Split on single spaces
        val nameArray = inputString.split(" ").toTypedArray()
        // A single word has nothing to shorten
        if (nameArray.size > 1) {
            val temporaryArray: MutableList<String> = arrayListOf()
            val firstWord = nameArray.first()
            val hardName = nameArray.last()
            // For exactly two words this range is empty, so the first and last words are joined
            // directly.
            val middleName = nameArray.copyOfRange(1, nameArray.size - 1)

            // Keep only the first letter of each middle word
            val middleInitials = middleName.mapNotNull { it.firstOrNull() }
            temporaryArray.add(firstWord)
            if (middleInitials.isNotEmpty()) {
                temporaryArray.add(middleInitials.joinToString(" "))
            }
            temporaryArray.add(hardName)

            // First word, middle initials, last word
            passengerName = temporaryArray.joinToString(" ")
        }
    }
    text = passengerName
}
