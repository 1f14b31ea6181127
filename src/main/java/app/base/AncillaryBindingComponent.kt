package app.base

/**
 * A state that a screen's base shows for a failed load: an error dialog, an empty page or a
 * single value (ProfileErrorState, ProfileEmptyState, ProfileValueState).
 */
interface AncillaryBindingComponent
