package app.personalinfo

import app.databinding.BaseTwoLayoutBinding
import app.databinding.FormBindingBase
import app.databinding.PersonalInfoBinding

// Views of fragment_personal_info under their layout ids (the binding keeps them under other
// names).
val PersonalInfoBinding.avatar get() = backIcon
val FormBindingBase.btnEditImage get() = contentLayout
val PersonalInfoBinding.btnManagePayment get() = topLayout
val PersonalInfoBinding.btnSaveInfo get() = phoneLayout
val PersonalInfoBinding.inputEmail get() = phoneInput
val PersonalInfoBinding.layoutInfo get() = formLayout
val PersonalInfoBinding.progress get() = progressBar
val PersonalInfoBinding.progressMain get() = loader

// fragment_personal_info_toolbar: the back and log-out buttons
val BaseTwoLayoutBinding.backIcon get() = firstLayout
val BaseTwoLayoutBinding.topLayout get() = secondLayout
