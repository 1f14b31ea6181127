/*
 * Abstract binding for a preference quiz layout that holds a next button, a line progress
 * indicator, question and answer text views and a ViewPager2. It also has a public field for the
 * quiz view model, which nothing here sets.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel;
import com.prirezo.sdk.uikit.LineIndicator;

abstract public class PreferenceQuizBinding extends ViewDataBinding {

    public final AppCompatButton nextButton;

    public final LineIndicator progressIndicator;

    public final AppCompatTextView questionText;

    public final AppCompatTextView answerText;

    public final ViewPager2 quizPager;

    public PreferenceQuizBinding(Object _bindingComponent, View _root, AppCompatButton nextButton, LineIndicator progressIndicator, AppCompatTextView questionText, AppCompatTextView answerText, ViewPager2 quizPager) {
        // The 3 reserves three local field slots for observed fields.
        super(_bindingComponent, _root, 3);
        this.nextButton = nextButton;
        this.progressIndicator = progressIndicator;
        this.questionText = questionText;
        this.answerText = answerText;
        this.quizPager = quizPager;
    }

    public PreferenceQuizViewModel quizViewModel;

}
