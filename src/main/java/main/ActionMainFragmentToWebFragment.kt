/*
 * Navigation action from the main screen to the web screen; it packs its six values into a Bundle
 * under the destination's argument keys.
 */
package main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.TypeGetData
import java.io.Serializable

public data class ActionMainFragmentToWebFragment(
  public val titleToolbar: String,
  public val idItem: String?,
  public val url: String,
  public val needBottomNav: Boolean,
  public val needButton: Boolean,
  public val type: TypeGetData,
) : NavDirections {
  /**
   * The action id chooses the navigation graph edge, and the Bundle below carries the arguments
   * for it.
   */
  public override fun getActionId(): Int = R.id.action_mainFragment_to_webFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      result.putString("url", this.url)
      result.putBoolean("needBottomNav", this.needBottomNav)
      // The Bundle keys are snake_case ("title_toolbar", "id_item") even though the properties are
      // camelCase, so readers must use these exact keys.
      result.putString("title_toolbar", this.titleToolbar)
      result.putBoolean("needButton", this.needButton)
      // The check is made on the TypeGetData class, not on the value, so one branch is taken for
      // every call; if the class is neither Parcelable nor Serializable, "type" is left out of the
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(TypeGetData::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TypeGetData::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      }
      // idItem is nullable, and a null is stored under "id_item" as is.
      result.putString("id_item", this.idItem)
      return result
    }
}
