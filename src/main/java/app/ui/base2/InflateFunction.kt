package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.functional.ThreeArgFunction

/**
 * Carries a binding's inflate function (for example `FooBinding::inflate`) as the
 * ThreeArgFunction that the fragment bases keep.
 */
internal class InflateFunction<B>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : ThreeArgFunction<LayoutInflater, ViewGroup?, Boolean, B> {
    override fun invoke(arg1: LayoutInflater, arg2: ViewGroup?, arg3: Boolean): B = inflate(arg1, arg2, arg3)
}
