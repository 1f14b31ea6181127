package wallet.contacts

import android.view.View
import app.databinding.AvatarItemBinding

/*
 * Name under which ContactAdapter reads the contact row of its item binding: the whole row.
 */
internal val AvatarItemBinding.container: View get() = getRoot()
