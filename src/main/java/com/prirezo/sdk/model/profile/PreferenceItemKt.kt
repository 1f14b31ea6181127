@file:JvmName("PreferenceItemKt")

package com.prirezo.sdk.model.profile

/**
 * Returns true when optionItems is null; the inner return exits the function.
 */
fun PreferenceItem.isOptionItemsHasChosen(): Boolean {
    return optionItems?.let {
        // A text area option counts as chosen once its text is filled in
        return if (it.any { t -> t.type == "Text Area" }) {
            it.firstOrNull { p -> p.type == "Text Area" }?.optionName.isNotEmptyAndNotNull()
        } else {
            it.any { t -> t.isChecked == true }
        }
    } ?: run { true }
}

fun String?.isNotEmptyAndNotNull(): Boolean = !this.isNullOrEmpty()
