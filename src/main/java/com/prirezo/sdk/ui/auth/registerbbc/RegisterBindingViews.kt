package com.prirezo.sdk.ui.auth.registerbbc

import app.databinding2.LinearListBinding
import app.databinding3.BaseToolbarBinding

/** The included toolbar of activity_register_bbc, under the name RegisterActivity reads. */
val LinearListBinding.layoutToolbar: BaseToolbarBinding get() = toolbarBinding
