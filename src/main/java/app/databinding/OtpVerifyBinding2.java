/*
 * Turns four variables into view state for the OTP verification layout. Each setter stores its
 * value in a field of the base class, sets one dirty bit, notifies observers and requests a
 * rebind. executeBindings later takes the bits under the lock and updates only the views whose
 * inputs changed, with 0x10 forcing every update. Slots 0 to 3 come from binding tags, and the id
 * table below fills slots 4 to 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.raycoarana.codeinputview.CodeInputView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.ViewUtilsKt;

/**
 * Binds the OTP verification layout. Four variables drive the visibility of container and of
 * the message line (resendText), the message line's text and the alpha of rootLayout.
 */
@SuppressWarnings("unchecked")
public final class OtpVerifyBinding2 extends CodeVerifyBinding {
    public static OtpVerifyBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_confirm_otp, root, attachToRoot);
    }

    /**
     * These ids fill slots 4 to 9. Slots 0 to 3 are the tagged views the binding updates or owns,
     * so mapBindings needs 10 slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.description_verification_codes, 4);
        viewIds.put(R.id.otp_input, 5);
        viewIds.put(R.id.btn_resend_code, 6);
        viewIds.put(R.id.txt_time_countdown, 7);
        viewIds.put(R.id.txt_power_by_MB, 8);
        viewIds.put(R.id.toolbar, 9);
    }

    public final FrameLayout container;
    /**
     * Bits are 0x1 loading, 0x2 error, 0x4 phone, 0x8 valid and 0x10 everything. All bits start
     * set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public OtpVerifyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (CodeInputView) bindings[5],
                (BamBooToolbar) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[7]);
        // The tags are cleared on the tagged views taken from slots 0 to 3, each after it has been
        // mapped.
        this.rootLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        container = (FrameLayout) bindings[3];
        container.setTag(null);
        resendText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15, 43, 27 and 13 are the variable ids for error, valid, phone and loading. An unknown
        // id returns false.
        if (15 == variableId) {
            setError((Boolean) variable);
        } else if (43 == variableId) {
            setValid((Boolean) variable);
        } else if (27 == variableId) {
            setPhone((String) variable);
        } else if (13 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setError(Boolean error) {
        // The value is stored in mIsLoading, which executeBindings reads as isError. So error
        // drives bit 0x2 and the visibility of resendText.
        this.mIsLoading = error;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setValid(Boolean valid) {
        // The value is stored in mIsError, which is read back as isValid and sets the alpha of
        // rootLayout under bit 0x8.
        this.mIsError = valid;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setPhone(String phone) {
        this.mPhone = phone;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // The value is stored in mIsValid, which is read back as isLoading and sets the visibility
        // of container under bit 0x1.
        this.mIsValid = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so setters called during this pass mark
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field holds the variable its getter in CodeVerifyBinding returns it as.
        Boolean isLoading = this.mIsValid;
        Boolean isError = this.mIsLoading;
        String phone = this.mPhone;
        Boolean isValid = this.mIsError;

        // safeUnbox maps a null Boolean to false, so an unset variable hides its view. Mask 0x11
        // matches a loading change or a full rebind; otherwise the value stays false and is not
        // applied.
        boolean visibility1 = ((dirtyFlags & 0x11L) != 0) ? safeUnbox(isLoading) : false;
        boolean visibility2 = ((dirtyFlags & 0x12L) != 0) ? safeUnbox(isError) : false;
        boolean isValid2 = ((dirtyFlags & 0x18L) != 0) ? safeUnbox(isValid) : false;
        if ((dirtyFlags & 0x18L) != 0) {
            // record which alpha branch was chosen
            dirtyFlags |= isValid2 ? 0x40L : 0x20L;
        }

        // A valid value gives full opacity and anything else gives half. Example: setValid(false)
        // sets 0x8, and 0x8 & 0x18 is nonzero, so isValid2 is false and the alpha is 0.5.
        // setValid(null) gives the same result.
        float opacity = (dirtyFlags & 0x18L) != 0 ? isValid2 ? 1.0f : 0.5f : 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // setAlpha exists only from API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(opacity);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            app.tasks.SdkHelpers.setVisible(container, visibility1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            app.tasks.SdkHelpers.setVisible(resendText, visibility2);
        }
        // Mask 0x14 matches a phone change or a full rebind. The phone string, null included,
        // becomes the text of resendText.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(resendText, phone);
        }
    }
}
