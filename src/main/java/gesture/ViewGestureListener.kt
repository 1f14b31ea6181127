package gesture

import app.ui.common.DoubleTapListener

/**
 * Gesture listener bound to one text view: app.ui.common.DoubleTapListener, which calls back with
 * the view on a double tap.
 */
typealias ViewGestureListener = DoubleTapListener
