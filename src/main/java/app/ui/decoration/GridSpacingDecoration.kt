package app.ui.decoration

import android.content.Context
import androidx.annotation.DimenRes
import com.prirezo.app.R

/**
 * Grid spacing between cells only (no outer edge), 8dp unless told otherwise.
 */
class GridSpacingDecoration(context: Context, @DimenRes itemSpace: Int = R.dimen.dp_8) :
    GridEdgeSpacingDecoration(context, itemSpace, false)
