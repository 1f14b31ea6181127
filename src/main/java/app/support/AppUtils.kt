/*
 * Helpers called from binding adapters, screens and analytics code; they share no state, only
 * private constants. Every analytics builder ends in buildFlightEvent, which puts the flight
 * fields into a bundle under the fb_ keys. The content-view and initiated-checkout variants go
 * through buildContentViewEventWith, which sets the price to null. buildArticleHtml and buildHtml
 * first pass the body through wrapTablesForScroll, then put it in a page whose head holds
 * CssStyles.css and the scoped editor content styles. The other helpers format numbers and dates,
 * map a value onto fixed levels through normalize, check a thread's stack for com.facebook or
 * com.meta frames, and fill flight text views for one leg.
 */
package app.support

import app.style.CssStyles
import app.util.DateUtils
import app.util.bundleOf
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pref.SessionPref
import app.tasks.isActiveSession
import app.tasks.removeEndIconMinSize
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CoroutineScope
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.prirezo.sdk.model.analytics.AnalyticsEvent
import com.prirezo.sdk.model.analytics.NumberPassengersParam
import com.prirezo.sdk.model.managebooking.FlightItem
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/** Helpers for flight views, analytics events and article HTML. */
object AppUtils {

    /**
     * Same bundle as buildContentViewEvent under the initiated-checkout event name, with no price.
     */
    fun buildInitiatedCheckoutEvent(departAirport: String?,
                                    arrivalAirport: String?,
                                    departDate: String?,
                                    departArrival: String?,
                                    returnDate: String?,
                                    returnArrival: String?,
                                    passengersParams: NumberPassengersParam,
                                    travelClass: String?,
                                    currency: String?) = buildContentViewEventWith("fb_mobile_initiated_checkout",
            departAirport,
            arrivalAirport,
            departDate, departArrival,
            returnDate, returnArrival,
            passengersParams,
            travelClass, currency)

    fun buildContentViewEvent(departAirport: String?,
                              arrivalAirport: String?,
                              departDate: String?,
                              departArrival: String?,
                              returnDate: String?,
                              returnArrival: String?,
                              passengersParams: NumberPassengersParam,
                              travelClass: String?,
                              currency: String?) = buildContentViewEventWith("fb_mobile_content_view",
            departAirport,
            arrivalAirport,
            departDate, departArrival,
            returnDate, returnArrival,
            passengersParams,
            travelClass, currency)
        // returnArrival is always passed as null, and returnDate defaults to null.
        @JvmStatic
        fun buildSearchEventDefault(departAirport: String?,
                                    arrivalAirport: String?,
                                    departDate: String?,
                                    departArrival: String?,
                                    returnDate: String? = null,
                                    passengersParams: NumberPassengersParam,
                                    travelClass: String?,
                                    currency: String?,
                                    price: Float?) =
                buildSearchEvent(departAirport,
                        arrivalAirport,
                        departDate, departArrival, returnDate,
                        null,
                        passengersParams,
                        travelClass, currency, price)

        // Only purchase and search events pass a price into the bundle.
        @JvmStatic
        fun buildPurchaseEvent(departAirport: String?,
                               arrivalAirport: String?,
                               departDate: String?,
                               departArrival: String?,
                               returnDate: String?,
                               returnArrival: String?,
                               passengersParams: NumberPassengersParam,
                               travelClass: String?,
                               currency: String?,
                               price: Float?) = buildFlightEvent("fb_mobile_purchase", departAirport, arrivalAirport, departDate, departArrival, returnDate, returnArrival, passengersParams, travelClass, currency, price)

        /**
         * Gives the same bundle as buildPurchaseEvent under the name fb_mobile_search. The price
         * is handed to buildFlightEvent as given. buildSearchEventDefault calls this with
         * returnArrival null.
         */
        @JvmStatic
        fun buildSearchEvent(departAirport: String?,
                             arrivalAirport: String?,
                             departDate: String?,
                             departArrival: String?,
                             returnDate: String?,
                             returnArrival: String?,
                             passengersParams: NumberPassengersParam,
                             travelClass: String?,
                             currency: String?,
                             price: Float?) = buildFlightEvent("fb_mobile_search",
                departAirport,
                arrivalAirport,
                departDate, departArrival,
                returnDate, returnArrival,
                passengersParams,
                travelClass, currency, price)

        // Return date and return arrival are both sent as null. The call goes through the
        // ANALYTICS instance because buildContentViewEvent is an instance method.
        @JvmStatic
        fun buildContentViewEventDefault(departAirport: String?,
                                         arrivalAirport: String?,
                                         departDate: String?,
                                         departArrival: String?,
                                         passengersParams: NumberPassengersParam,
                                         travelClass: String?,
                                         currency: String?) = buildContentViewEvent(
                departAirport,
                arrivalAirport,
                departDate, departArrival,
                null, null,
                passengersParams,
                travelClass, currency)


        /**
         * Builds a complete page for a web view in this order: the body with its tables wrapped, a
         * head holding the base stylesheet and the scoped editor styles, an optional header image,
         * then the body inside the content div. CssStyles.css(14, 24) gives the page 14px text
         * with a 24px line height.
         */
        @JvmStatic
        fun buildArticleHtml(title: String?, body: String, postImageUrl: String?) : String {

            // Tables are wrapped before the body goes into the page, so a wide table scrolls
            // inside its own div.
            val html = wrapTablesForScroll(body)


            // The second style block scopes every rule to .ck-content, which is why the body goes
            // into a div with that class below. The same styles are repeated in buildHtml; edit
            // both so the two pages stay alike.
            var htmlString = "<html><head><style type='text/css'>" + CssStyles.css(14, 24) + "</style>" +
                    "<style type='text/css'>/*\n" +
                    " * CKEditor 5 (v30.0.0) content styles.\n" +
                    " * Generated on Tue, 05 Oct 2021 09:17:38 GMT.\n" +
                    " * For more information, check out https://ckeditor.com/docs/ckeditor5/latest/builds/guides/integration/content-styles.html\n" +
                    " */\n" +
                    "\n" +
                    ":root {\n" +
                    "    --ck-color-image-caption-background: hsl(0, 0%, 97%);\n" +
                    "    --ck-color-image-caption-text: hsl(0, 0%, 20%);\n" +
                    "    --ck-color-mention-background: hsla(341, 100%, 30%, 0.1);\n" +
                    "    --ck-color-mention-text: hsl(341, 100%, 30%);\n" +
                    "    --ck-color-table-caption-background: hsl(0, 0%, 97%);\n" +
                    "    --ck-color-table-caption-text: hsl(0, 0%, 20%);\n" +
                    "    --ck-highlight-marker-blue: hsl(201, 97%, 72%);\n" +
                    "    --ck-highlight-marker-green: hsl(120, 93%, 68%);\n" +
                    "    --ck-highlight-marker-pink: hsl(345, 96%, 73%);\n" +
                    "    --ck-highlight-marker-yellow: hsl(60, 97%, 73%);\n" +
                    "    --ck-highlight-pen-green: hsl(112, 100%, 27%);\n" +
                    "    --ck-highlight-pen-red: hsl(0, 85%, 49%);\n" +
                    "    --ck-image-style-spacing: 1.5em;\n" +
                    "    --ck-inline-image-style-spacing: calc(var(--ck-image-style-spacing) / 2);\n" +
                    "    --ck-todo-list-checkmark-size: 16px;\n" +
                    "}\n" +
                    "\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-yellow {\n" +
                    "    background-color: var(--ck-highlight-marker-yellow);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-green {\n" +
                    "    background-color: var(--ck-highlight-marker-green);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-pink {\n" +
                    "    background-color: var(--ck-highlight-marker-pink);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-blue {\n" +
                    "    background-color: var(--ck-highlight-marker-blue);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .pen-red {\n" +
                    "    color: var(--ck-highlight-pen-red);\n" +
                    "    background-color: transparent;\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .pen-green {\n" +
                    "    color: var(--ck-highlight-pen-green);\n" +
                    "    background-color: transparent;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-tiny {\n" +
                    "    font-size: .7em;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-small {\n" +
                    "    font-size: .85em;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-big {\n" +
                    "    font-size: 1.4em;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-huge {\n" +
                    "    font-size: 1.8em;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-block-align-left,\n" +
                    ".ck-content .image-style-block-align-right {\n" +
                    "    max-width: calc(100% - var(--ck-image-style-spacing));\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-left,\n" +
                    ".ck-content .image-style-align-right {\n" +
                    "    clear: none;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-side {\n" +
                    "    float: right;\n" +
                    "    margin-left: var(--ck-image-style-spacing);\n" +
                    "    max-width: 50%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-left {\n" +
                    "    float: left;\n" +
                    "    margin-right: var(--ck-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-center {\n" +
                    "    margin-left: auto;\n" +
                    "    margin-right: auto;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-right {\n" +
                    "    float: right;\n" +
                    "    margin-left: var(--ck-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-block-align-right {\n" +
                    "    margin-right: 0;\n" +
                    "    margin-left: auto;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-block-align-left {\n" +
                    "    margin-left: 0;\n" +
                    "    margin-right: auto;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content p + .image-style-align-left,\n" +
                    ".ck-content p + .image-style-align-right,\n" +
                    ".ck-content p + .image-style-side {\n" +
                    "    margin-top: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-inline.image-style-align-left,\n" +
                    ".ck-content .image-inline.image-style-align-right {\n" +
                    "    margin-top: var(--ck-inline-image-style-spacing);\n" +
                    "    margin-bottom: var(--ck-inline-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-inline.image-style-align-left {\n" +
                    "    margin-right: var(--ck-inline-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-inline.image-style-align-right {\n" +
                    "    margin-left: var(--ck-inline-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagecaption.css */\n" +
                    ".ck-content .image > figcaption {\n" +
                    "    display: table-caption;\n" +
                    "    caption-side: bottom;\n" +
                    "    word-break: break-word;\n" +
                    "    color: var(--ck-color-image-caption-text);\n" +
                    "    background-color: var(--ck-color-image-caption-background);\n" +
                    "    padding: .6em;\n" +
                    "    font-size: .75em;\n" +
                    "    outline-offset: -1px;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image {\n" +
                    "    display: table;\n" +
                    "    clear: both;\n" +
                    "    text-align: center;\n" +
                    "    margin: 0.9em auto;\n" +
                    "    min-width: 50px;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image img {\n" +
                    "    display: block;\n" +
                    "    margin: 0 auto;\n" +
                    "    max-width: 100%;\n" +
                    "    min-width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image-inline {\n" +
                    "    /*\n" +
                    "     * Normally, the .image-inline would have \"display: inline-block\" and \"img { width: 100% }\" (to follow the wrapper while resizing).;\n" +
                    "     * Unfortunately, together with \"srcset\", it gets automatically stretched up to the width of the editing root.\n" +
                    "     * This strange behavior does not happen with inline-flex.\n" +
                    "     */\n" +
                    "    display: inline-flex;\n" +
                    "    max-width: 100%;\n" +
                    "    align-items: flex-start;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image-inline picture {\n" +
                    "    display: flex;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image-inline picture,\n" +
                    ".ck-content .image-inline img {\n" +
                    "    flex-grow: 1;\n" +
                    "    flex-shrink: 1;\n" +
                    "    max-width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imageresize.css */\n" +
                    ".ck-content .image.image_resized {\n" +
                    "    max-width: 100%;\n" +
                    "    display: block;\n" +
                    "    box-sizing: border-box;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imageresize.css */\n" +
                    ".ck-content .image.image_resized img {\n" +
                    "    width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imageresize.css */\n" +
                    ".ck-content .image.image_resized > figcaption {\n" +
                    "    display: block;\n" +
                    "}\n" +
                    "/* ckeditor5-code-block/theme/codeblock.css */\n" +
                    ".ck-content pre {\n" +
                    "    padding: 1em;\n" +
                    "    color: hsl(0, 0%, 20.8%);\n" +
                    "    background: hsla(0, 0%, 78%, 0.3);\n" +
                    "    border: 1px solid hsl(0, 0%, 77%);\n" +
                    "    border-radius: 2px;\n" +
                    "    text-align: left;\n" +
                    "    direction: ltr;\n" +
                    "    tab-size: 4;\n" +
                    "    white-space: pre-wrap;\n" +
                    "    font-style: normal;\n" +
                    "    min-width: 200px;\n" +
                    "}\n" +
                    "/* ckeditor5-code-block/theme/codeblock.css */\n" +
                    ".ck-content pre code {\n" +
                    "    background: unset;\n" +
                    "    padding: 0;\n" +
                    "    border-radius: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-horizontal-line/theme/horizontalline.css */\n" +
                    ".ck-content hr {\n" +
                    "    margin: 15px 0;\n" +
                    "    height: 4px;\n" +
                    "    background: hsl(0, 0%, 87%);\n" +
                    "    border: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-block-quote/theme/blockquote.css */\n" +
                    ".ck-content blockquote {\n" +
                    "    overflow: hidden;\n" +
                    "    padding-right: 1.5em;\n" +
                    "    padding-left: 1.5em;\n" +
                    "    margin-left: 0;\n" +
                    "    margin-right: 0;\n" +
                    "    font-style: italic;\n" +
                    "    border-left: solid 5px hsl(0, 0%, 80%);\n" +
                    "}\n" +
                    "/* ckeditor5-block-quote/theme/blockquote.css */\n" +
                    ".ck-content[dir=\"rtl\"] blockquote {\n" +
                    "    border-left: 0;\n" +
                    "    border-right: solid 5px hsl(0, 0%, 80%);\n" +
                    "}\n" +
                    "/* ckeditor5-basic-styles/theme/code.css */\n" +
                    ".ck-content code {\n" +
                    "    background-color: hsla(0, 0%, 78%, 0.3);\n" +
                    "    padding: .15em;\n" +
                    "    border-radius: 2px;\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table {\n" +
                    "    margin: 0.9em auto;\n" +
                    "    /*display: table;*/\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table table {\n" +
                    "    border-collapse: collapse;\n" +
                    "    border-spacing: 0;\n" +
                    "    width: 100%;\n" +
                    "    height: auto;\n" +
                    "    border: 1px double hsl(0, 0%, 70%);\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table table td,\n" +
                    ".ck-content .table table th {\n" +
                    "    min-width: 2em;\n" +
                    "    padding: .4em;\n" +
                    "    border: 1px solid hsl(0, 0%, 75%);\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table table th {\n" +
                    "    font-weight: bold;\n" +
                    "    background: hsla(0, 0%, 0%, 5%);\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content[dir=\"rtl\"] .table th {\n" +
                    "    text-align: right;\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content[dir=\"ltr\"] .table th {\n" +
                    "    text-align: left;\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/tablecaption.css */\n" +
                    ".ck-content .table > figcaption {\n" +
                    "    display: table-caption;\n" +
                    "    caption-side: top;\n" +
                    "    word-break: break-word;\n" +
                    "    text-align: center;\n" +
                    "    color: var(--ck-color-table-caption-text);\n" +
                    "    background-color: var(--ck-color-table-caption-background);\n" +
                    "    padding: .6em;\n" +
                    "    font-size: .75em;\n" +
                    "    outline-offset: -1px;\n" +
                    "}\n" +
                    "/* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    ".ck-content .page-break {\n" +
                    "    position: relative;\n" +
                    "    clear: both;\n" +
                    "    padding: 5px 0;\n" +
                    "    display: flex;\n" +
                    "    align-items: center;\n" +
                    "    justify-content: center;\n" +
                    "}\n" +
                    "/* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    ".ck-content .page-break::after {\n" +
                    "    content: '';\n" +
                    "    position: absolute;\n" +
                    "    border-bottom: 2px dashed hsl(0, 0%, 77%);\n" +
                    "    width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    ".ck-content .page-break__label {\n" +
                    "    position: relative;\n" +
                    "    z-index: 1;\n" +
                    "    padding: .3em .6em;\n" +
                    "    display: block;\n" +
                    "    text-transform: uppercase;\n" +
                    "    border: 1px solid hsl(0, 0%, 77%);\n" +
                    "    border-radius: 2px;\n" +
                    "    font-family: Helvetica, Arial, Tahoma, Verdana, Sans-Serif;\n" +
                    "    font-size: 0.75em;\n" +
                    "    font-weight: bold;\n" +
                    "    color: hsl(0, 0%, 20%);\n" +
                    "    background: hsl(0, 0%, 100%);\n" +
                    "    box-shadow: 2px 2px 1px hsla(0, 0%, 0%, 0.15);\n" +
                    "    -webkit-user-select: none;\n" +
                    "    -moz-user-select: none;\n" +
                    "    -ms-user-select: none;\n" +
                    "    user-select: none;\n" +
                    "}\n" +
                    "/* ckeditor5-media-embed/theme/mediaembed.css */\n" +
                    ".ck-content .media {\n" +
                    "    clear: both;\n" +
                    "    margin: 0.9em 0;\n" +
                    "    display: block;\n" +
                    "    min-width: 15em;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list {\n" +
                    "    list-style: none;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list li {\n" +
                    "    margin-bottom: 5px;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list li .todo-list {\n" +
                    "    margin-top: 5px;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input {\n" +
                    "    -webkit-appearance: none;\n" +
                    "    display: inline-block;\n" +
                    "    position: relative;\n" +
                    "    width: var(--ck-todo-list-checkmark-size);\n" +
                    "    height: var(--ck-todo-list-checkmark-size);\n" +
                    "    vertical-align: middle;\n" +
                    "    border: 0;\n" +
                    "    left: -25px;\n" +
                    "    margin-right: -15px;\n" +
                    "    right: 0;\n" +
                    "    margin-left: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input::before {\n" +
                    "    display: block;\n" +
                    "    position: absolute;\n" +
                    "    box-sizing: border-box;\n" +
                    "    content: '';\n" +
                    "    width: 100%;\n" +
                    "    height: 100%;\n" +
                    "    border: 1px solid hsl(0, 0%, 20%);\n" +
                    "    border-radius: 2px;\n" +
                    "    transition: 250ms ease-in-out box-shadow, 250ms ease-in-out background, 250ms ease-in-out border;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input::after {\n" +
                    "    display: block;\n" +
                    "    position: absolute;\n" +
                    "    box-sizing: content-box;\n" +
                    "    pointer-events: none;\n" +
                    "    content: '';\n" +
                    "    left: calc( var(--ck-todo-list-checkmark-size) / 3 );\n" +
                    "    top: calc( var(--ck-todo-list-checkmark-size) / 5.3 );\n" +
                    "    width: calc( var(--ck-todo-list-checkmark-size) / 5.3 );\n" +
                    "    height: calc( var(--ck-todo-list-checkmark-size) / 2.6 );\n" +
                    "    border-style: solid;\n" +
                    "    border-color: transparent;\n" +
                    "    border-width: 0 calc( var(--ck-todo-list-checkmark-size) / 8 ) calc( var(--ck-todo-list-checkmark-size) / 8 ) 0;\n" +
                    "    transform: rotate(45deg);\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input[checked]::before {\n" +
                    "    background: hsl(126, 64%, 41%);\n" +
                    "    border-color: hsl(126, 64%, 41%);\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input[checked]::after {\n" +
                    "    border-color: hsl(0, 0%, 100%);\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label .todo-list__label__description {\n" +
                    "    vertical-align: middle;\n" +
                    "}\n" +
                    "/* ckeditor5-language/theme/language.css */\n" +
                    ".ck-content span[lang] {\n" +
                    "    font-style: italic;\n" +
                    "}\n" +
                    "/* ckeditor5-mention/theme/mention.css */\n" +
                    ".ck-content .mention {\n" +
                    "    background: var(--ck-color-mention-background);\n" +
                    "    color: var(--ck-color-mention-text);\n" +
                    "}\n" +
                    "@media print {\n" +
                    "    /* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    "    .ck-content .page-break {\n" +
                    "        padding: 0;\n" +
                    "    }\n" +
                    "    /* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    "    .ck-content .page-break::after {\n" +
                    "        display: none;\n" +
                    "    }\n" +
                    "}</style>" +
                    "</head><body>"

            // With a null URL no header image is written; otherwise the image spans the full width
            // above the body.
            if (postImageUrl != null) {
                // The URL goes into the src attribute as given, right after the opening body tag,
                // so the image comes before the content div.
                htmlString = htmlString.plus("<img src=\"$postImageUrl\" alt='Flowers in Chania' width='100%'>")
            }
            // Both class names sit on one div. The scoped rules match .ck-content, and the closing
            // body and html tags end the page right after it.
            htmlString = htmlString.plus("<div class='ck-content app-contents'>$html</div>").plus("</body>\n" +
                    "</html>")

            return htmlString

        }

        /**
         * Wraps the given HTML body into the styled page used for app contents.
         */
        @JvmStatic
        fun buildHtml(body: String) : String {

            // Tables are wrapped as in buildArticleHtml, so a wide table also scrolls inside its
            // own div on this page.
            val html = wrapTablesForScroll(body)

            // The head is built from the same fixed text as in buildArticleHtml and depends on no
            // argument. This page differs only in having no header image.
            var htmlString = "<html><head><style type='text/css'>" + CssStyles.css(14, 24) + "</style>" +
                    "<style type='text/css'>/*\n" +
                    " * CKEditor 5 (v30.0.0) content styles.\n" +
                    " * Generated on Tue, 05 Oct 2021 09:17:38 GMT.\n" +
                    " * For more information, check out https://ckeditor.com/docs/ckeditor5/latest/builds/guides/integration/content-styles.html\n" +
                    " */\n" +
                    "\n" +
                    ":root {\n" +
                    "    --ck-color-image-caption-background: hsl(0, 0%, 97%);\n" +
                    "    --ck-color-image-caption-text: hsl(0, 0%, 20%);\n" +
                    "    --ck-color-mention-background: hsla(341, 100%, 30%, 0.1);\n" +
                    "    --ck-color-mention-text: hsl(341, 100%, 30%);\n" +
                    "    --ck-color-table-caption-background: hsl(0, 0%, 97%);\n" +
                    "    --ck-color-table-caption-text: hsl(0, 0%, 20%);\n" +
                    "    --ck-highlight-marker-blue: hsl(201, 97%, 72%);\n" +
                    "    --ck-highlight-marker-green: hsl(120, 93%, 68%);\n" +
                    "    --ck-highlight-marker-pink: hsl(345, 96%, 73%);\n" +
                    "    --ck-highlight-marker-yellow: hsl(60, 97%, 73%);\n" +
                    "    --ck-highlight-pen-green: hsl(112, 100%, 27%);\n" +
                    "    --ck-highlight-pen-red: hsl(0, 85%, 49%);\n" +
                    "    --ck-image-style-spacing: 1.5em;\n" +
                    "    --ck-inline-image-style-spacing: calc(var(--ck-image-style-spacing) / 2);\n" +
                    "    --ck-todo-list-checkmark-size: 16px;\n" +
                    "}\n" +
                    "\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-yellow {\n" +
                    "    background-color: var(--ck-highlight-marker-yellow);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-green {\n" +
                    "    background-color: var(--ck-highlight-marker-green);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-pink {\n" +
                    "    background-color: var(--ck-highlight-marker-pink);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .marker-blue {\n" +
                    "    background-color: var(--ck-highlight-marker-blue);\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .pen-red {\n" +
                    "    color: var(--ck-highlight-pen-red);\n" +
                    "    background-color: transparent;\n" +
                    "}\n" +
                    "/* ckeditor5-highlight/theme/highlight.css */\n" +
                    ".ck-content .pen-green {\n" +
                    "    color: var(--ck-highlight-pen-green);\n" +
                    "    background-color: transparent;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-tiny {\n" +
                    "    font-size: .7em;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-small {\n" +
                    "    font-size: .85em;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-big {\n" +
                    "    font-size: 1.4em;\n" +
                    "}\n" +
                    "/* ckeditor5-font/theme/fontsize.css */\n" +
                    ".ck-content .text-huge {\n" +
                    "    font-size: 1.8em;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-block-align-left,\n" +
                    ".ck-content .image-style-block-align-right {\n" +
                    "    max-width: calc(100% - var(--ck-image-style-spacing));\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-left,\n" +
                    ".ck-content .image-style-align-right {\n" +
                    "    clear: none;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-side {\n" +
                    "    float: right;\n" +
                    "    margin-left: var(--ck-image-style-spacing);\n" +
                    "    max-width: 50%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-left {\n" +
                    "    float: left;\n" +
                    "    margin-right: var(--ck-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-center {\n" +
                    "    margin-left: auto;\n" +
                    "    margin-right: auto;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-align-right {\n" +
                    "    float: right;\n" +
                    "    margin-left: var(--ck-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-block-align-right {\n" +
                    "    margin-right: 0;\n" +
                    "    margin-left: auto;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-style-block-align-left {\n" +
                    "    margin-left: 0;\n" +
                    "    margin-right: auto;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content p + .image-style-align-left,\n" +
                    ".ck-content p + .image-style-align-right,\n" +
                    ".ck-content p + .image-style-side {\n" +
                    "    margin-top: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-inline.image-style-align-left,\n" +
                    ".ck-content .image-inline.image-style-align-right {\n" +
                    "    margin-top: var(--ck-inline-image-style-spacing);\n" +
                    "    margin-bottom: var(--ck-inline-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-inline.image-style-align-left {\n" +
                    "    margin-right: var(--ck-inline-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagestyle.css */\n" +
                    ".ck-content .image-inline.image-style-align-right {\n" +
                    "    margin-left: var(--ck-inline-image-style-spacing);\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imagecaption.css */\n" +
                    ".ck-content .image > figcaption {\n" +
                    "    display: table-caption;\n" +
                    "    caption-side: bottom;\n" +
                    "    word-break: break-word;\n" +
                    "    color: var(--ck-color-image-caption-text);\n" +
                    "    background-color: var(--ck-color-image-caption-background);\n" +
                    "    padding: .6em;\n" +
                    "    font-size: .75em;\n" +
                    "    outline-offset: -1px;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image {\n" +
                    "    display: table;\n" +
                    "    clear: both;\n" +
                    "    text-align: center;\n" +
                    "    margin: 0.9em auto;\n" +
                    "    min-width: 50px;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image img {\n" +
                    "    display: block;\n" +
                    "    margin: 0 auto;\n" +
                    "    max-width: 100%;\n" +
                    "    min-width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image-inline {\n" +
                    "    /*\n" +
                    "     * Normally, the .image-inline would have \"display: inline-block\" and \"img { width: 100% }\" (to follow the wrapper while resizing).;\n" +
                    "     * Unfortunately, together with \"srcset\", it gets automatically stretched up to the width of the editing root.\n" +
                    "     * This strange behavior does not happen with inline-flex.\n" +
                    "     */\n" +
                    "    display: inline-flex;\n" +
                    "    max-width: 100%;\n" +
                    "    align-items: flex-start;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image-inline picture {\n" +
                    "    display: flex;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/image.css */\n" +
                    ".ck-content .image-inline picture,\n" +
                    ".ck-content .image-inline img {\n" +
                    "    flex-grow: 1;\n" +
                    "    flex-shrink: 1;\n" +
                    "    max-width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imageresize.css */\n" +
                    ".ck-content .image.image_resized {\n" +
                    "    max-width: 100%;\n" +
                    "    display: block;\n" +
                    "    box-sizing: border-box;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imageresize.css */\n" +
                    ".ck-content .image.image_resized img {\n" +
                    "    width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-image/theme/imageresize.css */\n" +
                    ".ck-content .image.image_resized > figcaption {\n" +
                    "    display: block;\n" +
                    "}\n" +
                    "/* ckeditor5-code-block/theme/codeblock.css */\n" +
                    ".ck-content pre {\n" +
                    "    padding: 1em;\n" +
                    "    color: hsl(0, 0%, 20.8%);\n" +
                    "    background: hsla(0, 0%, 78%, 0.3);\n" +
                    "    border: 1px solid hsl(0, 0%, 77%);\n" +
                    "    border-radius: 2px;\n" +
                    "    text-align: left;\n" +
                    "    direction: ltr;\n" +
                    "    tab-size: 4;\n" +
                    "    white-space: pre-wrap;\n" +
                    "    font-style: normal;\n" +
                    "    min-width: 200px;\n" +
                    "}\n" +
                    "/* ckeditor5-code-block/theme/codeblock.css */\n" +
                    ".ck-content pre code {\n" +
                    "    background: unset;\n" +
                    "    padding: 0;\n" +
                    "    border-radius: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-horizontal-line/theme/horizontalline.css */\n" +
                    ".ck-content hr {\n" +
                    "    margin: 15px 0;\n" +
                    "    height: 4px;\n" +
                    "    background: hsl(0, 0%, 87%);\n" +
                    "    border: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-block-quote/theme/blockquote.css */\n" +
                    ".ck-content blockquote {\n" +
                    "    overflow: hidden;\n" +
                    "    padding-right: 1.5em;\n" +
                    "    padding-left: 1.5em;\n" +
                    "    margin-left: 0;\n" +
                    "    margin-right: 0;\n" +
                    "    font-style: italic;\n" +
                    "    border-left: solid 5px hsl(0, 0%, 80%);\n" +
                    "}\n" +
                    "/* ckeditor5-block-quote/theme/blockquote.css */\n" +
                    ".ck-content[dir=\"rtl\"] blockquote {\n" +
                    "    border-left: 0;\n" +
                    "    border-right: solid 5px hsl(0, 0%, 80%);\n" +
                    "}\n" +
                    "/* ckeditor5-basic-styles/theme/code.css */\n" +
                    ".ck-content code {\n" +
                    "    background-color: hsla(0, 0%, 78%, 0.3);\n" +
                    "    padding: .15em;\n" +
                    "    border-radius: 2px;\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table {\n" +
                    "    margin: 0.9em auto;\n" +
                    "    /*display: table;*/\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table table {\n" +
                    "    border-collapse: collapse;\n" +
                    "    border-spacing: 0;\n" +
                    "    width: 100%;\n" +
                    "    height: auto;\n" +
                    "    border: 1px double hsl(0, 0%, 70%);\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table table td,\n" +
                    ".ck-content .table table th {\n" +
                    "    min-width: 2em;\n" +
                    "    padding: .4em;\n" +
                    "    border: 1px solid hsl(0, 0%, 75%);\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content .table table th {\n" +
                    "    font-weight: bold;\n" +
                    "    background: hsla(0, 0%, 0%, 5%);\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content[dir=\"rtl\"] .table th {\n" +
                    "    text-align: right;\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/table.css */\n" +
                    ".ck-content[dir=\"ltr\"] .table th {\n" +
                    "    text-align: left;\n" +
                    "}\n" +
                    "/* ckeditor5-table/theme/tablecaption.css */\n" +
                    ".ck-content .table > figcaption {\n" +
                    "    display: table-caption;\n" +
                    "    caption-side: top;\n" +
                    "    word-break: break-word;\n" +
                    "    text-align: center;\n" +
                    "    color: var(--ck-color-table-caption-text);\n" +
                    "    background-color: var(--ck-color-table-caption-background);\n" +
                    "    padding: .6em;\n" +
                    "    font-size: .75em;\n" +
                    "    outline-offset: -1px;\n" +
                    "}\n" +
                    "/* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    ".ck-content .page-break {\n" +
                    "    position: relative;\n" +
                    "    clear: both;\n" +
                    "    padding: 5px 0;\n" +
                    "    display: flex;\n" +
                    "    align-items: center;\n" +
                    "    justify-content: center;\n" +
                    "}\n" +
                    "/* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    ".ck-content .page-break::after {\n" +
                    "    content: '';\n" +
                    "    position: absolute;\n" +
                    "    border-bottom: 2px dashed hsl(0, 0%, 77%);\n" +
                    "    width: 100%;\n" +
                    "}\n" +
                    "/* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    ".ck-content .page-break__label {\n" +
                    "    position: relative;\n" +
                    "    z-index: 1;\n" +
                    "    padding: .3em .6em;\n" +
                    "    display: block;\n" +
                    "    text-transform: uppercase;\n" +
                    "    border: 1px solid hsl(0, 0%, 77%);\n" +
                    "    border-radius: 2px;\n" +
                    "    font-family: Helvetica, Arial, Tahoma, Verdana, Sans-Serif;\n" +
                    "    font-size: 0.75em;\n" +
                    "    font-weight: bold;\n" +
                    "    color: hsl(0, 0%, 20%);\n" +
                    "    background: hsl(0, 0%, 100%);\n" +
                    "    box-shadow: 2px 2px 1px hsla(0, 0%, 0%, 0.15);\n" +
                    "    -webkit-user-select: none;\n" +
                    "    -moz-user-select: none;\n" +
                    "    -ms-user-select: none;\n" +
                    "    user-select: none;\n" +
                    "}\n" +
                    "/* ckeditor5-media-embed/theme/mediaembed.css */\n" +
                    ".ck-content .media {\n" +
                    "    clear: both;\n" +
                    "    margin: 0.9em 0;\n" +
                    "    display: block;\n" +
                    "    min-width: 15em;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list {\n" +
                    "    list-style: none;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list li {\n" +
                    "    margin-bottom: 5px;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list li .todo-list {\n" +
                    "    margin-top: 5px;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input {\n" +
                    "    -webkit-appearance: none;\n" +
                    "    display: inline-block;\n" +
                    "    position: relative;\n" +
                    "    width: var(--ck-todo-list-checkmark-size);\n" +
                    "    height: var(--ck-todo-list-checkmark-size);\n" +
                    "    vertical-align: middle;\n" +
                    "    border: 0;\n" +
                    "    left: -25px;\n" +
                    "    margin-right: -15px;\n" +
                    "    right: 0;\n" +
                    "    margin-left: 0;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input::before {\n" +
                    "    display: block;\n" +
                    "    position: absolute;\n" +
                    "    box-sizing: border-box;\n" +
                    "    content: '';\n" +
                    "    width: 100%;\n" +
                    "    height: 100%;\n" +
                    "    border: 1px solid hsl(0, 0%, 20%);\n" +
                    "    border-radius: 2px;\n" +
                    "    transition: 250ms ease-in-out box-shadow, 250ms ease-in-out background, 250ms ease-in-out border;\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input::after {\n" +
                    "    display: block;\n" +
                    "    position: absolute;\n" +
                    "    box-sizing: content-box;\n" +
                    "    pointer-events: none;\n" +
                    "    content: '';\n" +
                    "    left: calc( var(--ck-todo-list-checkmark-size) / 3 );\n" +
                    "    top: calc( var(--ck-todo-list-checkmark-size) / 5.3 );\n" +
                    "    width: calc( var(--ck-todo-list-checkmark-size) / 5.3 );\n" +
                    "    height: calc( var(--ck-todo-list-checkmark-size) / 2.6 );\n" +
                    "    border-style: solid;\n" +
                    "    border-color: transparent;\n" +
                    "    border-width: 0 calc( var(--ck-todo-list-checkmark-size) / 8 ) calc( var(--ck-todo-list-checkmark-size) / 8 ) 0;\n" +
                    "    transform: rotate(45deg);\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input[checked]::before {\n" +
                    "    background: hsl(126, 64%, 41%);\n" +
                    "    border-color: hsl(126, 64%, 41%);\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label > input[checked]::after {\n" +
                    "    border-color: hsl(0, 0%, 100%);\n" +
                    "}\n" +
                    "/* ckeditor5-list/theme/todolist.css */\n" +
                    ".ck-content .todo-list .todo-list__label .todo-list__label__description {\n" +
                    "    vertical-align: middle;\n" +
                    "}\n" +
                    "/* ckeditor5-language/theme/language.css */\n" +
                    ".ck-content span[lang] {\n" +
                    "    font-style: italic;\n" +
                    "}\n" +
                    "/* ckeditor5-mention/theme/mention.css */\n" +
                    ".ck-content .mention {\n" +
                    "    background: var(--ck-color-mention-background);\n" +
                    "    color: var(--ck-color-mention-text);\n" +
                    "}\n" +
                    "@media print {\n" +
                    "    /* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    "    .ck-content .page-break {\n" +
                    "        padding: 0;\n" +
                    "    }\n" +
                    "    /* ckeditor5-page-break/theme/pagebreak.css */\n" +
                    "    .ck-content .page-break::after {\n" +
                    "        display: none;\n" +
                    "    }\n" +
                    "}</style>" +
                    "</head><body>"

            // Same wrapper class as buildArticleHtml, so both pages pick up the .ck-content rules.
            htmlString = htmlString.plus("<div class='ck-content app-contents'>$html</div>").plus("</body>\n" +
                    "</html>")

            return htmlString
        }

        /**
         * Wraps every table of the HTML into a horizontally scrollable div.
         */
        @JvmStatic
        fun wrapTablesForScroll(html: String): String {
            // Empty input still yields one empty scroll div, because splitting "" gives a single
            // empty piece.
            val inputStr = html

            // Collects the first pass: each piece of the split before "<table>", each followed by
            // an opening scroll div.
            val out_buf =  StringBuffer()
            // Collects the second pass: each piece of the split after "</table>", each followed by
            // a closing div. This buffer becomes the result.
            val out2_buf =  StringBuffer()

            // Lookahead split cuts just before each literal "<table>" and keeps the tag at the
            // start of the next piece. Every piece then gets an opening scroll div appended, the
            // last piece too. Only the exact text "<table>" matches, so a tag with attributes or
            // in upper case is not cut.
            var p = Pattern.compile("(?=<table>)")
            // Every piece after the first begins with "<table>". Example: "a<table>x<table>y"
            // splits into "a", "<table>x" and "<table>y".
            val part = p.split(inputStr)
            // A table at the very start has no piece before it, so its opener goes in first.
            if (inputStr.startsWith("<table>")) out_buf.append("<div style=\"overflow-x:auto;\">")
            // Each piece, the last one included, is followed by an opener. For input that does not
            // start with "<table>", that makes one opener per "<table>" plus one:
            // "a<table>t</table>b" becomes "a<div…><table>t</table>b<div…>".
            for (i in part) {
                out_buf.append(i+"<div style=\"overflow-x:auto;\">")
            }


            // Lookbehind split cuts just after each "</table>", and every piece gets a closing
            // div, so the divs added above are closed in turn. Example: "a<table>t</table>b"
            // becomes "a<div…><table>t</table></div>b<div…></div>".
            p = Pattern.compile("(?<=</table>)")
            // Cutting the first pass after each "</table>" puts each table's end at the end of a
            // piece. The first pass ends with an opener, so the last piece is the text after the
            // last table followed by that opener.
            val part2 = p.split(out_buf.toString())

            // Each piece gets "</div>", so a table's wrapper closes right after its "</table>",
            // and the last closer pairs with the trailing opener. Input without tables, such as
            // "abc", becomes "abc<div…></div>".
            for (i in part2) {
                out2_buf.append(i+"</div>")
            }

            return out2_buf.toString();
        }

        /**
         * Builds a Facebook flight event with the given parameters.
         */
        @JvmStatic
        fun buildFlightEvent(eventName: String?,
                             departAirport: String?,
                             arrivalAirport: String?,
                             departDate: String?,
                             departArrival: String?,
                             returnDate: String?,
                             returnArrival: String?,
                             passengersParams: NumberPassengersParam,
                             travelClass: String?,
                             currency: String?,
                             price: Float?): AnalyticsEvent =
                AnalyticsEvent(eventName.orEmpty(), bundleOf(
                        FACEBOOK_PARAM_CONTENT_TYPE to FACEBOOK_PARAM_VALUE_FLIGHT,
                        FACEBOOK_PARAM_DEPARTING_DEPARTURE_DATE to departDate,
                        FACEBOOK_PARAM_DEPARTING_ARRIVAL_DATE to departArrival,
                        FACEBOOK_PARAM_RETURNING_DEPARTURE_DATE to returnDate,
                        FACEBOOK_PARAM_RETURNING_ARRIVAL_DATE to returnArrival,
                        FACEBOOK_PARAM_TRAVEL_CLASS to travelClass,
                        FACEBOOK_PARAM_ORIGIN_AIRPORT to departAirport,
                        FACEBOOK_PARAM_DESTINATION_AIRPORT to arrivalAirport,
                        FACEBOOK_PARAM_NUM_ADULTS to passengersParams.adults,
                        FACEBOOK_PARAM_NUM_CHILDREN to passengersParams.children,
                        FACEBOOK_PARAM_NUM_INFANTS to passengersParams.infants,
                        FACEBOOK_PARAM_PRICE to price,
                        FACEBOOK_PARAM_CURRENCY to (currency)))

        // Same as buildFlightEvent with price always null, so content-view and initiated-checkout
        // events carry no price.
        @JvmStatic
        fun buildContentViewEventWith(eventName: String?,
                                      departAirport: String?,
                                      arrivalAirport: String?,
                                      departDate: String?,
                                      departArrival: String?,
                                      returnDate: String?,
                                      returnArrival: String?,
                                      passengersParams: NumberPassengersParam,
                                      travelClass: String?,
                                      currency: String?): AnalyticsEvent =
                buildFlightEvent(eventName,
                        departAirport,
                        arrivalAirport,
                        departDate, departArrival,
                        returnDate,returnArrival,
                        passengersParams,
                        travelClass, currency,null)

        // Keys of the event bundle; changing one changes the key sent with every flight event.
        private const val FACEBOOK_PARAM_CONTENT_TYPE = "fb_content_type"
        /**
         * This is a value, not a key: every flight event gets the content type "flight".
         */
        private const val FACEBOOK_PARAM_VALUE_FLIGHT = "flight"
        /**
         * Carries departDate, the outbound departure.
         */
        private const val FACEBOOK_PARAM_DEPARTING_DEPARTURE_DATE = "fb_departing_departure_date"
        /**
         * Carries departArrival, the outbound arrival.
         */
        private const val FACEBOOK_PARAM_DEPARTING_ARRIVAL_DATE = "fb_departing_arrival_date"
        /**
         * Carries returnArrival. Both Default builders pass null for it.
         */
        private const val FACEBOOK_PARAM_RETURNING_ARRIVAL_DATE = "fb_returning_arrival_date"
        /**
         * Carries returnDate. buildContentViewEventDefault passes null, and
         * buildSearchEventDefault passes null unless a return date is given.
         */
        private const val FACEBOOK_PARAM_RETURNING_DEPARTURE_DATE = "fb_returning_departure_date"
        /**
         * Origin takes departAirport and destination takes arrivalAirport, so swapping those two
         * arguments reverses the route in the event.
         */
        private const val FACEBOOK_PARAM_ORIGIN_AIRPORT = "fb_origin_airport"
        private const val FACEBOOK_PARAM_DESTINATION_AIRPORT = "fb_destination_airport"
        private const val FACEBOOK_PARAM_PRICE = "fb_price"
        /**
         * The three passenger keys take NumberPassengersParam's adults, children and infants
         * fields, one key each.
         */
        private const val FACEBOOK_PARAM_NUM_ADULTS = "fb_num_adults"
        private const val FACEBOOK_PARAM_NUM_CHILDREN = "fb_num_children"
        private const val FACEBOOK_PARAM_NUM_INFANTS = "fb_num_infants"
        /**
         * The currency argument is put in as given, with no default applied.
         */
        private const val FACEBOOK_PARAM_CURRENCY = "fb_currency"
        /**
         * The travel class is put in as given, with no mapping.
         */
        private const val FACEBOOK_PARAM_TRAVEL_CLASS = "fb_travel_class"

        /**
         * Scales by the display density of the given context's resources, so the same dp can give
         * different px on different screens. Example: 16 dp at density 3.0 is 48 px.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            val r = context.resources
            // The result is truncated, not rounded: 3 dp at density 2.625 is 7.875 px and gives 7.
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp.toFloat(), r.displayMetrics).toInt()
        }

        // Input is read as UTC to the minute. Text after the minutes, such as seconds or a zone
        // suffix, is ignored because parse need not consume the whole string. Input that doesn't
        // match the pattern throws ParseException.
        @JvmStatic
        fun formatIsoDate(input: String): String {

            // A new formatter is made on each call, because SimpleDateFormat keeps mutable parse
            // state and so no instance is shared between threads. The pattern reads year, month,
            // day, a literal T, hour and minute.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // The parser is lenient by default, so out-of-range fields roll over instead of
            // failing. A month of 13 reads as January of the next year.
            val date = dateFormat.parse(input)

            // No zone is set on this formatter, so the day is printed in the device's default zone
            // and can differ from the UTC day of the input near midnight.
            val dateFormatTo = SimpleDateFormat("dd/MM/yyyy")
            // Only day, month and year are printed; the time of day is dropped.
            return dateFormatTo.format(date)
        }

        // Formats with Locale.US symbols, so grouping is ',' and the decimal mark '.' whatever the
        // device locale. A null amount gives "0".
        @JvmStatic
        fun formatAmount(amount: Double?, decimals: Int?): String {
            // The result is null only when amount is null; the elvis at the end turns that into
            // "0".
            val result = if (amount != null) {
                // A fresh US instance is made on each call, so a pattern applied in one branch
                // never carries over into the other branch or into a later call.
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                // A null scale picks the pattern branch. Any scale, 0 included, picks the scaling
                // branch.
                if (decimals == null) {
                    // With no scale, up to three fraction digits are shown and none are forced:
                    // 1234567.8912 gives "1,234,567.891" and 5.0 gives "5". Rounding is
                    // DecimalFormat's default half-even.
                    formatter.applyPattern("#,###.###")
                    // Negative amounts keep their sign: -1234.5 gives "-1,234.5".
                    formatter.format(amount)
                } else {
                    // amount is divided by 10^decimals: 123456 with decimals 2 becomes 1234.56 and
                    // prints "1,234.56". Decimals 0 leaves the value as is.
                    val scaled = amount / Math.pow(10.0, decimals.toDouble())
                    // Raising the minimum also raises the maximum when that is lower, so decimals
                    // above 3 keep all digits: 12345 with decimals 4 prints "1.2345". Otherwise
                    // the maximum stays 3, so 123456.7 with decimals 2 prints "1,234.567".
                    formatter.minimumFractionDigits = decimals
                    // No pattern is applied in this branch, so the US instance keeps its own
                    // grouping. Fraction digits are padded up to the scale: 1000 with decimals 2
                    // is 10.0 and prints "10.00".
                    formatter.format(scaled)
                }
            } else {
                null
            }
            // The elvis applies only to the null-amount case. Both formatting branches return a
            // non-null string.
            return result ?: "0"
        }

        // A null value gives an empty string, not "0" as formatAmount does; 1234567 gives
        // "1,234,567" with Locale.US grouping.
        @JvmStatic
        fun formatNumber(value: Int?): String {
            // Only null is filtered; 0 and negative values are formatted like any other value.
            if (value != null) {
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                // The pattern has no fraction part, and an Int has nothing to round, so only
                // grouping is added: -1234 gives "-1,234".
                formatter.applyPattern("#,###")
                return formatter.format(value)
            }
            // An empty string for null means a bound view shows nothing rather than a number.
            return ""
        }

        // Snaps the normalised value of x to fixed levels. Branches are tried in order and their
        // ranges don't overlap. normalize gives 0.25 at x=0, about 0.2503 at 1, 0.5025 at 1000,
        // 0.7551 at 2000 and 1.0076 at 3000. Values in the gaps (above 0.32 up to 0.44, between
        // 0.55 and 0.68, between 0.79 and 0.93) come back unchanged. So does anything below 0.25,
        // which means negative x. Examples: x=200 gives 0.3005 and maps to 0.32; x=500 gives
        // 0.3763 and x=1500 gives 0.6288, both returned as is.
        @JvmStatic
        fun mapToScale(x: Float): Float = normalize(x).let {
            // normalize is computed again in each branch test, so the thresholds move with
            // normalize if its slope or offset changes. Because 3000 / 0.75757575 is about 3960, a
            // normalised level v matches x = (v - 0.25) × 3960.
            return when {
                // An x of 0 normalises to exactly 0.25 and maps to ZERO (0.035).
                it == 0.25f -> ZERO
                // Exact float equality, so CENT (0.26) is returned for x = 1, while values just
                // above it fall to the 0.32 step.
                normalize(1f) == it -> CENT
                // Only an x of exactly 1000 gives MILLE. Its value, 0.5, is a little below
                // normalize(1000), which is about 0.5025.
                normalize(1000f) == it -> MILLE
                // Only an x of exactly 2000 gives DEUX_MILLES, 0.74. normalize(2000) is about
                // 0.7551.
                normalize(2000f) == it -> DEUX_MILLES
                // Covers x from just above 1 up to about 277, since 0.07 × 3960 ≈ 277. Example: x
                // = 100 normalises to about 0.2753 and gives 0.32.
                normalize(1f)<it && it<=0.32f -> 0.32f
                // Covers x from about 752 (0.19 × 3960) up to just below 1000, which returns 0.44.
                // This band sits just under the MILLE point.
                normalize(1000f)>it && it>0.44f -> 0.44f
                // Covers x from just above 1000 up to about 1188 (0.30 × 3960), which returns
                // 0.55.
                normalize(1000f)<it && it<=0.55f -> 0.55f
                // Covers x from about 1703 (0.43 × 3960) up to just below 2000, which returns
                // 0.68.
                normalize(2000f)>it && it>=0.68f -> 0.68f
                // Covers x from just above 2000 up to about 2138 (0.54 × 3960), which returns
                // 0.79.
                normalize(2000f)<it && it<=0.79f -> 0.79f
                // Upper band: from 0.93 up to just under normalize(3000) gives TROIS_MILLES_MAX
                // (0.93); normalize(3000) or more, i.e. x of 3000 or above, gives TROIS_MILLES
                // (0.96).
                normalize(3000f)>it && it>=0.93f -> TROIS_MILLES_MAX
                // The band before this one starts near x = 2693 (0.68 × 3960) and returns 0.93 up
                // to just below 3000. Here any x of 3000 or more gives 0.96: 6000 normalises to
                // about 1.765 and still gives 0.96.
                normalize(3000f)<=it -> TROIS_MILLES
                else -> it
            }
        }

        // Scans frames from the top of the stack down, and the first frame under com.facebook or
        // com.meta decides. The exception is onClick, onItemClick and onTouch frames of the
        // codeless and suggested-events packages: these are passed over and the scan goes on. No
        // such frame, or a null stack, gives false.
        @JvmStatic
        fun Thread.isCalledFromFacebook(): Boolean {
            // The stack is a snapshot with the most recent frame first. For a thread other than
            // the caller's it can be empty, and the method then returns false.
            val stackTrace = this.stackTrace
            if (stackTrace != null) {
                // Frames outside the two prefixes are passed over, and the scan goes on.
                for (element in stackTrace) {
                    // isFacebookFrame tests the class name against both prefixes. Only a matching
                    // frame reaches the package checks below.
                    if (element.isFacebookFrame()) {
                        // A frame from any other package under the prefixes counts at once.
                        if (!element.className.startsWith("com.facebook.appevents.codeless") &&
                                !element.className.startsWith("com.facebook.appevents.suggestedevents")) {
                            // Example: a frame in com.facebook.appevents.internal returns true
                            // here, whatever its method name.
                            return true
                        }
                        // click and touch listeners of the codeless and suggested-events trackers don't count
                        if (element.methodName.startsWith("onClick")) {
                            // Example: an onClick frame of a codeless class is skipped, and the
                            // scan goes on to the frames below it that called into it.
                            continue
                        }
                        if (element.methodName.startsWith("onItemClick")) {
                            // This check is separate from onClick because "onItemClick" does not
                            // start with "onClick".
                            continue
                        }
                        if (element.methodName.startsWith("onTouch")) {
                            // The test is a prefix match, so a name such as onTouchEvent is
                            // skipped as well.
                            continue
                        }
                        // Any other method name in the two listed packages ends the scan with
                        // true.
                        return true
                    }
                }
            }
            // Reached only when no frame in the stack qualifies.
            return false
        }

        // Plain prefix test; no dot is required after the prefix for a class name to match.
        @JvmStatic
        fun StackTraceElement.isFacebookFrame(): Boolean =
                this.className.startsWith(FACEBOOK_PACKAGE_PREFIX) || this.className.startsWith(META_PACKAGE_PREFIX)

        // Linear map with 0 going to 0.25 and 3000 to about 1.0076 (slope 0.75757575 / 3000). It
        // is not clamped, so x above 3000 goes past 1 and negative x drops below 0.25.
        @JvmStatic
        fun normalize(x:Float) : Float = x / 3000 * 0.75757575f + 0.25f

        /**
         * A binding-style setter that takes the view, a flight and a leg selector.
         * DateUtils.formatDateInZone does the formatting with one pattern for both legs, so only
         * the source fields differ between them.
         */
        @JvmStatic
        fun setFlightDate(textView: AppCompatTextView,
                          flight: FlightItem?,
                          type: Int?) {
            // A null flight or type leaves the current text in place.
            flight ?: return
            // The flight is checked first, then the type. Both must be non-null before the text
            // changes.
            type ?: return
            // Any type other than 1, such as 0 or 2, picks the arrival leg.
            textView.text = when (type) {
                // 1 selects the departure leg
                1 -> {
                    // The departure time is paired with the departure zone, never the arrival
                    // zone, so each leg's date uses its own zone.
                    DateUtils.formatDateInZone(flight.departureDatetime,
                            "EEE, dd.MM.yyyy",
                            flight.departureTimezone, textView.context)
                }
                else -> {
                    // The arrival time and the arrival zone are paired in the same way.
                    DateUtils.formatDateInZone(flight.arrivalDatetime,
                            "EEE, dd.MM.yyyy",
                            flight.arrivalTimezone, textView.context)
                }
            }
        }

        /**
         * Follows the same leg choice and null rules as setFlightDate, but with the time-only
         * pattern HH:mm.
         */
        @JvmStatic
        fun setFlightTime(
                textView: AppCompatTextView,
                flight: FlightItem?,
                type: Int?
        ) {
            flight ?: return
            type ?: return
            // As in setFlightDate, only 1 picks departure and every other value shows arrival.
            textView.text = when (type) {
                1 -> {
                    // The time and zone are paired as in setFlightDate, so the date view and time
                    // view for one leg read the same instant in the same zone.
                    DateUtils.formatDateInZone(flight.departureDatetime,
                            "HH:mm",
                            flight.departureTimezone,
                            textView.context
                    )
                }
                else -> {
                    DateUtils.formatDateInZone(flight.arrivalDatetime,
                            "HH:mm",
                            flight.arrivalTimezone, textView.context)
                }
            }
        }

        /**
         * Shows the location code of the chosen leg as it is, with no formatting.
         */
        @JvmStatic
        fun setFlightCode(textView: AppCompatTextView,
                          flight: FlightItem?,
                          type: Int?) {
            // Only a null type returns early. Unlike setFlightDate and setFlightTime, a null
            // flight still sets the text, to null.
            type ?: return
            // With a null flight, the safe call gives null in either branch, and TextView shows
            // null text as empty.
            textView.text = when (type) {
                1 -> {
                    flight?.departureLocationCode
                }
                else -> {
                    flight?.arrivalLocationCode
                }
            }
        }

        /**
         * Has the same shape as setFlightCode, with city names in place of location codes.
         */
        @JvmStatic
        fun setCityName(textView: AppCompatTextView,
                        flight: FlightItem?,
                        type: Int?) {
            // As in setFlightCode, a null flight sets the text to null and only a null type leaves
            // it untouched.
            type ?: return
            textView.text = when (type) {
                1 -> {
                    flight?.departureCityName
                }
                else -> {
                    flight?.arrivalCityName
                }
            }
        }


        /**
         * Only isFacebookFrame reads these two prefixes.
         */
        private const val FACEBOOK_PACKAGE_PREFIX = "com.facebook"
        private const val META_PACKAGE_PREFIX = "com.meta"
        // Output levels of mapToScale: ZERO for x = 0, CENT for x = 1, and MILLE, DEUX_MILLES and
        // TROIS_MILLES for exactly 1000, exactly 2000, and 3000 or more. TROIS_MILLES_MAX (0.93)
        // sits below TROIS_MILLES (0.96).
        private val ZERO = 0.035f
        /**
         * CENT, 0.26, is returned only for an x of exactly 1, which normalises to about 0.2503.
         */
        private val CENT = 0.26f
        /**
         * MILLE, 0.5, is a little below normalize(1000).
         */
        private val MILLE = 0.5f
        /**
         * DEUX_MILLES, 0.74, is returned only for an x of exactly 2000.
         */
        private val DEUX_MILLES = 0.74f
        /**
         * TROIS_MILLES, 0.96, is returned for any x of 3000 and above.
         */
        private val TROIS_MILLES = 0.96f
        /**
         * 0.93 equals the lower bound of the band it is returned for, the values from 0.93 up to
         * just below normalize(3000).
         */
        private val TROIS_MILLES_MAX = 0.93f

    /** The ViewModel's own coroutine scope, cancelled when the ViewModel is cleared. */
    @JvmStatic
    fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Same as [getViewModelScope]. */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Groups thousands as [formatNumber] does: 1234567 gives "1,234,567". */
    @JvmStatic
    fun formatThousands(value: Int?): String = formatNumber(value)

    /** Same as [formatNumber]. */
    @JvmStatic
    fun formatPoint(value: Int?): String = formatNumber(value)

    /** Same as [formatAmount]. */
    @JvmStatic
    fun formatPrice(amount: Double?, decimals: Int?): String = formatAmount(amount, decimals)

    /** Same as [removeEndIconMinSize]. */
    @JvmStatic
    fun setupInputLayout(layout: TextInputLayout) = layout.removeEndIconMinSize()

    /** Same as [isActiveSession] of the session preferences. */
    @JvmStatic
    fun isActiveSession(sessionPref: SessionPref): Boolean = sessionPref.isActiveSession()

    /** Same as [isCalledFromFacebook]. */
    @JvmStatic
    fun isCalledFromSdk(thread: Thread): Boolean = thread.isCalledFromFacebook()

    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideSoftInput(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
