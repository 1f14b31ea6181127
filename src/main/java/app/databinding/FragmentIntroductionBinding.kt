/*
 * Binds the introduction screen's layout to one integer variable, the position, which decides
 * whether the error view or the loading image is visible. The public constructor has mapBindings
 * fill a 27-slot view array, and the private constructor casts fixed slots into the superclass.
 * Each setter and invalidateAll() sets dirty bits under a lock and requests a rebind.
 * executeBindings() takes and clears those bits, then updates only the views whose bits are set.
 * init must assign loadingImage before calling invalidateAll().
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import app.tasks.setVisible
import com.prirezo.app.R
import com.prirezo.app.ui.custom.empty.BamBooErrorConnect
import com.bumptech.glide.Glide
import me.relex.circleindicator.CircleIndicator3

/**
 * Slots 0 to 2 are the root, the loading image and the error view. Slots 3 to 26 come from
 * sViewsWithIds, so the array size of 27 must cover the highest slot.
 */
class FragmentIntroductionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    valuesMap: Array<Any?>
) :
    OnboardingBinding(
        bindingComponent,
        root,
        valuesMap[22] as AppCompatButton,
        valuesMap[19] as CircleIndicator3,
        valuesMap[2] as BamBooErrorConnect,
        valuesMap[23] as Group,
        valuesMap[14] as AppCompatImageView,
        valuesMap[6] as ConstraintLayout,
        valuesMap[8] as MotionLayout,
        valuesMap[10] as MotionLayout,
        valuesMap[7] as View,
        valuesMap[16] as AppCompatTextView,
        valuesMap[17] as AppCompatTextView,
        valuesMap[21] as AppCompatTextView,
        valuesMap[20] as AppCompatTextView,
        valuesMap[15] as AppCompatTextView,
        valuesMap[24] as View,
        valuesMap[3] as RelativeLayout,
        valuesMap[13] as ViewPager2
    ) {

    /**
     * mapBindings walks the root view and fills the array that the private constructor casts by
     * slot. If the view in a slot has a different type, the cast throws ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds)
    )

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 91 is accepted, and any other id returns false. A null position is allowed:
     * safeUnbox turns it into 0, which shows the loading image.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (91 == variableId) {
            setPosition(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPosition(position: Int?) {
        this.mPosition = position
        // Bit 1 marks a position change. Bit 2 is set only by invalidateAll().
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(91)
        // The views do not change here; they update on the next scheduled executeBindings() pass.
        requestRebind()
    }

    public override fun executeBindings() {
        // Bits are copied and cleared in one locked step, so a setPosition() that runs during the
        // pass keeps its bit for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val position = mPosition
        val isLoading: Boolean
        val show: Boolean
        if (dirtyFlags and 3 != 0L) {
            // An safeUnbox(position) of 0 shows the loading image and -1 shows the error view. Any other
            // value, e.g. 2, hides both.
            isLoading = ViewDataBinding.safeUnbox(position) == 0
            show = ViewDataBinding.safeUnbox(position) == -1
        } else {
            // These defaults never reach the views, because the writes below are guarded by the
            // same mask 3.
            isLoading = false
            show = false
        }

        if (dirtyFlags and 3 != 0L) {
            // No single position equals both 0 and -1, so at most one of the two views is shown.
            errorView.setVisible(show)
            loadingImage.setVisible(isLoading)
        }
        // Bit 2 comes only from invalidateAll(), so the drawable is loaded on the first pass and not again on
        // each setPosition.
        if (dirtyFlags and 2 != 0L) {
            // Loads the loading animation with Glide
            loadingImage.apply {
                // Glide loads into the loading image itself, using that view's context.
                Glide.with(context).load(R.drawable.bav_loading).into(this)
            }
        }
    }

    /**
     * This is true while any bit is pending, including the initial -1 before init runs
     * invalidateAll().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * The plain assignment drops a pending bit 1, but mask 3 also covers bit 2, so visibility is
     * still recomputed from mPosition.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_loading, 3)
            sViewsWithIds.put(R.id.thumbnail, 4)
            sViewsWithIds.put(R.id.img_bav, 5)
            sViewsWithIds.put(R.id.introductionApp, 6)
            sViewsWithIds.put(R.id.tv_top, 7)
            sViewsWithIds.put(R.id.motion_flight, 8)
            sViewsWithIds.put(R.id.button, 9)
            sViewsWithIds.put(R.id.motion_flight_tablet, 10)
            sViewsWithIds.put(R.id.button_tablet, 11)
            sViewsWithIds.put(R.id.guild_line_intro, 12)
            sViewsWithIds.put(R.id.view_viewpager2, 13)
            sViewsWithIds.put(R.id.img_logo_bamboo, 14)
            sViewsWithIds.put(R.id.txt_welcome, 15)
            sViewsWithIds.put(R.id.txt_bamboo, 16)
            sViewsWithIds.put(R.id.txt_body, 17)
            sViewsWithIds.put(R.id.group_view_intro, 18)
            sViewsWithIds.put(R.id.circle_indicator3, 19)
            sViewsWithIds.put(R.id.txt_skip, 20)
            sViewsWithIds.put(R.id.txt_next, 21)
            sViewsWithIds.put(R.id.btn_get_started, 22)
            sViewsWithIds.put(R.id.group_button_intro, 23)
            sViewsWithIds.put(R.id.view_hide, 24)
            sViewsWithIds.put(R.id.navigation_bar_view, 25)
            sViewsWithIds.put(R.id.layout_splash, 26)
        }
    }

    /**
     * Starts as -1 (every bit set). invalidateAll() in init replaces it with 2 before any binding pass.
     */
    var dirtyFlags: Long = -1L
    /**
     * Kept in this class rather than passed to the superclass, because executeBindings() sets its
     * visibility and loads the drawable into it.
     */
    val loadingImage: AppCompatImageView

    init {
        // Clears the binding tags that the layout left on the mapped views.
        errorView.tag = null
        (valuesMap[0] as LinearLayoutCompat).tag = null
        // Assigned before invalidateAll() runs, since executeBindings() writes to loadingImage.
        loadingImage = valuesMap[1] as AppCompatImageView
        loadingImage.tag = null
        // Slot 26 is assigned here directly instead of through the superclass arguments.
        layoutSplash = valuesMap[26] as View
        // Registers this binding on the root so the data binding library can find it from the
        // view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
