/*
 * Shows policy items in a binding-based list. A private inflater object creates each row's
 * binding, and each view holder puts its item and the shared listener into that binding for the
 * layout to use.
 */
package policy

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base2.BindingListAdapter
import app.ui.base2.BindingListAdapter.BindingViewHolder
import app.databinding.PolicyItemBindingImpl as FragmentPolicyItemBinding
import com.prirezo.app.model.bottom_sheet.PolicyDataX

class PolicyAdapter : BindingListAdapter<
        FragmentPolicyItemBinding,
        PolicyDataX,
        PolicyItemCallback
        >(PolicyItemInflater) {

    // A single function object is passed to the base constructor, and attachToRoot is forwarded
    // unchanged to the generated inflate call.
    private object PolicyItemInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentPolicyItemBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup,
            attachToRoot: Boolean
        ) = FragmentPolicyItemBinding.inflate(inflater, container, attachToRoot)
    }

    override fun createViewHolder(binding: FragmentPolicyItemBinding) =
        PolicyViewHolder(binding)

    inner class PolicyViewHolder(binding: FragmentPolicyItemBinding) : BindingViewHolder<FragmentPolicyItemBinding, PolicyDataX, PolicyItemCallback>(binding) {
        // When the adapter has no listener, the binding's listener is set to null.
        override fun bind(position: Int, item: PolicyDataX, listener: PolicyItemCallback?) = with(binding) {
            this.policy = item
            this.listener = listener
        }
    }
}
