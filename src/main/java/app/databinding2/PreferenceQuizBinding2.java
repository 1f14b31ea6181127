/*
 * Drives a preference quiz screen's question-count text and its next-button label from three
 * LiveData values of a PreferenceQuizViewModel. setVariable with id 104 stores the view model and
 * sets bit 0x8. executeBindings registers the page count, page index and last-page LiveData as
 * local fields 0, 1 and 2, so onFieldChange sets bits 0x1, 0x2 and 0x4 when those values change.
 * The next pass then rebuilds only the text whose inputs changed, and bit 0x10 from invalidateAll
 * forces both.
 */
package app.databinding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.prirezo.sdk.ui.myprofile.preference.PreferenceQuizViewModel;
import com.prirezo.sdk.uikit.LineIndicator;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PreferenceQuizBinding2 extends PreferenceQuizBinding {
    /**
     * Maps the ids of the info text, line indicator and view pager to slots 3 to 5; slot 0 is the
     * root layout, slot 1 the question-count text and slot 2 the next button.
     */
    public static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.text_info, 3);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.line_indicator, 4);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.view_pager_preference, 5);
    }

    public PreferenceQuizBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, SPARSE_INT_ARRAY));
    }

    private PreferenceQuizBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes, in order, the next button, line indicator, info text, question-count
        // text and view pager, so the slot numbers do not follow argument order.
        super(component, root, (AppCompatButton) bindings[2], (LineIndicator) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (ViewPager2) bindings[5]);
        nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        answerText.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PreferenceQuizViewModel quizViewModel = this.quizViewModel;
        String questionCountText;
        String nextButtonText;

        // 0x1f is the union of all input bits; 0x1b picks page count, page index, view model and
        // refresh for the question count, and 0x1c picks last page, view model and refresh for the
        // button label.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                androidx.lifecycle.MutableLiveData quizViewModelPageCountLive;
                androidx.lifecycle.MutableLiveData quizViewModelPageIndexLive;
                if (quizViewModel != null) {
                    quizViewModelPageCountLive = quizViewModel.getPageCountLive();
                    quizViewModelPageIndexLive = quizViewModel.getPageIndexLive();
                } else {
                    quizViewModelPageCountLive = null;
                    quizViewModelPageIndexLive = null;
                }
                // Registering as ids 0 and 1 ties later value changes of these two LiveData to
                // onFieldChange cases 0 and 1.
                updateLiveDataRegistration(0, quizViewModelPageCountLive);
                updateLiveDataRegistration(1, quizViewModelPageIndexLive);
                // The page count stays a boxed Integer and may be null, while the page index is
                // unboxed, so a missing index counts as 0.
                Integer pageCount = quizViewModelPageCountLive != null
                        ? (Integer) quizViewModelPageCountLive.getValue() : null;
                // Page index is zero-based, the shown question number starts at 1
                int pageNumber = ViewDataBinding.safeUnbox(quizViewModelPageIndexLive != null
                        ? (Integer) quizViewModelPageIndexLive.getValue() : null) + 1;
                // With page index 2 and page count 5, the format string receives 3 and 5.
                questionCountText = String.format(answerText.getResources()
                        .getString(com.prirezo.app.R.string.preference_quiz_question_count),
                        Integer.valueOf(pageNumber), pageCount);
            } else {
                questionCountText = null;
            }
            long lastPageDirty = dirtyFlags & 0x1cL;
            if (lastPageDirty != 0) {
                androidx.lifecycle.MutableLiveData quizViewModelIsLastPageLive;
                if (quizViewModel != null) {
                    quizViewModelIsLastPageLive = quizViewModel.isLastPageLive();
                } else {
                    quizViewModelIsLastPageLive = null;
                }
                updateLiveDataRegistration(2, quizViewModelIsLastPageLive);
                // safeUnbox turns a missing value into false, so the button shows the next label
                // until the view model reports the last page.
                boolean isLastPage = ViewDataBinding.safeUnbox(quizViewModelIsLastPageLive != null
                        ? (Boolean) quizViewModelIsLastPageLive.getValue() : null);
                if (lastPageDirty != 0) {
                    dirtyFlags |= isLastPage ? 0x40L : 0x20L;
                }
                Resources nextButtonResources;
                int stringId;
                // Complete is shown on the last page and next on every other page.
                if (isLastPage) {
                    nextButtonResources = nextButton.getResources();
                    stringId = com.prirezo.app.R.string.complete;
                } else {
                    nextButtonResources = nextButton.getResources();
                    stringId = com.prirezo.app.R.string.next;
                }
                nextButtonText = nextButtonResources.getString(stringId);
            } else {
                nextButtonText = null;
            }
        } else {
            questionCountText = null;
            nextButtonText = null;
        }
        // Each view is written only when one of its own input bits was dirty, so a change of page
        // index alone leaves the button text untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.answerText, questionCountText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 lies in both 0x1b and 0x1c, so the first pass after construction sets both
            // texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observed object (field id 0) marks the binding dirty
        switch (localFieldId) {
            // Case numbers match the ids given to updateLiveDataRegistration: 0 page count, 1 page
            // index, 2 last page. Returning true lets ViewDataBinding schedule a rebind.
            case 0: {
                LiveData pageCountLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData pageIndexLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData isLastPageLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x8 is in both masks, so a new view model rebuilds both texts and re-registers all
        // three LiveData.
        if (104 == variableId) {
            this.quizViewModel = (PreferenceQuizViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(104);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
