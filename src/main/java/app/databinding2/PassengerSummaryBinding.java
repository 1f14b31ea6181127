/*
 * Declares an image and three text views plus plain variable fields for a passenger summary
 * binding: passenger item, id, number, age and a feature string. A subclass supplies the views and
 * reads the variables.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView detailView;

    public PassengerItem passengerItem;

    /**
     * A boxed Integer, so it can be null, unlike paxNumber and paxAge, which start at 0.
     */
    public Integer paxId;

    public int paxNumber;

    public int paxAge;

    public String appFeature;

    public PassengerSummaryBinding(
        final Object o,
        final View view,
        final AppCompatImageView imageView,
        final AppCompatTextView titleView,
        final AppCompatTextView valueView,
        final AppCompatTextView detailView) {
        // No local fields are observed at this level.
        super(o, view, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.detailView = detailView;
    }
}
