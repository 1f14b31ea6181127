/*
 * Gives generic binding fields their layout-id names, and isLoading reads loading and writes
 * through setLoading.
 */
package app.databinding2

val PassengerDetailsBinding2.extendLayout get() = errorIcon
val PassengerDetailsBinding2.layoutPersonalInfoExtend get() = container

var ExtendedDetailsBinding.isLoading: Boolean?
    get() = loading
    set(value) = setLoading(value)
