package app.callbacks

import com.android.volley.Response
import android.database.Cursor
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.util4.AppUtil
import com.android.volley.VolleyError
import com.prirezo.app.ui.activity.home.HomeActivityViewModel
import vm.Task

/**
 * A single object serves several callback interfaces. Each method casts target to the type it
 * needs, and a mismatch throws ClassCastException.
 */
class HomeCallbackDispatcher(
    val target: Any
) : Response.ErrorListener,
    ViewPager2.i_2,
    sk.r_2.a_2<Any?, Any?>,
    dp.a_2,
    vm.a_2<Any?, Any?>
{

    override fun j(setPage: Bundle) {
        (target as bp.a_2).a.j(setPage)
    }

    override fun apply(p1: Any?): Any? {
        (target as sk.r_2).let {
            // Column 0 is read as an int id and column 1 as a string. A null cursor throws.
            var cursor: Cursor? = p1 as Cursor?
            while (cursor!!.moveToNext()) {
                var rowId: Int = cursor!!.getInt(0)
                var columnValue: String = cursor!!.getString(1)
                it.m(rowId, ok.c_2.a_2.MAX_RETRIES_REACHED, columnValue)
            }
            return null
        }
    }

    override fun onErrorResponse(response: VolleyError?) {
        var viewModel: HomeActivityViewModel = target as HomeActivityViewModel
        // Any request error clears the user preferences.
        AppUtil.clearUserPrefs(viewModel.preference)
    }

    override fun h(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        (target as vm.g_2<Any?>).let {
            if (task.o()) {
                it.b(task.k())
            } else {
                // A failed task with no exception notifies neither callback.
                task.j()?.let { exception -> it.a(exception) }
            }
        }
        return null
    }
}
