package adapter

/**
 * The place highlights of the home's fare deal section are fare deals too and use the same card.
 */
typealias HighlightAdapter = FareDealAdapter
