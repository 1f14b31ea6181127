package slider

/**
 * Pairs a slider's page adapter with its indicator adapter and the loop flag.
 */
class LoopAdapter(val sliderAdapter: AncillaryService<*>) {
    var loopEnabled: Boolean = false
    val roundRectangleAdapter: IndicatorAdapter = IndicatorAdapter()
}
