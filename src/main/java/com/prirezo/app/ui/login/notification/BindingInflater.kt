/*
 * Wraps the generated ProgressContentBinding.inflate call in a function object, so it can be
 * passed wherever an inflater function is expected.
 */
package com.prirezo.app.ui.login.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProgressContentBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProgressContentBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ProgressContentBinding {
        return ProgressContentBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }
}
