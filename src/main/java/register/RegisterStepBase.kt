package register

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The enrolment's result sheet as ClickDispatcher's case 9 (its confirm button) reads it: the
 * button hands on to [onConfirm], then closes the sheet.
 */
abstract class RegisterStepBase : BottomSheetDialogFragment() {
    var onConfirm: ((Unit) -> Unit)? = null
}
