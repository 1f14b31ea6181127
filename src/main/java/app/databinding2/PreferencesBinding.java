/*
 * Abstract binding for a preference section with a title text and a RecyclerView list, plus a
 * public PreferenceItem field for subclasses to read when binding. It watches no observable fields
 * and passes zero to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.profile.PreferenceItem;

public abstract class PreferencesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    public PreferenceItem preferenceItem;

    @NonNull
    public final RecyclerView listPreferences;

    public PreferencesBinding(Object _bindingComponent, View _root, RecyclerView listPreferences, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.listPreferences = listPreferences;
        this.titleText = titleText;
    }
}
