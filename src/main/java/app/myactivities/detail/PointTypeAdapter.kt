/*
 * Binds point-type detail items into the item_activities layout, giving each binding its position
 * and sending row-container clicks through a multi-action listener.
 */
package app.myactivities.detail

import androidx.databinding.ViewDataBinding
import app.base.hilt.MultiActionClickListener
import app.databinding2.PointTypeDetailBinding2
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.myactivities.PointTypeDetailItem

class PointTypeAdapter(
	onItemClick: PointTypeClickHandler
) : BindingAdapter<PointTypeDetailItem, ViewDataBinding>() {

	/**
	 * Keeps the constructor's handler under a plain function type; the adapter itself is handed to
	 * each row's listener below.
	 */
	val onItemClick: (PointTypeDetailItem) -> Unit = onItemClick

	override fun getItemLayout(viewType: Int): Int = R.layout.item_activities

	override fun onBindItem(binding: ViewDataBinding, item: PointTypeDetailItem, position: Int) {
		(binding as PointTypeDetailBinding2).apply {
			setPosition(position)
			// A new listener is set on every bind, so a recycled row always reports the item it
			// currently shows.
			itemContainer.setOnClickListener(MultiActionClickListener(7, this@PointTypeAdapter, item))
		}
	}
}
