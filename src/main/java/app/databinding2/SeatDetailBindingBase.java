/*
 * Abstract binding base for a seat detail layout with two images and a label; the constructor
 * stores those views and tracks no observable fields. Subclasses implement the label, position and
 * number setters, and the getters return seatNumber and seatPosition.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.seat.SeatDetailItem;

public abstract class SeatDetailBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final AppCompatTextView labelView;

    protected int seatPosition;

    protected String seatNumber;

    /**
     * Public and with no setter in this class, so callers can read or assign it directly.
     */
    public SeatDetailItem seatDetail;

    public SeatDetailBindingBase(Object bindingComponent, View root, AppCompatImageView imageLeft, AppCompatImageView imageRight, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.labelView = labelView;
    }

    public abstract void setSeatLabel(String label);
    public String getSeatLabel() { return seatNumber; }

    public abstract void setSeatPosition(int position);
    public int getSeatPosition() { return seatPosition; }

    public abstract void setSeatNumber(String seatNumber);
}
