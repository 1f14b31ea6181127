/*
 * Binds one passenger row. Three text views are filled from a PassengerItem plus a title and a
 * number that are set as data binding variables; an image is mapped by id but not bound.
 * setVariable stores each value, sets its dirty bit and schedules a rebind. executeBindings then
 * uses two masks to choose which labels to redraw. No observable fields are registered.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.seat.ui.SeatTextKt;
import app.binding.adapter.ViewBindingsKt;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PassengerItem;

public final class PassengerItemBinding3 extends PassengerBindingBase
{
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 is the passenger item, 0x2 the title, 0x8 the number and 0x10 a full rebind.
     */
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.image_item, 4);
    }
    
    public PassengerItemBinding3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts)null, PassengerItemBinding3.viewIds));
    }
    
    // Receives the views found in the layout by mapBindings.
    private PassengerItemBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Bound text views sit in slots 1 to 3 and are passed to the superclass as slot 3, then 1,
        // then 2, which is the superclass's parameter order rather than slot order.
        super(bindingComponent, view, (AppCompatTextView)array[3], (AppCompatTextView)array[1], (AppCompatTextView)array[2]);
        this.dirtyFlags = -1L;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)array[4];
        ((ConstraintLayout)array[0]).setTag(null);
        this.labelName.setTag(null);
        this.labelValue.setTag(null);
        this.labelDetail.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (67 == n) {
            this.passengerItem = (PassengerItem)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        }
        else if (6 == n) {
            this.title = (String)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
        }
        else if (81 == n) {
            // safeUnbox turns null into 0. The position sets no dirty bit and schedules no rebind,
            // and executeBindings does not read it.
            this.position = safeUnbox((Integer)o);
        }
        else if (21 == n) {
            this.number = (Integer)o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(21);
            this.requestRebind();
        }
        else {
            // Unknown variable ids return false so the caller can tell they were not applied.
            b = false;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PassengerItem passengerItem = this.passengerItem;
        final String paxTitle = this.title;
        final Integer paxNumber = this.number;
        // 0x1B is 0x10|0x8|0x2|0x1, so labelName redraws on an item, title or number change or a
        // full rebind; for example, setting only the title leaves 0x2, and 0x2 & 0x1B = 0x2.
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            SeatTextKt.setSeatPriceText(this.labelName, passengerItem, paxTitle, Boolean.TRUE, paxNumber);
        }
        // 0x11 covers only the item and a full rebind; in the title-only example 0x2 & 0x11 = 0,
        // so labelValue and labelDetail keep their text.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            ViewBindingsKt.setPassengerName(this.labelValue, passengerItem, null, null, null);
            SeatTextKt.setSeatNumberText(this.labelDetail, passengerItem, false);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    /**
     * 16 is bit 0x10, inside both masks in executeBindings(), so a full rebind redraws all three labels.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
