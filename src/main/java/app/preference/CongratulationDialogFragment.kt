package app.preference

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.databinding2.ActionTitleBinding
import app.ui.base4.BaseViewModel
import com.prirezo.app.R

/**
 * A dialog fragment displaying a congratulation text and a single action button.
 *
 * @param point The text to display.
 * @param onDismiss The callback for the action button.
 */
class CongratulationDialogFragment(
  private val point: String,
  val onDismiss: (() -> Unit)?,
) : HiltScreenFragment<ActionTitleBinding, BaseViewModel>() {

  /**
   * The view model is scoped to this fragment's own store. LazyThreadSafetyMode.NONE skips
   * locking, so the owner lazy must be read from one thread only.
   */
  override val viewModel: BaseViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    StoreOwnerProvider(FragmentProvider(this)),
  ).let { ownerLazy ->
    createViewModelLazy(
      BaseViewModel::class,
      ViewModelStoreProvider(ownerLazy),
      CreationExtrasProvider(ownerLazy),
      DefaultFactoryProvider(this, ownerLazy),
    )
  }

  override val layoutId: Int = R.layout.dialog_preference_congratulation

  /** The framework rebuilds the dialog with this after a rotation or process restore; onCreate closes it. */
  constructor() : this("", null)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A rebuilt dialog has lost the action its only button leaves by (back and outside taps don't
    // close it), so it closes.
    if (savedInstanceState != null) dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.titleText.apply {
      text = point
    }
    binding.actionButton.apply {
      // With a null callback the button does nothing, and nothing here dismisses the dialog.
      setOnClickListener { onDismiss?.invoke() }
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }

}
