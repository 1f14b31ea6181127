package app.evmeren.step1

/** The PIN dialog of this flow stands on the common data-bound dialog base. */
typealias BaseDialogFragment<ViewBinding, ViewModel> = ui.base2.BaseFragment<ViewBinding, ViewModel>
