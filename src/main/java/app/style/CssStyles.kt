package app.style

/**
 * The app stylesheet put in the head of the article and editor pages shown in web views.
 */
object CssStyles {

    /**
     * Body text in [fontSize] px; a [lineHeight] of 0 keeps the browser's line height. Images and
     * frames are kept within the page width.
     */
    @JvmStatic
    fun css(fontSize: Int, lineHeight: Int): String {
        val line = if (lineHeight > 0) " line-height: ${lineHeight}px;" else ""
        return "body { margin: 0; padding: 0; font-size: ${fontSize}px;$line word-wrap: break-word; } " +
            "img, iframe, video { max-width: 100%; height: auto; }"
    }

    /** Same as [css]. */
    @JvmStatic
    fun buildCss(fontSize: Int, lineHeight: Int): String = css(fontSize, lineHeight)
}
