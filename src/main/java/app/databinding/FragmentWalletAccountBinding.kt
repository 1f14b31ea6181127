/*
 * Binds the wallet account detail layout to three variables: a show-balance flag, a title and a
 * view model. The public constructor has mapBindings fill a 20-slot view array, with ids 8 to 19
 * coming from sViewsWithIds. Most slots go to the superclass, and slots 3 to 7 become the five
 * bank rows. Each setter sets its own dirty bit under a lock and requests a rebind.
 * executeBindings() clears the bits, rotates iconRight and shows or hides the rows from the flag,
 * and sets the title text. The class is also the callback for copyClickListener, whose click flips
 * the view model's visibilityFlow. init must create that listener before invalidateAll().
 */
package app.databinding

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.listener.ItemClickListener
import app.tasks.setVisible
import com.prirezo.app.R
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar
import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountViewModel

class FragmentWalletAccountBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) :
    WalletAccountBinding(
        bindingComponent,
        root,
        os[9] as ImageView,
        os[11] as TextView,
        os[13] as ImageView,
        os[2] as ImageView,
        os[16] as TextView,
        os[17] as TextView,
        os[15] as TextView,
        os[18] as TextView,
        os[14] as TextView,
        os[19] as BamBooToolbar,
        os[12] as TextView,
        os[1] as TextView,
        os[10] as TextView
    ), ItemClickListener.ItemClickCallback {

    /**
     * The private constructor's superclass call casts fixed slots of the array. A view of another
     * type at any of those slots throws ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds)
    )

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 44, 69 and 105 go to the typed setters, and any other id returns false. The casts accept
     * null, but a value of the wrong type throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (44 == variableId) {
            setShowBalance(variable as Boolean?)
        } else if (69 == variableId) {
            setTitle(variable as String?)
        } else if (105 == variableId) {
            setViewModel(variable as WalletAccountViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setShowBalance(showBalance: Boolean?) {
        this.showBalance = showBalance
        // Flag bits are 1 for showBalance, 2 for title, 4 for viewModel, and 8 set by invalidateAll().
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(44)
        // The views update on the next scheduled executeBindings() pass, not during this call.
        requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setViewModel(viewModel: WalletAccountViewModel?) {
        this.viewModel = viewModel
        // Setting the view model changes no view directly, since no mask in executeBindings()
        // tests bit 4. Only onItemClick() reads the view model.
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        notifyPropertyChanged(105)
        requestRebind()
    }

    public override fun executeBindings() {
        // Copying and clearing the bits in one locked step keeps any bit set during the pass for
        // the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val showBalance = showBalance
        val title = title
        val rotationBalance: Int
        val visibleBalance: Boolean
        // Mask 9 means showBalance changed or invalidateAll() ran. For example, showBalance true gives
        // rotation 90 and all five rows visible, while false gives -90 and hides them.
        if (dirtyFlags and 9 != 0L) {
            // safeUnbox turns a null flag into false, so a null showBalance hides the rows and
            // gives a rotation of -90.
            visibleBalance = ViewDataBinding.safeUnbox(showBalance)
            rotationBalance = if (visibleBalance) 90 else -90
        } else {
            // These defaults are never written, because the writes below use the same mask 9.
            visibleBalance = false
            rotationBalance = 0
        }
        if (dirtyFlags and 9 != 0L) {
            iconRight.run {
                // Rotation is applied only on API level 11 or higher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    rotation = rotationBalance.toFloat()
                }
            }
            bankRowOne.setVisible(visibleBalance)
            bankRowTwo.setVisible(visibleBalance)
            bankRowThree.setVisible(visibleBalance)
            bankRowFour.setVisible(visibleBalance)
            bankRowFive.setVisible(visibleBalance)
        }
        if (dirtyFlags and 8 != 0L) {
            // The listener never changes after init, so it is attached only on a pass triggered by
            // invalidateAll().
            iconRight.setOnClickListener(copyClickListener)
        }
        // Mask 10 means the title changed or invalidateAll() ran.
        if (dirtyFlags and 10 != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            TextViewBindingAdapter.setText(actionText, title)
        }
    }

    /**
     * This stays true until a pass clears the bits, including the initial -1 before init.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This is reached through ItemClickCallback, and the position argument is ignored. It does
     * nothing while viewModel is null. The !! requires visibilityFlow to hold a non-null value,
     * and showBalance is not touched here.
     */
    override fun onItemClick(itemView: View, position: Int) {
        viewModel?.run {
            visibilityFlow.value = !visibilityFlow.value!!
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an or, so pending bits are replaced. Masks 9, 10 and 8
            // all include bit 8, so every branch of executeBindings() still runs on the next pass.
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): FragmentWalletAccountBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_wallet_bamboo_show_detail_info_account, root, attachToRoot)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.img_avatar_atm, 8)
            sViewsWithIds.put(R.id.avatar, 9)
            sViewsWithIds.put(R.id.user_name, 10)
            sViewsWithIds.put(R.id.bank_account, 11)
            sViewsWithIds.put(R.id.txt_copied, 12)
            sViewsWithIds.put(R.id.btn_copy, 13)
            sViewsWithIds.put(R.id.min_1_trans, 14)
            sViewsWithIds.put(R.id.max_1_trans, 15)
            sViewsWithIds.put(R.id.max_1_day, 16)
            sViewsWithIds.put(R.id.max_1_month, 17)
            sViewsWithIds.put(R.id.max_times_1_day, 18)
            sViewsWithIds.put(R.id.toolbar, 19)
        }
    }

    /**
     * Starts as -1 (every bit set). invalidateAll() in init replaces it with 8.
     */
    var dirtyFlags: Long = -1L
    val bankRowOne: RelativeLayout
    val bankRowTwo: RelativeLayout
    val bankRowThree: RelativeLayout
    val bankRowFour: RelativeLayout
    val bankRowFive: RelativeLayout
    /**
     * Created in init with this binding as the callback and an id of 1.
     */
    val copyClickListener: ItemClickListener

    init {
        iconRight.tag = null
        (os[0] as RelativeLayout).tag = null
        bankRowOne = os[3] as RelativeLayout
        bankRowOne.tag = null
        bankRowTwo = os[4] as RelativeLayout
        bankRowTwo.tag = null
        bankRowThree = os[5] as RelativeLayout
        bankRowThree.tag = null
        bankRowFour = os[6] as RelativeLayout
        bankRowFour.tag = null
        bankRowFive = os[7] as RelativeLayout
        bankRowFive.tag = null
        actionText.tag = null
        // Registers this binding on the root so the data binding library can find it from the
        // view.
        root.setTag(R.id.dataBinding, this)
        // Built before invalidateAll() so the first pass of executeBindings() hands a non-null listener to iconRight.
        copyClickListener = ItemClickListener(this, 1)
        invalidateAll()
    }
}
