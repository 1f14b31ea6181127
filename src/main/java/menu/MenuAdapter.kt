/*
 * Shows a list of MenuItem rows in a RecyclerView. Each row inflates R.layout.ayp_menu_item and is
 * wrapped in a MenuViewHolder, which looks up the row's text view once.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirezo.app.R

class MenuAdapter(context: Context, val menuItems: ArrayList<MenuItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(yourViewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MenuViewHolder. Binding then
        // clears the row's click listener and text.
        val viewHolder = yourViewHolder as MenuViewHolder
        when(menuItems[position]){
        }
        viewHolder.root.setOnClickListener(null)
        viewHolder.titleView.text = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder constructor(val root: View) : RecyclerView.ViewHolder(root) {
        val titleView: TextView = root.findViewById(R.id.text)
    }

}
