package app.country.picker

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.LayoutManagers

/**
 * setLinearLayoutManager with a mask of the arguments left at their defaults: bit 4 set means the
 * orientation is the default (vertical) one.
 */
fun LayoutManagers.setLinearLayoutManager(recyclerView: RecyclerView, context: Context, orientation: Int, defaults: Int) =
    setLinearLayoutManager(recyclerView, context, if (defaults and 4 != 0) RecyclerView.VERTICAL else orientation)
