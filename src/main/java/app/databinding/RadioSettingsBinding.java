/*
 * Abstract binding base holding a toolbar, a title text, a confirm button, two RadioGroups and
 * four MaterialRadioButtons, all assigned once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class RadioSettingsBinding extends ViewDataBinding {
  public final MaterialRadioButton buttonBagpakApi;

  public final AppCompatButton buttonConfirm;

  public final MaterialRadioButton buttonNormalApi;

  public final MaterialRadioButton buttonProduction;

  public final MaterialRadioButton buttonSessionApi;

  public final MaterialRadioButton buttonStaging;

  public final BambooToolbarView toolbar;

  public final RadioGroup radioGroupBaggage;

  public final RadioGroup radioGroupEnvironment;

  public final AppCompatTextView titleText;

  /**
   * Parameter names differ from the fields they fill: item1 goes to buttonBagpakApi and
   * transactionGroup2 to radioGroupEnvironment. The assignments below, not the names, decide which
   * argument lands in which field.
   */
  public RadioSettingsBinding(Object _bindingComponent, View _root,
      MaterialRadioButton item1, AppCompatButton save, MaterialRadioButton transactionAll,
      MaterialRadioButton transactionBam, MaterialRadioButton transactionHidden,
      MaterialRadioButton transactionOld,
      BambooToolbarView toolbar, RadioGroup transactionGroup1, RadioGroup transactionGroup2,
      AppCompatTextView transactionType) {
    // No observable fields are passed, so nothing here triggers rebinding.
    super(_bindingComponent, _root, 0);
    this.buttonBagpakApi = item1;
    this.buttonConfirm = save;
    this.buttonNormalApi = transactionAll;
    this.buttonProduction = transactionBam;
    this.buttonSessionApi = transactionHidden;
    this.buttonStaging = transactionOld;
    this.toolbar = toolbar;
    this.radioGroupBaggage = transactionGroup1;
    this.radioGroupEnvironment = transactionGroup2;
    this.titleText = transactionType;
  }
}
