/*
 * Lists NoticeDataX notices. Each row shows its title, its message and an icon whose size and
 * drawable depend on the adapter's state. That state is a selection-mode flag and the selected
 * campIds, and all rows read it in bind. updateSelection replaces both values and redraws every
 * row. Item ids are derived from campId.
 */
package app.hilt.notify

import android.annotation.SuppressLint
import app.binding.adapter.loadDrawableRes
import app.ui.base2.BindingListAdapter
import app.ui.setEllipsizedText
import com.prirezo.app.R
import app.databinding.NoticeSheetBinding as FragmentNotiItemBinding
import com.prirezo.app.model.bottom_sheet.NoticeDataX

class NotificationAdapter() : BindingListAdapter<FragmentNotiItemBinding, NoticeDataX, NotiActionListener>(
    FragmentNotiItemBinding::inflate
) {
    private var selectedCampIds: List<String> = emptyList()
    /**
     * Setting this directly does not redraw the rows; updateSelection does.
     */
    var selectionMode = false

    /**
     * The id comes from the campId's hash, so it follows the notice rather than its position in
     * filteredItems.
     */
    override fun getItemId(position: Int): Long {
        val item = filteredItems[position]
        return item.campId.hashCode().toLong()
    }

    override fun createViewHolder(binding: FragmentNotiItemBinding) =
        NotificationViewHolder(binding)

    inner class NotificationViewHolder(
        binding: FragmentNotiItemBinding
    ) : BindingViewHolder<FragmentNotiItemBinding, NoticeDataX, NotiActionListener>(binding) {

        override fun bind(position: Int, item: NoticeDataX, listener: NotiActionListener?) {
            // In selection mode the icon is a 16dp checkbox, shown checked when the row's campId
            // is in selectedCampIds. Otherwise it is a 12dp read icon when isRead is true, or a
            // 10dp unread icon when isRead is false or null.
            val imgWidth: Int
            val imgHeight: Int
            val imgResId: Int
            if (selectionMode) {
                imgWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_16)
                imgHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_16)
                imgResId =
                    if (selectedCampIds.contains(item.campId)) R.drawable.ic_checkbox_noti_checked
                    else R.drawable.ic_checkbox_noti
            } else {
                if (item.isRead == true){
                    imgWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_12)
                    imgHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_12)
                    imgResId = R.drawable.ic_news_read
                }else{
                    imgWidth = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    imgHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    imgResId = R.drawable.ic_news_unread
                }
            }

            item.title?.let {
                // Strip the leading "[*]" marker from the title
                val title = if (it.startsWith("[*]")) it.substring(3) else it
                binding.txtNotificationTitle.setEllipsizedText(title)
            }

            item.message?.let { binding.txtNotificationBody.setEllipsizedText(it) }

            // The existing layout params are changed in place, so requestLayout is needed for the
            // new size to take effect.
            binding.imgTitle.layoutParams.width = imgWidth
            binding.imgTitle.layoutParams.height = imgHeight
            binding.imgTitle.requestLayout()
            binding.imgTitle.loadDrawableRes(imgResId)

            binding.data = item
            binding.listener = listener
        }
    }

    /**
     * Any row's icon can change with the mode or the selection, so the whole list is rebound
     * rather than single items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelection(listPos: ArrayList<String>, selectionMode: Boolean) {
        this.selectionMode = selectionMode
        this.selectedCampIds = listPos
        notifyDataSetChanged()
    }
}
