/*
 * Open base holder for passenger rows; only subclasses can construct it.
 */
package app.booking.passenger

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BasePassengerViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view)
