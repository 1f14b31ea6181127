package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Abstract base for a radio-choice settings screen. It has only view references and declares no
 * variables or setters.
 */
public abstract class RadioSettingsBinding extends ViewDataBinding {
  public final MaterialRadioButton item1;

  public final AppCompatButton save;

  public final MaterialRadioButton transactionAll;

  public final MaterialRadioButton transactionBam;

  public final MaterialRadioButton transactionHidden;

  public final MaterialRadioButton transactionOld;

  public final BambooToolbarView toolbar;

  public final RadioGroup transactionGroup1;

  public final RadioGroup transactionGroup2;

  public final AppCompatTextView transactionType;

  public RadioSettingsBinding(Object _bindingComponent, View _root,
      MaterialRadioButton item1, AppCompatButton save, MaterialRadioButton transactionAll,
      MaterialRadioButton transactionBam, MaterialRadioButton transactionHidden,
      MaterialRadioButton transactionOld,
      BambooToolbarView toolbar, RadioGroup transactionGroup1, RadioGroup transactionGroup2,
      AppCompatTextView transactionType) {
    // Zero observable fields are tracked. Radio selections are read from the views themselves, not
    // through binding.
    super(_bindingComponent, _root, 0);
    this.item1 = item1;
    this.save = save;
    this.transactionAll = transactionAll;
    this.transactionBam = transactionBam;
    this.transactionHidden = transactionHidden;
    this.transactionOld = transactionOld;
    this.toolbar = toolbar;
    this.transactionGroup1 = transactionGroup1;
    this.transactionGroup2 = transactionGroup2;
    this.transactionType = transactionType;
  }
}
