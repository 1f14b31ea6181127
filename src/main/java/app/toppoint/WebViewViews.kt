package app.toppoint

import app.databinding2.WebViewBinding

// Views of fragment_webview under their layout ids.
val WebViewBinding.imagePlane get() = imageView
val WebViewBinding.groupLoading get() = firstGroup
val WebViewBinding.groupViews get() = secondGroup

/** The toolbar view of the included layout_toolbar. */
val app.databinding3.BaseToolbarBinding.toolbarView get() = toolbar
