/*
 * Renders HTML strings into TextViews, with fonts taken from a four-slot resource array ordered
 * regular, bold, italic, bold-italic. Both setters pick a base typeface and parse the text only
 * when it contains a tag. They then pass the result to applyStyleSpans, which swaps bullet and
 * style spans for versions drawn with the view's color and the array's fonts. setHtmlTextWithLinks
 * also replaces mapped URL spans with LinkClickSpan, and HtmlTextUtils exposes everything as
 * static calls.
 */
package app.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.prirezo.app.R

val opensansFonts = intArrayOf(
    R.font.opensans_regular,
    R.font.opensans_bold,
    R.font.opensans_italic,
    R.font.opensans_bold_italic
)

/**
 * Zero fills slots with no font. A lookup for them yields no typeface inside runCatching, so the
 * current typeface or the original style span stays.
 */
val mavenproFonts = intArrayOf(
    R.font.mavenpro_regular,
    R.font.mavenpro_bold,
    0,
    0
)

fun TextView.setHtmlText(
    htmlText: String,
    fonts: IntArray,
    isBold: Boolean = false,
    isItalic: Boolean = false
) {
    // fonts needs at least four entries. Bold plus italic picks slot 3, and bold alone picks slot
    // 1.
    val fontId = when {
        isBold && isItalic -> fonts[3]
        isBold -> fonts[1]
        isItalic -> fonts[2]
        else -> fonts[0]
    }
    // If the font lookup fails, the view keeps its current typeface instead of throwing.
    this.typeface = runCatching {
        androidx.core.content.res.ResourcesCompat.getFont(context, fontId)
    }.getOrNull() ?: typeface

    // Text without any tag is set unparsed, so entities in it stay literal.
    val hasHtmlTags = htmlText.contains(Regex("<[^>]*>"))
    val displayText = if (hasHtmlTags) {
        val spanned = androidx.core.text.HtmlCompat.fromHtml(htmlText, 63)
        val spannable = SpannableStringBuilder(spanned)
        // Bullets and fallback styled text take the view's current text color.
        applyStyleSpans(spannable, context, currentTextColor, fonts)
        spannable
    } else {
        htmlText
    }

    text = displayText
    // Set in both branches so links parsed from the HTML respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setHtmlTextDefaults(htmlText: String, fonts: IntArray = opensansFonts, isBold: Boolean = false) {
    setHtmlText(htmlText, fonts, isBold = isBold, isItalic = false)
}

fun AppCompatTextView.setHtmlTextResource(htmlTextResId: Int, fonts: IntArray = opensansFonts) {
    val text = context.getString(htmlTextResId)
    setHtmlText(text, fonts, isBold = false, isItalic = false)
}

internal fun TextView.setHtmlTextWithLinks(
    htmlText: String,
    linksActions: Map<String, ((String) -> Unit)?>? = null,
    paintCallback: ((TextPaint) -> Unit)? = null,
    fonts: IntArray = opensansFonts
) {
    // Only the regular slot is used here. Bold or italic come only from tags in the text.
    val fontId = fonts[0]
    this.typeface = runCatching {
        androidx.core.content.res.ResourcesCompat.getFont(context, fontId)
    }.getOrNull() ?: typeface

    val hasHtmlTags = htmlText.contains(Regex("<[^>]*>"))
    val displayText = if (hasHtmlTags) {
        val spanned = androidx.core.text.HtmlCompat.fromHtml(htmlText, 63)
        val spannable = SpannableStringBuilder(spanned)
        applyStyleSpans(spannable, context, currentTextColor, fonts)

        // URL spans whose URL is a key with a non-null handler become LinkClickSpan. The handler
        // gets the visible text, not the URL: <a href="terms">Terms</a> with key "terms" calls it
        // with "Terms". Other links stay URL spans.
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in urlSpans) {
            val linkText = spannable.subSequence(
                spannable.getSpanStart(span),
                spannable.getSpanEnd(span)
            ).toString()

            linksActions?.get(span?.url)?.let { callback ->
                spannable.setSpan(
                    LinkClickSpan(
                        linkCallback = callback,
                        linkText = linkText,
                        textView = this,
                        paintCallback
                    ),
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    spannable.getSpanFlags(span)
                )
                // Removed only after the replacement is set, because its start, end and flags
                // place the new span.
                spannable.removeSpan(span)
            }
        }
        spannable
    } else {
        htmlText
    }

    text = displayText
    movementMethod = LinkMovementMethod.getInstance()
    // Transparent, so a tapped link is not painted with a highlight.
    highlightColor = Color.TRANSPARENT
}

fun applyStyleSpans(spannable: SpannableStringBuilder, context: Context, primaryColor: Int, fonts: IntArray) {
    // Each bullet is rebuilt with a dp_8 gap in primaryColor. The radius argument needs API 28, so
    // older releases keep the default radius.
    val bulletSpans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
    for (span in bulletSpans) {
        val newSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(
                context.resources.getDimensionPixelSize(R.dimen.dp_8),
                primaryColor,
                context.resources.getDimensionPixelSize(R.dimen.dp_3)
            )
        } else {
            BulletSpan(context.resources.getDimensionPixelSize(R.dimen.dp_8), primaryColor)
        }
        spannable.setSpan(newSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span))
        spannable.removeSpan(span)
    }

    val styleSpans = spannable.getSpans(0, spannable.length, StyleSpan::class.java)
    for (span in styleSpans) {
        val style = span.style
        // Style selects the slot as in setHtmlText. Any other style value falls to the regular
        // slot.
        val fontId = when (style) {
            Typeface.BOLD -> fonts[1]
            Typeface.ITALIC -> fonts[2]
            Typeface.BOLD_ITALIC -> fonts[3]
            else -> fonts[0]
        }
        val typeface = runCatching { androidx.core.content.res.ResourcesCompat.getFont(context, fontId) }.getOrNull()
        // When no font loads, the original StyleSpan stays in place.
        if (typeface != null) {
            // TypefaceSpan(Typeface) needs API 28. Below it, a ClickableSpan carries the font and
            // paints the text in primaryColor without underline, and its click only cancels
            // pending input events.
            val replacementSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TypefaceSpan(typeface)
            } else {
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.cancelPendingInputEvents()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = primaryColor
                        ds.isUnderlineText = false
                        ds.typeface = typeface
                    }
                }
            }
            spannable.setSpan(replacementSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span))
            spannable.removeSpan(span)
        }
    }
}

/**
 * The holder that callers reach as `HtmlTextUtils.x(view, ...)`; each member hands on to the
 * TextView function above.
 */
object HtmlTextUtils {
    /**
     * JvmOverloads generates Java overloads for each trailing default.
     */
    @JvmStatic @JvmOverloads
    fun setHtmlText(view: TextView, htmlText: String, fonts: IntArray = opensansFonts, isBold: Boolean = false, isItalic: Boolean = false) =
        view.setHtmlText(htmlText, fonts, isBold, isItalic)

    @JvmStatic
    fun setHtmlText(view: AppCompatTextView, htmlTextResId: Int) = view.setHtmlTextResource(htmlTextResId)

    @JvmStatic @JvmOverloads
    fun setHtmlTextDefaults(view: TextView, htmlText: String, fonts: IntArray = opensansFonts, isBold: Boolean = false) =
        view.setHtmlTextDefaults(htmlText, fonts, isBold)

    @JvmStatic @JvmOverloads
    fun setHtmlTextResource(view: AppCompatTextView, htmlTextResId: Int, fonts: IntArray = opensansFonts) =
        view.setHtmlTextResource(htmlTextResId, fonts)

    @JvmStatic @JvmOverloads
    fun setHtmlTextWithLinks(
        textView: TextView,
        htmlText: String,
        linkMap: Map<String, ((String) -> Unit)?>? = null,
        linkColor: ((TextPaint) -> Unit)? = null,
        fonts: IntArray = opensansFonts
    ) = textView.setHtmlTextWithLinks(htmlText, linkMap, linkColor, fonts)

    /** Shows [text] as HTML whose links run the handler mapped to their URL. */
    @JvmStatic
    fun setClickableText(
        textView: TextView,
        text: String,
        handlerMap: Map<String, ((String) -> Unit)?>?,
        paintStyle: ((TextPaint) -> Unit)?
    ) = textView.setHtmlTextWithLinks(text, handlerMap, paintStyle)
}
