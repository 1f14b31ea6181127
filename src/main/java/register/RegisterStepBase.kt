package register

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The enrolment result sheet as ClickDispatcher's case 9 (its confirm) reads it.
abstract class RegisterStepBase : BottomSheetDialogFragment() {
    var onConfirm: ((Unit) -> Unit)? = null
}
