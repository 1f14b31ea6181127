/*
 * Generic view holder base whose type parameter P must extend Params.
 */
package ui.base

abstract class BaseViewHolder<P : BaseViewHolder.Params, T> {

    open class Params
}
