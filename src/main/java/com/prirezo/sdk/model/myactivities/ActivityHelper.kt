/*
 * Supplies the entries for an activity-type spinner, pairing fixed two-letter keys with labels
 * taken from string resources.
 */
package com.prirezo.sdk.model.myactivities

import android.content.Context
import com.prirezo.app.R
import app.binding.adapter.KeyLabel

object ActivityHelper {

    fun getListRelationItemSpinner(context: Context): Array<KeyLabel> {
        // A fresh array of 11 entries is built on every call. Labels are resolved through the
        // given context, so they follow its locale and configuration. Each key is set beside its
        // label, so a new activity type needs both a key and a matching string resource here.
        return arrayOf(
            KeyLabel("", context.getString(R.string.my_activities_select_all)),
            KeyLabel("RD", context.getString(R.string.my_activities_redemption)),
            KeyLabel("PF", context.getString(R.string.my_activities_preference_completion)),
            KeyLabel("TP", context.getString(R.string.my_activities_transfer_point)),
            KeyLabel("BP", context.getString(R.string.my_activities_point_purchase)),
            KeyLabel("AC", context.getString(R.string.my_activities_accrual_activity)),
            KeyLabel("BD", context.getString(R.string.my_activities_birthday)),
            KeyLabel("EP", context.getString(R.string.my_activities_expired_point)),
            KeyLabel("UP", context.getString(R.string.my_activities_update_point)),
            KeyLabel("ME", context.getString(R.string.my_activities_member_enroll_bonus)),
            KeyLabel("RB", context.getString(R.string.my_activities_member_referral))
        )
    }

}
