@file:JvmName("PassengerItemCalls")

package com.prirezo.sdk.model.pnr

// Call forms of the passenger helpers in PassengerItem.2.kt that callers use: plain functions
// taking the passenger, and a function form of passengerItemsIncludeManageOfInfant.

fun isLoungeSelected(passenger: PassengerItem) = passenger.isLoungeSelected()

fun isLoungeSelectedNotPaid(passenger: PassengerItem) = passenger.isLoungeSelectedNotPaid()

fun getPassengerItemsIncludeManageOfInfant(passenger: PassengerItem) =
    passenger.passengerItemsIncludeManageOfInfant

@JvmName("passengerItemsIncludeManageOfInfantOf")
fun PassengerItem.getPassengerItemsIncludeManageOfInfant() = passengerItemsIncludeManageOfInfant
