/*
 * Names the referral form's binding views by role: the second input holds the friend's name, the
 * first the friend's mail.
 */
package com.prirezo.sdk.ui.referral.referral

import app.databinding2.ContactFormBinding

// Views of fragment_referral under their layout ids.
val ContactFormBinding.editFriendName get() = secondInput
val ContactFormBinding.layoutFriendName get() = secondInputLayout
val ContactFormBinding.editFriendMail get() = firstInput
val ContactFormBinding.layoutFriendMail get() = firstInputLayout
val ContactFormBinding.buttonSubmit get() = submitButton
