package gr

/**
 * The YouTube player's fade helper as DispatchRunnable's last kind calls it (the library keeps its
 * fade private): [a] fades the controls to the given alpha.
 */
interface a_2 {
    fun a(alpha: Float)
}
