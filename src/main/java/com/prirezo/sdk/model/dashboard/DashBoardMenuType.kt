/*
 * Lists the kinds of dashboard menu entry that a DashBoardMenuItem can carry.
 */
package com.prirezo.sdk.model.dashboard

enum class DashBoardMenuType {
  MY_PROFILE,
  MY_ACTIVITY,
  MY_FLIGHTS,
  MY_FAMILY,
  EARN_BONUS_POINTS,
  USE_BONUS_POINTS,
  TOP_UP_POINTS,
  TRANSFER_POINTS,
  CLAIM_POINTS,
  POINT_CALCULATOR,
  REFERRALS,
  FINGER_PRINT
}
