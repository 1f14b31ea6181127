/*
 * Binds the boarding pass screen layout, where a static table maps view ids to slots in the array
 * that mapBindings fills, and the private constructor hands the typed views in those slots to the
 * parent class. Slot 0 holds the root ConstraintLayout and slots 1 to 13 hold the views found by
 * id. Nothing is bound from data. invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings only clears the flags, and hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.core.uikit.NavigationBarView;
import com.prirezo.core.uikit.StatusBarView;
import com.prirezo.sdk.ui.checkin.CheckInSharedViewModel;
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassViewModel;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator2;

public final class BoardingPassBinding extends IntroPagerBinding {

	/**
	 * Keys are view ids from the layout and values are indices into the bindings array; the
	 * largest index is 13, so the array must have 14 slots.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static {
        viewIdMap.put(com.prirezo.app.R.id.status_bar, 1);
        viewIdMap.put(com.prirezo.app.R.id.view, 2);
        viewIdMap.put(com.prirezo.app.R.id.btn_notice_check_in, 3);
        viewIdMap.put(com.prirezo.app.R.id.view_pager_boarding_pass, 4);
        viewIdMap.put(com.prirezo.app.R.id.circle_indicator, 5);
        viewIdMap.put(com.prirezo.app.R.id.circle_indicator_small, 6);
        viewIdMap.put(com.prirezo.app.R.id.layout_button, 7);
        viewIdMap.put(com.prirezo.app.R.id.button_save_to_device, 8);
        viewIdMap.put(com.prirezo.app.R.id.button_share, 9);
        viewIdMap.put(com.prirezo.app.R.id.button_send_to_email, 10);
        viewIdMap.put(com.prirezo.app.R.id.button_exit, 11);
        viewIdMap.put(com.prirezo.app.R.id.group_views, 12);
        viewIdMap.put(com.prirezo.app.R.id.navigation_bar_view, 13);
    }

	/**
	 * Starts at -1, with every bit set, so hasPendingBindings reports pending work until the first
	 * executeBindings.
	 */
	public long dirtyFlags = -1;


	public BoardingPassBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree once and returns a 14-slot array filled through the id
		// table above, which the private constructor then unpacks.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
	}

	private BoardingPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order must match the parent constructor: notice text from slot 3, exit
		// button 11, then the save, email and share buttons from 8, 10 and 9, the two indicators 5
		// and 6, the group 12 and the pager 4.
		super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatButton) bindings[11], (MaterialButton) bindings[8], (MaterialButton) bindings[10], (MaterialButton) bindings[9], (CircleIndicator2) bindings[5], (CircleIndicator2) bindings[6], (Group) bindings[12], (RecyclerView) bindings[4]);
        LinearLayoutCompat layoutButton = (LinearLayoutCompat) bindings[7];
        NavigationBarView navigationBarView = (NavigationBarView) bindings[13];
        StatusBarView statusBar = (StatusBarView) bindings[1];
        StatusBarView view = (StatusBarView) bindings[2];
        ConstraintLayout bindingLayout = (ConstraintLayout) bindings[0];
        bindingLayout.setTag(null);

        // binding root tag handling
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Marks everything dirty before first use, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means no field change ever schedules a rebind from this
        // binding.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
			// Any nonzero value counts as pending, including the -1 start value and the 0x4 set by
			// invalidateAll.
			if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    // both variables are only type-checked, nothing is bound from them
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 104 takes the screen view model and id 90 the shared check-in view model; an object
        // of the wrong type throws ClassCastException at the cast.
        if (104 == variableId) {
            BoardingPassViewModel viewModel = (BoardingPassViewModel) variable;
        }
        else if (90 == variableId) {
            CheckInSharedViewModel sharedViewModel = (CheckInSharedViewModel) variable;
        } else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void refreshViews() {
    }

	@Override
	public final void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, so earlier bits are dropped; any nonzero
            // value is enough to make hasPendingBindings true.
            dirtyFlags = 0x4L;
		}

        // rebinds
        requestRebind();
    }
}
