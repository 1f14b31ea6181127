/* Stand in for the image picker's source dialog listeners (scrambled hk.*; the picker is not served): the camera and
 * gallery rows answer their source and close the dialog; cancel answers none; dismiss does nothing more. */
package hk

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

fun a_2(listener: dk.a_2, dialog: AlertDialog) = View.OnClickListener { listener.onResult(ek.a_2.CAMERA); dialog.dismiss() }
fun b_2(listener: dk.a_2, dialog: AlertDialog) = View.OnClickListener { listener.onResult(ek.a_2.GALLERY); dialog.dismiss() }
fun c_2(listener: dk.a_2) = DialogInterface.OnCancelListener { listener.onResult(null) }
fun d_2(listener: dk.a_2) = DialogInterface.OnClickListener { _, _ -> listener.onResult(null) }
fun e_2() = DialogInterface.OnDismissListener { }
