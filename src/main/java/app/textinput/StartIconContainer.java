/*
 * Builds a horizontal row that holds a checkable start icon button and a prefix text view, pinned
 * to the start of a TextInputLayout and configured from styled attributes read by index. The row
 * is visible when the icon is visible or a non-empty prefix is set and not suppressed. Every
 * visibility recalculation calls back into the layout through textInputLayout.p(). Prefix padding
 * is recomputed after each measure and whenever the icon's visibility flips, using the layout's
 * edit text field u.
 */
package app.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.prirezo.app.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import p0.e0_2;
import p0.k_2;

/**
 * The only constructor takes a TextInputLayout and an attribute array instead of the standard view
 * signatures, so this view is built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
public final class StartIconContainer extends LinearLayout {

    public final TextInputLayout textInputLayout;

    public final CheckableImageButton startIconView;

    public final AppCompatTextView prefixTextView;

    public OnLongClickListener startIconLongClickListener;
    /**
     * Starts at 0, so a configured size of 0 leaves the button's minimum width and height
     * untouched.
     */
    public int startIconMinSize;
    public ImageView.ScaleType startIconScaleType;
    /**
     * When true, the prefix stays hidden even if prefixText is set; it is only read by
     * updateVisibility here.
     */
    public boolean textSuppressed;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;

    @Nullable
    public CharSequence prefixText;

    public StartIconContainer(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility at the end of setup decides the real state.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        // Create the views
        startIconView = (CheckableImageButton)
                LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon,
                        this,
                        false);
        prefixTextView = new AppCompatTextView(getContext(), null);

        // Setup the start icon view using attributes
        if (tn.c_2.e(getContext())) {
            k_2.g((MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }

        // Clear the click and long click listeners
        OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        ItineraryPriceSummary.setIconClickable(startIconView, longClickListener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        ItineraryPriceSummary.setIconClickable(startIconView, null);
        // Tint list and mode are read before the drawable so that setStartIconDrawable below can
        // apply them.
        if (attributes.hasValue(67)) {
            startIconTintList = tn.c_2.b(getContext(), attributes, 67);
        }
        if (attributes.hasValue(68)) {
            startIconTintMode = pn.q.d(attributes.h(68, -1), null);
        }
        if (attributes.hasValue(64)) {
            setStartIconDrawable(attributes.e(64));
            if (attributes.hasValue(63)) {
                CharSequence contentDescription = attributes.getText(63);
                // Reference comparison only skips a redundant set when the same object is already
                // present.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // Checkability defaults to true and is only set when a drawable attribute exists.
            startIconView.setCheckable(attributes.getBoolean(62, true));
        }
        // Defaults to the minimum touch target dimension; a negative value throws.
        int startIconSize =
                attributes.d(
                        65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != startIconMinSize) {
            startIconMinSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }
        if (attributes.hasValue(66)) {
            startIconScaleType = ItineraryPriceSummary.convertScaleType(attributes.h(66, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        // Setup the prefix text view using attributes
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        e0_2.g_2.f(prefixTextView, 1);
        prefixTextView.setTextAppearance(attributes.i(58, 0));
        if (attributes.hasValue(59)) {
            prefixTextView.setTextColor(attributes.getColorStateList(59));
        }
        CharSequence prefix = attributes.getText(57);
        // An empty prefix is stored as null so updateVisibility treats it as absent, while the
        // text view still receives the raw value.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);
        updateVisibility();

        // Add the views
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * A non-null drawable gets the tint before the icon is made visible, then its drawable state
     * is refreshed. A null drawable hides the icon, clears both listeners and drops any content
     * description.
     */
    public final void setStartIconDrawable(@Nullable Drawable startIconDrawable) {
        startIconView.setImageDrawable(startIconDrawable);
        if (startIconDrawable != null) {
            ItineraryPriceSummary.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            ItineraryPriceSummary.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            ItineraryPriceSummary.setIconClickable(startIconView, longClickListener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            ItineraryPriceSummary.setIconClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only on an actual change, so padding and visibility are recomputed at most once per
        // toggle.
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixTextPadding();
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        // Example: icon gone and prefixText null gives GONE for the whole row; icon gone with
        // prefix "+1" and not suppressed shows the row with only the prefix.
        final boolean prefixVisible = prefixText != null && !textSuppressed;
        final boolean startIconVisible = startIconView.getVisibility() == VISIBLE;
        setVisibility(startIconVisible || prefixVisible ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixVisible ? VISIBLE : GONE);
        textInputLayout.p();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is redone after every measure, so it follows later changes in the edit text's
        // padding.
        updatePrefixTextPadding();
    }

    public final void updatePrefixTextPadding() {
        // Without an edit text there is nothing to align against, so the prefix keeps its current
        // padding.
        final TextView editText = textInputLayout.u;
        if (editText == null) {
            return;
        }
        final boolean startIconActiveState = startIconView.getVisibility() == VISIBLE;
        // With the icon showing, the prefix needs no leading gap; otherwise the start padding is
        // whatever e0_2.e_2.f returns for the edit text.
        final int startPadding =
                startIconActiveState ? 0 : e0_2.e_2.f(editText);
        final int endPadding =
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        // Top and bottom follow the edit text's compound padding so the prefix lines up vertically
        // with the typed text.
        final int top = editText.getCompoundPaddingTop();
        final int bottom = editText.getCompoundPaddingBottom();
        e0_2.e_2.k(prefixTextView, startPadding, top, endPadding, bottom);
    }
}
