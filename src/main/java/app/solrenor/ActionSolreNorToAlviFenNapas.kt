/*
 * A navigation action for the generated action id that carries a single string argument, url.
 * Equality and hash depend only on url, so two actions with the same url are equal.
 */
package app.solrenor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

class ActionSolreNorToAlviFenNapas(
  val url: String
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_solreNorFragment_to_alviFenNapasFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The destination has to read the argument under this same "url" key.
      result.putString("url", this.url)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSolreNorToAlviFenNapas) return false

    if (url != other.url) return false

    return true
  }

  public override fun hashCode(): Int {
    return url.hashCode()
  }

  public override fun toString(): String = "ActionSolreNorFragmentToAlviFenNapasFragment(url=$url)"
}
