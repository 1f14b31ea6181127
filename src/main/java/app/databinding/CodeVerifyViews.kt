package app.databinding

// The code screen's states and input as ClickDispatcher case 6 uses them.
var CodeVerifyBinding.isValid: Boolean?
    get() = valid // what setValid holds (mIsError)
    set(value) = setValid(value)
val CodeVerifyBinding.edtCode get() = codeInput
