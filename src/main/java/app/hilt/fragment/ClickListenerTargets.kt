package app.hilt.fragment

import app.baggage.choose.BaggagePerPersonAdapter
import app.dashboard.adapters.EarnPointPromotionAdapter
import app.databinding2.BaggagePerPersonBinding
import app.databinding2.FlightSegmentItemBinding2
import app.databinding2.PassengerFormBinding
import rebooklist.FlightListAdapter

/*
 * The names under which HomeClickListener and DialogClickListener read members that their targets
 * hold under other names.
 */

/** The passenger of the baggage row (mBaggageList). */
val BaggagePerPersonBinding.item get() = mBaggageList

/** The callback that gets the tapped passenger. */
val BaggagePerPersonAdapter.onPersonClick get() = onPassengerClick

/** The callback that gets the tapped earn-point item. */
val EarnPointPromotionAdapter.onItemClick get() = onEarnPointClick

/* The fields of the change-PIN form (fragment_change_password_pin). */
val PassengerFormBinding.passwordInput get() = editCurrentPin
val PassengerFormBinding.pinInput get() = editNewPin
val PassengerFormBinding.confirmPinInput get() = editConfirmNewPin
val PassengerFormBinding.secretQuestionSpinner get() = securityQuestionSpinner
val PassengerFormBinding.answerInput get() = editEnterAnswer

/** The rebook row's flight and its position in the list. */
val FlightSegmentItemBinding2.item get() = segmentGroup
val FlightSegmentItemBinding2.position get() = segmentIndex

/** Runs after a flight is marked or unmarked for change. */
val FlightListAdapter.onSelectionChanged get() = onCheckedChanged
