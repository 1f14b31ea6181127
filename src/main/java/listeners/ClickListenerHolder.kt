package listeners

import android.view.View

/**
 * A click listener held with the view it reports as clicked; the last case of
 * app.clicks.ClickHandler hands the click on to it.
 */
class ClickListenerHolder(val listener: View.OnClickListener, val view: View)
