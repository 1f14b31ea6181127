package viewext

import android.view.View
import app.tasks.setVisible

/** Shows the view when isVisible is true, else hides it (GONE), as app.tasks.setVisible. */
fun View.visible(isVisible: Boolean) = setVisible(isVisible)
