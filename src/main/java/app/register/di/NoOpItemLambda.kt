package app.register.di

import com.prirezo.sdk.model.register.RegisterBbcItem

/**
 * Item callback that ignores every item; INSTANCE is one shared instance, exposed to Java as a
 * static field.
 */
class NoOpItemLambda() : Function1<RegisterBbcItem, Unit> {
    override fun invoke(p1: RegisterBbcItem) {}

    companion object {
        @JvmField
        val INSTANCE = NoOpItemLambda()
    }
}
