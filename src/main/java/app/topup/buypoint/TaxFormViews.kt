/*
 * Extension getters on ContactFormBinding2 name its numbered input and layout fields, and
 * inputGroup, by their role in the company invoice form; each simply returns the field.
 */
package app.topup.buypoint

import app.databinding2.ContactFormBinding2

// Views of layout_tax (company VAT invoice form) under their layout ids.
val ContactFormBinding2.editCompanyAddress get() = inputOne
val ContactFormBinding2.editCompanyEmail get() = inputTwo
val ContactFormBinding2.editCompanyName get() = inputThree
val ContactFormBinding2.editCompanyTaxId get() = inputFour
val ContactFormBinding2.groupTaxItems get() = inputGroup
/**
 * Layouts pair with inputs by number.
 */
val ContactFormBinding2.layoutCompanyAddress get() = layoutOne
val ContactFormBinding2.layoutCompanyEmail get() = layoutTwo
val ContactFormBinding2.layoutCompanyName get() = layoutThree
val ContactFormBinding2.layoutCompanyTaxId get() = layoutFour
