package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.myfamily.NomineeDetailItem;

/**
 * Base binding for a nominee detail row: one image and six text views, with mNominee as the single
 * layout variable.
 */
public abstract class NomineeDetailBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public final androidx.appcompat.widget.AppCompatTextView dobView;

    public final androidx.appcompat.widget.AppCompatTextView genderView;

    public final androidx.appcompat.widget.AppCompatTextView relationView;

    public final androidx.appcompat.widget.AppCompatTextView typeView;

    public final androidx.appcompat.widget.AppCompatTextView statusView;

    /**
     * Null until a nominee is assigned.
     */
    public NomineeDetailItem mNominee;

    /**
     * Instantiates a new Nominee detail binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param imageView        the image view
     * @param nameView         the name view
     * @param dobView          the dob view
     * @param genderView       the gender view
     * @param relationView     the relation view
     * @param typeView         the type view
     * @param statusView       the status view
     */
    public NomineeDetailBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView nameView, AppCompatTextView dobView, AppCompatTextView genderView, AppCompatTextView relationView, AppCompatTextView typeView, AppCompatTextView statusView) {
        // 0 local fields. The six text views share one type and are taken positionally, so a
        // caller that swaps two of them, say dobView and genderView, still compiles but fills the
        // wrong view.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.dobView = dobView;
        this.genderView = genderView;
        this.relationView = relationView;
        this.typeView = typeView;
        this.statusView = statusView;
    }
}
