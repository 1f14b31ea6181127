package app.pages

import androidx.fragment.app.Fragment

/** A screen whose tap (ViewClickListener's kind 19) steps back as the back button does. */
abstract class BackPressFragment : Fragment()
