package app.hilt.activity

import app.databinding.OnboardingBinding

/** The splash pager under the other name its screens read. */
val OnboardingBinding.viewViewpager2 get() = viewPager
