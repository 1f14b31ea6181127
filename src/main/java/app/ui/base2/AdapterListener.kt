package app.ui.base2

/**
 * The callbacks a BindingListAdapter hands to its rows; each screen's listener interface extends
 * it with its own item actions.
 */
interface AdapterListener
