/*
 * Extension properties give the balance card's generated binding fields other names. Two functions
 * hand a context and an image view to the app.util2 image loaders in argument-first form.
 */
package app.wallet

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.databinding.WalletBalanceBinding
import app.databinding.WalletBalanceCardBinding
import app.util2.loadDefaultAvatar as loadDefaultAvatarInto
import app.util2.loadRemoteImage as loadRemoteImageInto

/*
 * Names under which WalletBambooFragment reads the balance card of fragment_wallet_bamboo.
 */
internal val WalletBalanceBinding.layoutInfoTop: WalletBalanceCardBinding get() = atmCardBalance

internal val WalletBalanceCardBinding.nameText: TextView get() = userName

internal val WalletBalanceCardBinding.balanceText: TextView get() = txtBalance

internal val WalletBalanceCardBinding.eyeToggle: ImageView get() = icEye

/**
 * The import aliases keep these wrappers from sharing a name with the extensions they call, so
 * neither calls itself.
 */
internal fun loadDefaultAvatar(context: Context, imageView: ImageView) = context.loadDefaultAvatarInto(imageView)

internal fun loadRemoteImage(context: Context, imageView: ImageView, url: String?) = context.loadRemoteImageInto(imageView, url)
