/*
 * Abstract binding with two variables, vocativeData and presenter, and no view fields. Subclasses
 * implement the setters, and each getter returns the stored field, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.setting.VocativeData;

import app.ui.settings.SettingCountryView;

public abstract class VocativeDataBinding extends ViewDataBinding {
    public static final int CLASS_ID;
    protected VocativeData vocativeData;
    protected SettingCountryView presenter;

    static {
        CLASS_ID = 0;
    }

    public VocativeDataBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setVocativeData(VocativeData vocativeData);
    public VocativeData getVocativeData() { return vocativeData; }

    public abstract void setPresenter(SettingCountryView presenter);
    public SettingCountryView getPresenter() { return presenter; }

}
