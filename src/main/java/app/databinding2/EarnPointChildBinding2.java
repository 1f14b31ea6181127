/*
 * Abstract binding base that only holds the earn-point child item for subclasses and registers no
 * observable local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.earnpoint.EarnPointChildItem;

public abstract class EarnPointChildBinding2 extends ViewDataBinding {

    public EarnPointChildItem mEarnPointChild;


    public EarnPointChildBinding2(Object obj, View view) {
        super(obj, view, 0);
    }
}
