/*
 * A picker that lets the user choose one of three fixed vocatives (Mr, Mrs, Ms). Callers share
 * state with it through the companion: they set selectedData to mark the current choice and
 * onSelected to receive the new one, and they must do both before the view is created. The
 * fragment builds the three entries and hands them to the view model's adapter once. It then
 * watches the view model's selectedItem and, on a non-null value, forwards it to onSelected and
 * dismisses itself.
 */
package app.hilt.binding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.prirezo.app.R
import app.databinding.BottomSheetBinding2 as FragmentVocativeBinding
import com.prirezo.app.model.setting.VocativeData
import com.prirezo.app.ui.settings.vocative.VocativeViewModel

class VocativeFragment : HiltBindingFragment<FragmentVocativeBinding>(FragmentVocativeBinding::inflate) {

    /**
     * The store owner is the fragment itself, so the view model is scoped to this fragment and
     * survives rotation with it.
     */
    private val owner = lazy { this as ViewModelStoreOwner }
    /**
     * The three lambdas run only when viewModel is first read. If the owner gives no defaults, the
     * extras fall back to CreationExtras.Empty and the factory falls back to the fragment's own
     * default.
     */
    private val viewModel: VocativeViewModel by createViewModelLazy(VocativeViewModel::class,
        { owner.value.viewModelStore },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory  }
    )

    /**
     * These fields are static, so every instance sees the same values, and they outlive any single
     * fragment.
     */
    companion object {
        var selectedData: VocativeData? = null
        var onSelected: (VocativeData) -> Unit = {}
    }

    override fun onBindingReady() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop the caller's callback once the dialog is really gone, keeping it across rotation.
        if (activity?.isChangingConfigurations != true) {
            onSelected = {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        val adapter = viewModel.getAdapter()
        binding.recyclerView.setAdapter(adapter)
        val selected = selectedData
        val vocatives = ArrayList<VocativeData>()
        // An entry is flagged as selected only when selectedData is non-null and its id matches.
        // For example, selectedData with id 1 flags only Mrs, and a null selectedData flags none.
        vocatives.add(VocativeData(0, "Mr", R.string.mr, selected != null && selected.id == 0))
        vocatives.add(VocativeData(1, "Mrs", R.string.mrs, selected != null && selected.id == 1))
        vocatives.add(VocativeData(2, "Ms", R.string.ms, selected != null && selected.id == 2))

        val vocative = vocatives[0]

        // The adapter lives in the view model, so the list is filled only once per view model.
        // After a rotation the kept items are reused and not rebuilt from selectedData.
        if (!viewModel.isInitialized) {
            viewModel.isInitialized = true
            viewModel.getAdapter().setItems(vocatives, true)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // callback runs before dismiss so it fires while onSelected still holds the caller's
        // function, which onDestroy later clears.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            if(it != null) {
                onSelected(it)
                dismiss()
            }
        }
    }
}
