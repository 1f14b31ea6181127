package app.databinding2

// The extend icon (image_personal_info_extend) and the section it opens (layout_personal_info_extend)
// under their layout ids.
val PassengerDetailsBinding2.extendLayout get() = errorIcon
val PassengerDetailsBinding2.layoutPersonalInfoExtend get() = container

/** The loading flag under the name the click bag flips it by. */
var ExtendedDetailsBinding.isLoading: Boolean?
    get() = loading
    set(value) = setLoading(value)
