package app.databinding

// The code screen's states and input as ClickDispatcher case 6 uses them.
var CodeVerifyBinding.isValid: Boolean?
    get() = mIsValid
    set(value) = setValid(value)
var CodeVerifyBinding.phone: String?
    get() = mPhone
    set(value) = setPhone(value)
val CodeVerifyBinding.edtCode get() = codeInput
