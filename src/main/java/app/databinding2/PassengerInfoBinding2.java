/*
 * Abstract base for a passenger row binding. It holds three text views and the variables a
 * subclass binds into them: a nullable passenger item, a position, and an optional label and
 * count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerInfoBinding2 extends ViewDataBinding {

    @Nullable
    public PassengerItem passenger;
    public int position;
    @Nullable
    public String label;
    @Nullable
    public Integer count;
    @NonNull
    public final AppCompatTextView textPrimary;
    @NonNull
    public final AppCompatTextView textSecondary;
    @NonNull
    public final AppCompatTextView textTertiary;

    public PassengerInfoBinding2(Object bindingComponent, View root
        , AppCompatTextView textPrimary, AppCompatTextView textSecondary, AppCompatTextView textTertiary
    ) {
        // Passes zero as the count of observed local fields, so nothing is watched for changes.
        super(bindingComponent, root, 0);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
    }
}
