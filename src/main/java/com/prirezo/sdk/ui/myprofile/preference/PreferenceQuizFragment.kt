/*
 * Runs a paged preference quiz. A ViewPager2 shows the questions, while the view model tracks the
 * page index, page count, current item and last-page flag in LiveData. The next button saves the
 * answer and advances the index before it moves the pager, or it submits all answers once the
 * index equals the page count. The page callback keeps the view model in step with the pager in
 * both directions. The header text is picked from the shared session's bonus point assessment by
 * the shared group's name.
 */
package com.prirezo.sdk.ui.myprofile.preference

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.PreferenceQuizBinding
import app.preference.HiltPreferenceQuizFragment
import app.preference.PreferenceGroupHandler
import app.preference.PreferenceListObserver
import app.preference.PreferencePagerAdapter
import app.preference.PreferenceProgressBinder
import app.preference.PreferenceSaveHandler
import app.preference.QuizEmptyAnswerToast
import app.util.EventObserver
import com.prirezo.app.R
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel

class PreferenceQuizFragment : HiltPreferenceQuizFragment<PreferenceQuizBinding, PreferenceQuizViewModel>() {

    lateinit var preferencePagerAdapter: PreferencePagerAdapter

    /**
     * Compares the selected position with pageIndexLive. A higher position counts as moving
     * forward, and an equal one means the next button already advanced the index. A lower one
     * steps the index back by exactly one, whatever the position.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Until the index is set there is nothing to keep in step, so the callback returns.
            val pageIndex = viewModel.pageIndexLive.value ?: return
            if (position > pageIndex) {
                viewModel.nextQuestion()
            } else if (position == pageIndex) {
                // The next button sets pageIndex before it moves the pager, so here the question
                // and the last-page flag catch up, as nextQuestion sets them.
                viewModel.isLastPageLive.value = position == (viewModel.pageCountLive.value ?: 0) - 1
                viewModel.itemsLive.value?.getOrNull(position)?.let { viewModel.currentItemLive.value = it }
            } else {
                val prevIndex = (viewModel.pageIndexLive.value ?: 0) - 1
                if (prevIndex >= 0) {
                    viewModel.isLastPageLive.value = false
                    viewModel.pageIndexLive.value = prevIndex

                    // runCatching turns an index past the item list into null, so currentItemLive
                    // keeps its old value.
                    runCatching {
                        viewModel.itemsLive.value?.get(prevIndex)
                    }.getOrNull()?.let {
                        viewModel.currentItemLive.value = it
                    }
                }
            }
        }
    }

    private val sharedViewModel : MyProfileSharedViewModel by activityViewModels()

    override val viewModel: PreferenceQuizViewModel by viewModels()

    override val layoutId = R.layout.fragment_preference_quiz

    override fun onDestroyView() {
        // The callback is a field that outlives the view, so it is removed from the pager here and
        // registered again in onViewCreated.
        binding.quizPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.itemsLive.observe(viewLifecycleOwner, Observer(PreferenceListObserver(this)))

        viewModel.currentItemLive.observe(viewLifecycleOwner, Observer(PreferenceProgressBinder(this)))

        viewModel.saveResultLive.observe(viewLifecycleOwner, EventObserver(QuizEmptyAnswerToast(this)))

        viewModel.updateResultLive.observe(viewLifecycleOwner, EventObserver(PreferenceSaveHandler(this)))

        sharedViewModel.preferenceGroups.observe(viewLifecycleOwner, Observer(PreferenceGroupHandler(this)))

        preferencePagerAdapter = PreferencePagerAdapter()
        binding.quizPager.let {
            it.adapter = preferencePagerAdapter
            it.registerOnPageChangeCallback(pageChangeCallback)
            // ViewPager2 keeps up to five pages on each side of the current one built.
            it.offscreenPageLimit = 5
        }
        // If the shared group or the assessment is null, or the name matches no case, the header
        // gets an empty string.
        val assessment = sharedViewModel.sessionState.bonusPointAssessment
        val data = sharedViewModel.mutablePreferenceGroups.value
        // Group names are matched in both Vietnamese and English
        val text = when (data?.groupName) {
            "Vacation" , "K\u00ec ngh\u1ec9" ->{
                assessment?.vacation ?: ""
            }
            "Hobbies" , "S\u1edf th\u00edch"->{
                assessment?.hobbies ?: ""
            }
            "Mua s\u1eafm" , "Shopping"->{
                assessment?.shopping ?: ""
            }
            "Th\u00f3i quen bay" , "Flying Habit"->{
                assessment?.flyingHabits ?: ""
            }
            "Online Presence" , "\u0110\u1ed9 ph\u1ee7 s\u00f3ng c\u00e1 nh\u00e2n"->{
                assessment?.onlinePresence ?: ""
            }
            else ->{
                ""
            }
        }

        // The chosen text fills the placeholder in preference_quiz_info.
        binding.questionText.text = getString(R.string.preference_quiz_info , text)

        binding.nextButton.setOnClickListener {
            // when move to the next page
            if (viewModel.pageIndexLive.value == viewModel.pageCountLive.value) {
                // The index equals the count only after the last question was passed, so this
                // press submits instead of advancing.
                viewModel.updateAnswers()
            } else {
                // on pre-save Answer
                viewModel.saveAnswer()
                // move to the next page/question
                val pageIndex = (viewModel.pageIndexLive.value ?: 0) + 1
                // The index is set before the pager moves, so the page callback sees an equal
                // position and only refreshes the current item and the last-page flag.
                viewModel.pageIndexLive.value = pageIndex
                // Example with 3 pages: a press on page 2 sets the index to 3 and leaves the pager
                // where it is. The next press finds index equal to count and submits.
                // pageCountLive must already hold a value here.
                if (pageIndex < viewModel.pageCountLive.value!!) {
                    binding.quizPager.currentItem = pageIndex
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
