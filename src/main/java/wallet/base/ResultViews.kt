package wallet.base

import android.widget.TextView
import app.databinding.ExpiredCodeBinding

/*
 * Names under which WalletBaseFragment reads the result screen's two texts.
 */
internal val ExpiredCodeBinding.codeText: TextView get() = expiredCode

internal val ExpiredCodeBinding.noticeText: TextView get() = expiredCodeNotice
