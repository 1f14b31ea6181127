package app.listener

import android.view.View

/**
 * A click listener held with the view it reports as clicked; DispatchClickListener's last kind
 * hands the click on to it.
 */
class ClickListenerHolder(val clickListener: View.OnClickListener, val anchorView: View)
