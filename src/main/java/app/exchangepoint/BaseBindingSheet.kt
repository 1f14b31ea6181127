package app.exchangepoint

/** The terms sheet of this package stands on the same bottom-sheet base as the transfer one. */
typealias BaseBindingSheet<ViewBinding, ViewModel> = app.transferpoint.terms.BaseBottomSheetFragment<ViewBinding, ViewModel>
