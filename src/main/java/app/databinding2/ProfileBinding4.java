/*
 * Abstract binding for a title text and an avatar image that holds a nullable profile item.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.ProfileItem;

public abstract class ProfileBinding4 extends ViewDataBinding {

    @Nullable
    protected ProfileItem profile;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView avatarImage;

    public ProfileBinding4(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatImageView avatarImage) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
    }

    /**
     * Subclasses implement setProfile; getProfile returns the protected field, which stays null
     * until a subclass assigns it.
     */
    public abstract void setProfile(@Nullable ProfileItem profile);
    public ProfileItem getProfile() { return profile; }

}
