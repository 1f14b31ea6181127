/*
 * Builds the fixed option list for the relationship spinner, loading each label from string
 * resources through the given Context. Index 0 holds the please-select prompt. Indices 1 to 11
 * each pair a one-letter relation code with its label, and these codes are what a selection yields
 * as its key. The array length is fixed at 12, so adding a relation also means raising the size
 * passed to arrayOfNulls.
 */
package com.prirezo.sdk.model.myfamily

import app.binding.adapter.KeyLabel
import android.content.Context
import com.prirezo.app.R

object RelationHelper {
    fun getListRelationItemSpinner(context: Context): Array<KeyLabel?> {
        val list = arrayOfNulls<KeyLabel?>(12)
        list[0] = KeyLabel("", context.getString(R.string.my_family_relation_please_select))
        list[1] = KeyLabel("G", context.getString(R.string.my_family_relation_grandfather))
        list[2] = KeyLabel("N", context.getString(R.string.my_family_relation_grandmother))
        list[3] = KeyLabel("F", context.getString(R.string.my_family_relation_father))
        list[4] = KeyLabel("M", context.getString(R.string.my_family_relation_mother))
        list[5] = KeyLabel("P", context.getString(R.string.my_family_relation_step_parents))
        list[6] = KeyLabel("S", context.getString(R.string.my_family_relation_spouse))
        list[7] = KeyLabel("I", context.getString(R.string.my_family_relation_parents_in_law))
        list[8] = KeyLabel("B", context.getString(R.string.my_family_relation_brother))
        list[9] = KeyLabel("T", context.getString(R.string.my_family_relation_sister))
        list[10] = KeyLabel("C", context.getString(R.string.my_family_relation_children))
        list[11] = KeyLabel("E", context.getString(R.string.my_family_relation_step_children))

        return list
    }
}
