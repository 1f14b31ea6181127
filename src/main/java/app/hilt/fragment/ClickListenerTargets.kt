package app.hilt.fragment

import app.baggage.choose.BaggagePerPersonAdapter
import app.dashboard.adapters.EarnPointPromotionAdapter
import app.databinding2.BaggagePerPersonBinding
import app.databinding2.PassengerFormBinding

/*
 * The names under which HomeClickListener reads members that its targets hold under other names.
 */

/** The passenger of the baggage row (mBaggageList). */
val BaggagePerPersonBinding.item get() = mBaggageList

/** The baggage system the rows are shown for: 0 lets a row's header pick its passenger. */
val BaggagePerPersonAdapter.mode get() = baggageSystem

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
