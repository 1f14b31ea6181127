package intro

import app.databinding.IntroItemBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.app.model.introduce.ItemIntro

/**
 * The intro pages of the splash screen; a tap on a page passes its item and position to onClick.
 */
class IntroAdapter(val onClick: (ItemIntro, Int) -> Unit) : BindingAdapter<ItemIntro, IntroItemBinding>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_intro

    override fun onBindItem(binding: IntroItemBinding, item: ItemIntro, position: Int) {
        binding.icon.setImageResource(item.urlImg)
        binding.root.setOnClickListener { onClick(item, position) }
    }
}
