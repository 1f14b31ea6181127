/*
 * Shows or hides the booking-success screen's action controls from a single title string.
 * setVariable stores the title and sets bit 0x1, and invalidateAll sets 0x2. When either bit is
 * set, executeBindings snapshots and clears them, then toggles the submit button and a Group view
 * in opposite directions. The Group is the only view this class adds to its parent's fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public final class BookingSuccessBinding extends ScrollContentBinding {
    /**
     * Maps nine view ids to slots 3 to 11; slots 0 to 2 are the scroll view, the submit button and
     * the Group, which the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds;

    public final Group mboundView1;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prirezo.app.R.id.layout_info, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.ticket_view, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.image_success, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.text_title, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.text_success, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.image_line, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_description_action, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.button_manage, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.button_back_to_home, 11);
    }

    public BookingSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BookingSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatButton) bindings[1]),
                ((NestedScrollView) bindings[0]));
        this.mDirtyFlags = -1L;
        this.btnSubmit.setTag(null);
        this.scrollContent.setTag(null);
        // Setting a ConstraintLayout Group's visibility applies to every view it references.
        this.mboundView1 = ((Group) bindings[2]);
        this.mboundView1.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 together with 0x1 makes up mask 0x3, so a full refresh recomputes both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted and is cast to String, so a non-String value throws; any
        // other id returns false.
        if (6 == variableId) {
            this.title = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        int mboundView1GONEVISIBLEGONE = 0;
        boolean layoutGroup = false;
        int btnSubmitGONEVISIBLEVISIBLE = 0;

        if ((dirtyFlags & 0x3) != 0) {

                if (title != null) {
                    // Exact, case-sensitive match; a null title skips the check and leaves
                    // layoutGroup false.
                    layoutGroup = title.equals("CHECK_IN_ANCILLARY");
                }
                if((dirtyFlags & 0x3) != 0) {
                        if(layoutGroup) {
                                dirtyFlags |= 0x8;
                                dirtyFlags |= 0x20;
                        }
                        else {
                                dirtyFlags |= 0x4;
                                dirtyFlags |= 0x10;
                        }
                }
                    // Example: title "CHECK_IN_ANCILLARY" makes the Group GONE and btnSubmit
                    // VISIBLE; any other title, or null, makes the Group VISIBLE and btnSubmit
                    // GONE. The 0x4 to 0x20 bits set above exist only in the local copy.
                    mboundView1GONEVISIBLEGONE = ((layoutGroup) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        btnSubmitGONEVISIBLEVISIBLE = ((layoutGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.btnSubmit.setVisibility(btnSubmitGONEVISIBLEVISIBLE);
            this.mboundView1.setVisibility(mboundView1GONEVISIBLEGONE);
        }
    }
}
