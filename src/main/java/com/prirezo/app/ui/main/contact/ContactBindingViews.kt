package com.prirezo.app.ui.main.contact

import android.widget.TextView
import app.databinding.WebScreenBinding

/*
 * The names the contact screen reads on the fragment_contact binding (app.databinding.WebContentBinding),
 * each one the view of that id in the layout.
 */

/** button_1: the first tab */
val WebScreenBinding.titleText: TextView get() = txtTitle

/** button_2: the second tab */
val WebScreenBinding.subtitleText: TextView get() = txtDescription

/** progress, content and snapshot_view under the names the loading observer (app.callbacks.LiveDataObserver) reads */
val WebScreenBinding.progressBar get() = progress
val WebScreenBinding.contentLayout get() = content
val WebScreenBinding.thumbnail get() = snapshotView
