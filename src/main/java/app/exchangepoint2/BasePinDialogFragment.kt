package app.exchangepoint2

/** The OCB exchange's PIN dialog stands on the same PIN dialog base as the Viettel one (VelroRoFragment). */
typealias BasePinDialogFragment = jh.PinTopUpBaseFragment<app.databinding2.FormInputBinding2>
