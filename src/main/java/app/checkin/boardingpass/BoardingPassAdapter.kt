/*
 * Binds boarding pass rows and can draw any item off-screen as a bitmap: renderToBitmap creates
 * and binds a separate view holder through the adapter's own calls, then measures, lays out and
 * draws it.
 */
package app.checkin.boardingpass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BoardingPassInfoBinding
import app.ui.base4.BindingAdapter
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2

class BoardingPassAdapter : BindingAdapter<BoardingPassInfoItemV2, ViewDataBinding>() {
    override fun getItemLayout(viewType: Int) = R.layout.item_boarding_pass

    override fun onBindItem(binding: ViewDataBinding, item: BoardingPassInfoItemV2, position: Int) {
        val boardingPassInfoBinding = binding as BoardingPassInfoBinding
        // Only a document type of exactly "boardingPass" shows the QR image; any other value, null
        // included, shows the error text instead.
        val isBoardingPass = item.documentType == "boardingPass"
        boardingPassInfoBinding.txtQrCodeError.isVisible = !isBoardingPass
        boardingPassInfoBinding.imageQrCode.isVisible = isBoardingPass
    }

    fun renderToBitmap(position: Int, recyclerView: RecyclerView): Bitmap {
        val viewHolder = onCreateViewHolder(recyclerView, 0)
        onBindViewHolder(viewHolder, position)
        val itemView = viewHolder.itemView
        // Width is fixed to the list's current width and height is left unspecified, so the row
        // takes its natural height; the list must already be laid out, since a zero size makes
        // createBitmap throw.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        itemView.measure(widthSpec, heightSpec)
        val width = itemView.measuredWidth
        val height = itemView.measuredHeight
        itemView.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        itemView.draw(Canvas(bitmap))
        return bitmap
    }
}
