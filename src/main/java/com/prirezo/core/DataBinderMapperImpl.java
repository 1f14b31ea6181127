/*
 * Turns a layout resource id and an inflated root view into the matching data-binding object for
 * eight layouts. A static block fills layoutIds, which maps each R.layout id to a case number from
 * 1 to 8. getDataBinder looks that number up, checks the root view's tag and builds the binding
 * for that case. getLayoutId maps a tag string back to a layout id. collectDependencies adds the
 * library's base-adapters mapper as this mapper's one dependency.
 */
package com.prirezo.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AlertDialogBinding;
import app.databinding3.ItemLayoutBinding;
import app.databinding3.LoadingStateBinding;
import app.databinding3.MaintenanceCardBinding;
import app.databinding3.NoteDialogBinding;
import app.databinding3.SplashBinding;
import app.databinding3.SuccessDialogBinding;
import app.databinding3.ToolbarBinding;

import com.prirezo.app.R;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout ids and values are case numbers 1 to 8; an id that was never put reads
     * back as the SparseIntArray default 0, which the lookups below treat as a layout this mapper
     * does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh one-element list is built on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.dialog_maintenance was put with 3, so it selects case 3 and
        // MaintenanceCardBinding.
        int id = layoutIds.get(layoutId);
        // A layout id not in the table gives 0, skips every case and ends in null.
        if(id > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is an error here rather than a null
                // result.
                throw new RuntimeException("view must have a tag");
            }
            switch(id) {
                case 1: {
                    // Only the "_0" tag of the expected layout is accepted; any other tag on a
                    // known layout throws IllegalArgumentException naming both the layout and the
                    // tag received.
                    if ("layout/dialog_default_0".equals(tag)) {
                        return new NoteDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_default_bbc_0".equals(tag)) {
                        return new AlertDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_default_bbc is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_maintenance_0".equals(tag)) {
                        return new MaintenanceCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_maintenance is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_pin_error_0".equals(tag)) {
                        return new SuccessDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pin_error is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/layout_base_0".equals(tag)) {
                        return new ItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/layout_loading_search_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_search is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/layout_loading_state_0".equals(tag)) {
                        return new LoadingStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_state is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // For a known layout only the first view's tag is checked, and only for null; no
            // binding is built from a view array, so the result is null whenever no exception is
            // thrown.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    static {
        // Runs once when the class is initialised, so the table is full before any lookup.
        layoutIds.put(R.layout.dialog_default, 1);
        layoutIds.put(R.layout.dialog_default_bbc, 2);
        layoutIds.put(R.layout.dialog_maintenance, 3);
        layoutIds.put(R.layout.dialog_pin_error, 4);
        layoutIds.put(R.layout.layout_base, 5);
        layoutIds.put(R.layout.layout_loading_search, 6);
        layoutIds.put(R.layout.layout_loading_state, 7);
        layoutIds.put(R.layout.layout_toolbar, 8);
    }

    /** Gives the layout id for a root tag "layout/<name>_0" of a layout that this mapper binds, else 0. */
    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/dialog_default_0" passes this check, while "layout/dialog_default"
        // or null returns 0 at once.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the 7-character "layout/" prefix and the "_0" suffix,
            // so "layout/layout_toolbar_0" becomes "layout_toolbar", whose static int field on
            // R.layout is then read by reflection.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A name that exists in R.layout but was not put in layoutIds still returns 0.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field raises NoSuchFieldException, a
            // ReflectiveOperationException, and is reported as 0.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module's layouts read no variable ids of their own; the app mapper names them.
        return null;
    }
}
