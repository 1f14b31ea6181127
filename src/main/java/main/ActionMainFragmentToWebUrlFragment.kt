/*
 * Navigation action from the main screen to the web URL screen, carrying only a toolbar title and
 * a URL.
 */
package main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prirezo.app.R

public data class ActionMainFragmentToWebUrlFragment(
  public val titleToolbar: String,
  public val url: String,
) : NavDirections {
  public override fun getActionId(): Int = R.id.action_mainFragment_to_webUrlFragment

  public override fun getArguments(): Bundle
    {
      val result = Bundle()
      // The title key is "title_toolbar", not the property name.
      result.putString("title_toolbar", this.titleToolbar)
      result.putString("url", this.url)
      return result
    }
}
