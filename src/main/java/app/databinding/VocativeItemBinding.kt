/*
 * Binds one selectable list row, with a text label and a checkbox, to a VocativeData item, and
 * sends taps to a presenter. setVocativeData sets bit 0x1, setPresenter bit 0x2 and invalidateAll
 * bit 0x4. executeBindings refreshes the label and check state under mask 0x5 and attaches both
 * click listeners only on a full 0x4 bind. Taps on the row and on the checkbox both reach
 * onItemClick, which calls the presenter's showVocatives with the item current at that moment.
 */
package app.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.ui.listener.ItemClickListener
import app.ui.settings.SettingCountryView
import com.prirezo.app.R
import com.prirezo.app.model.setting.VocativeData

class VocativeItemBinding: VocativeDataBinding, ItemClickListener.ItemClickCallback {

    /**
     * Starts at -1 so a bind is pending until the constructor's invalidateAll.
     */
    @JvmField
    var mDirtyFlags:Long = -1L

    @JvmField
    val mboundView0: RelativeLayout
    @JvmField
    val textLabel: TextView
    @JvmField
    val vocativeList: CheckBox
    /**
     * Source id 2 is attached to the checkbox and id 1 to the row. Both listeners are created
     * before invalidateAll, so the first full bind can attach them.
     */
    @JvmField
    val mCallback2:ItemClickListener
    @JvmField
    val mCallback1:ItemClickListener


    /**
     * No observable fields are watched; rebinds come only from the setters.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int):Boolean {
        return false
    }
    /**
     * No id map is passed, so all three slots, the root, the label and the checkbox, are found by
     * the tags cleared below.
     */
    constructor(bindingComponent:DataBindingComponent?, root:View):this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))
    private constructor(bindingComponent:DataBindingComponent?, root: View, bindings:Array<Any?>):super(bindingComponent, root
    ) {
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.setTag(null)
        this.textLabel = bindings[1] as TextView
        this.textLabel.setTag(null)
        this.vocativeList = bindings[2] as CheckBox
        this.vocativeList.setTag(null)

        root.setTag(R.id.dataBinding, this)
        this.mCallback2 = ItemClickListener(this, 2)
        this.mCallback1 = ItemClickListener(this, 1)
        invalidateAll()

    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    override fun hasPendingBindings():Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Id 67 sets the item and id 70 the presenter; any other id returns false.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean  {
        var variableSet = true
            when (variableId) {
                67 -> {
                    setVocativeData(variable as VocativeData?)
                }
                70 -> {
                    setPresenter(variable as SettingCountryView?)
                }
                else -> {
                    variableSet = false
                }
            }
        return variableSet
    }

    override fun setVocativeData(vocativeData:VocativeData?) {
        this.vocativeData = vocativeData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }
    override fun setPresenter(presenter:SettingCountryView?) {
        this.presenter = presenter
        synchronized(this) {
            // A presenter change rebinds no view, because both taps read presenter when they
            // fire.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }
    override fun executeBindings() {
        var vocativeDataIsSelected:Boolean = false
        var vocativeDataVocativeRes:Int = 0
        var vocativeData:VocativeData? = null
        var dirtyFlags = 0L
        // Reading and zeroing the flags under the lock lets a setter called mid-bind mark a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        vocativeData = this.vocativeData

        if ((dirtyFlags and 0x5L)!=0L) {
                // A null item leaves the resource id at 0 and the selection at false, so the label
                // is cleared and the checkbox unchecked.
                if (vocativeData != null) {
                    vocativeDataVocativeRes = vocativeData.vocativeRes
                    vocativeDataIsSelected = vocativeData.isSelected
                }
        }
        if ((dirtyFlags and 0x4L)!=0L) {
            this.mboundView0.setOnClickListener(mCallback1)
            this.vocativeList.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0x5L)!=0L) {
            // 0 is not a usable string resource, so the label is cleared rather than looked up.
            if (vocativeDataVocativeRes == 0) {
                this.textLabel.setText(null as CharSequence?)
            } else {
                this.textLabel.setText(vocativeDataVocativeRes)
            }
            // The adapter calls setChecked only when the state differs, so an unchanged selection
            // fires no checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.vocativeList, vocativeDataIsSelected)
        }
    }
    override fun onItemClick(callbackArg_0:View?, sourceId:Int) {
        val handler = presenter
        val vocativeData = vocativeData
        // Both sources do the same thing, so a tap on the checkbox or anywhere on the row makes
        // the same showVocatives call. Nothing happens while presenter is null.
        when(sourceId) {
            2 -> {
                if ((handler) != null) {
                    handler.showVocatives(vocativeData)
                }
            }
            1 -> {
                if ((handler) != null) {
                    handler.showVocatives(vocativeData)
                }
            }
        }
    }


    companion object {
        /**
         * Inflates the vocative item layout through DataBindingUtil, which creates this binding
         * for it.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): VocativeItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_vocative_item, root, attachToRoot)
    }
}
