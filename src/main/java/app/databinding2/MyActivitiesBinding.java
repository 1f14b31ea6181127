package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.BaseToolbarBinding;
import com.prirezo.app.R;

/**
 * Binds the activities screen: an included toolbar plus a fragment container. It declares no
 * variables.
 */
public final class MyActivitiesBinding extends PointTypeDetailBaseBinding {

	public static final ViewDataBinding.d_2 selectedFlexibleIndex;
	public static final SparseIntArray positionSelectFlight;

	static {
		// Sized 3 to match the three bindings slots requested in the constructor.
		selectedFlexibleIndex = new ViewDataBinding.d_2(3);
		selectedFlexibleIndex.a(0, new String[]{ "layout_toolbar" }, new int[]{ 1 },
				new int[]{ R.layout.layout_toolbar });
		positionSelectFlight = new SparseIntArray();
		// The fragment container is found by id and fills bindings[2]. The toolbar include fills
		// bindings[1].
		positionSelectFlight.put(R.id.container_my_activities, 2);
	}

	/**
	 * All bits are set until y() runs, so a new instance counts as having pending work.
	 */
	public long dirtyFlags = -1;

	public MyActivitiesBinding(androidx.databinding.c_2 bindingComponent,
	                           @NonNull
			                           View root) {
		final Object[] bindings = ViewDataBinding.A(bindingComponent, root, 3,
				selectedFlexibleIndex, positionSelectFlight);
		final FragmentContainerView container = (FragmentContainerView) bindings[2];
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (BaseToolbarBinding) bindings[1]);
		this.rootLayout.setTag(null);
		ViewDataBinding toolbarBinding = this.dateView;
		if (toolbarBinding != null) {
			toolbarBinding.K = this;
		}
		root.setTag(R.id.dataBinding, this);
		y();
	}

	@Override
	public final boolean w() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (dateView.w()) {
			return true;
		}
		return false;
	}

	@Override
	public final void y() {
		synchronized (this) {
			// 0x2 is the full-rebind bit. 0x1 is set only when the toolbar reports a change to
			// field 0.
			dirtyFlags = 0x2L;
		}
		dateView.y();
		D();
	}

	@Override
	public final boolean B(int localFieldId, int fieldId, Object object) {
		// localFieldId 0 is the toolbar include. Any other id returns false.
		switch (localFieldId) {
			case 0:
				return onFieldChangeDateView((BaseToolbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onFieldChangeDateView(BaseToolbarBinding dateView, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void G(androidx.lifecycle.d0_2 lifecycleOwner) {
		super.G(lifecycleOwner);
		this.dateView.G(lifecycleOwner);
	}

	@Override
	public final boolean H(int variableId, Object variable) {
		// Any variable id is reported as set, though nothing is stored.
		return true;
	}

	@Override
	public final void r() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// The toolbar's s() runs on every pass, even when this binding has no dirty bits.
		this.dateView.s();
	}
}
