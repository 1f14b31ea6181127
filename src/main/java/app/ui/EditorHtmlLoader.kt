/*
 * Wraps an HTML fragment in a full page and shows it in an Android WebView. The single method
 * first builds a fixed head holding the app's stylesheet and a second stylesheet whose rules are
 * all scoped under the .ck-content class, then opens a body wrapper carrying that class. The
 * fragment then goes through two regex splits that place a horizontally scrollable div around each
 * table. After that the wrapper, body and page are closed, and the finished string goes to the
 * WebView in one loadDataWithBaseURL call. Nothing is kept between calls, so each call with
 * non-null input replaces whatever the view was showing.
 */
package app.ui

import android.webkit.WebView
import app.style.CssStyles
import java.util.regex.Pattern

/**
 * Singleton with no fields. Concurrent or repeated callers share no state; the only thing each
 * call touches besides its own local builders is the WebView it is given.
 */
object EditorHtmlLoader {

    /**
     * Java callers get two overloads from this: one with just the view and fragment, which uses
     * fontSize 14, and one that takes all three. Kotlin callers can omit fontSize. The size is
     * passed only to CssStyles.buildCss, with the second argument always 0. The editor sheet's
     * em-based rules, such as .text-big at 1.4em or figure captions at .75em, are relative to
     * whatever font size surrounds them on the page.
     */
    @JvmOverloads
    fun loadEditorHtml(view: WebView, rawHtml: String?, fontSize: Int = 14) {
        // A null fragment returns before anything is built or loaded, so the view keeps its
        // current page. An empty string is not handled like null. It continues through both splits
        // and produces a page whose wrapper holds only one empty scroll div.
        if (rawHtml == null) return

        // The head is the same on every call apart from the buildCss output. The viewport meta
        // lays the page out at device width with no initial zoom, which keeps wide content
        // scrollable instead of shrunk. The app sheet comes before the editor sheet, so where
        // rules of equal specificity collide, the editor sheet wins. The string ends by opening a
        // div with classes ck-content and app-contents. Every rule in the second sheet needs an
        // ancestor with ck-content, so removing that class would leave the fragment unstyled by
        // that sheet. This div stays open until the closing markup is appended after the fragment.
        val html = ("<!DOCTYPE html>"
                + "<html>" + "<head>" + "<meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style type='text/css'>" + CssStyles.buildCss(fontSize, 0) + "</style>" + "<style type='text/css'>"
                + "/*\n" +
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
                "}"
                + "</style>" + "</head>" + "<body>" + "<div class='ck-content app-contents'>")

        // Wrap every table in a horizontally scrollable div
        val stringBuffer = StringBuilder()
        // Holds the output of the second pass: the first pass's text cut after each closing table
        // tag, with a closing div appended to every piece.
        val stringBufferHTML = StringBuilder()
        // This is a zero-width lookahead, so the split happens just before each "<table>" and
        // consumes nothing. The tag stays at the start of the following piece. Only the exact
        // lowercase text "<table>" with nothing between "table" and ">" is a split point.
        val p = Pattern.compile("(?=<table>)")
        // Java's split never yields an empty leading piece for a zero-width match at index 0, and
        // it drops trailing empty pieces. For example, "a<table>x</table>b" gives ["a",
        // "<table>x</table>b"], while "<table>x</table>b" gives a single piece. That single-piece
        // case is why the opener before the loop is needed. An input with no table, or an empty
        // input, gives one piece equal to the whole input.
        val parse = p.split(rawHtml)
        // A table at the very start has no piece before it, so its opener goes in first.
        if (rawHtml.startsWith("<table>")) stringBuffer.append("<div style=\"overflow-x:auto;\">")
        // Piece boundaries are exactly the table starts, so appending an opener after each piece
        // puts one directly in front of every "<table>".
        for (str in parse) {
            // The last piece also gets an opener after it, so the text always ends with an
            // unclosed scroll div. For "a<table>x</table>b" this pass gives "a" + opener +
            // "<table>x</table>b" + opener. The number of openers is one per piece plus the extra
            // one when the fragment starts with a table.
            stringBuffer.append(str + "<div style=\"overflow-x:auto;\">")
        }

        // This is a zero-width lookbehind, so the cut comes right after each "</table>" and the
        // closing tag stays at the end of the piece before the cut. Any text after the table
        // starts the next piece.
        val p1 = Pattern.compile("(?<=</table>)")
        // Pattern.split accepts the StringBuilder directly as a CharSequence. The first pass
        // always ends with an opener and never with "</table>", so the last piece here is never
        // empty and split's removal of trailing empty pieces never loses text.
        val parse2 = p1.split(stringBuffer)
        // Each piece but the last ends with "</table>". A closer placed after it therefore closes
        // the scroll div that was opened in front of that table.
        for (str2 in parse2) {
            // The last piece always ends with the trailing opener from the first pass, so its
            // closer produces an empty scroll div at the end of the content. Continuing the
            // example: the pieces are "a" + opener + "<table>x</table>" and "b" + opener. The
            // result is "a", an opener, the table, "</div>", "b", an opener, and "</div>". That is
            // two openers and two closers.
            stringBufferHTML.append(str2 + "</div>")
        }

        // For a fragment that ends with a table, such as "<table>x</table>", the content here is:
        // opener, the table, closer, opener, closer. The empty trailing scroll div sits after the
        // last table.
        val contentHtml = stringBufferHTML.toString()
        // The first "</div>" closes the ck-content wrapper opened at the end of the head string,
        // not a scroll div. Leaving it out would leave that wrapper open when the body ends. The
        // page is then closed with body and html.
        val result = "$html$contentHtml</div>" + "</body>\n" +
                "</html>"

        // The page is loaded from the string, not fetched over the network. The fixed https base
        // URL becomes the document's base, so relative src and href values in the fragment resolve
        // against that host, and the page runs with that origin. The MIME type is text/html, and
        // the declared encoding "utf-8" matches the meta charset. A null history URL means no real
        // address is recorded for this entry in the view's back history.
        view.loadDataWithBaseURL("https://assets.carrier.example/", result, "text/html", "utf-8", null)
    }
}
