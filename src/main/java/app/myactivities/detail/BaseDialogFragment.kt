package app.myactivities.detail

/** The point-type detail dialog stands on the common data-bound dialog base. */
typealias BaseDialogFragment<ViewBinding, ViewModel> = ui.base2.BaseFragment<ViewBinding, ViewModel>

/** The row root (id item_container) of item_activities. */
val app.databinding2.PointTypeDetailBinding2.itemContainer: androidx.constraintlayout.widget.ConstraintLayout get() = root
