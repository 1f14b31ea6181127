/*
 * Relays checked-state changes to BavRadioButton.handleCheckedChange, always passing the radio
 * button given at construction.
 */
package app.dialogs;

import android.widget.CompoundButton;

import com.prirezo.core.uikit.BavRadioButton;

public final class RadioCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BavRadioButton radioButton;

    public RadioCheckedChangeListener(BavRadioButton radioButton) {
        this.radioButton = radioButton;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The stored radioButton, not the event's compoundButton, is forwarded together with the
        // new checked state.
        BavRadioButton.handleCheckedChange(this.radioButton, isChecked);
    }
}
