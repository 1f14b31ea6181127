/*
 * Inflates layouts from the core, app and sdk modules through DataBindingUtil under Robolectric
 * and checks that each yields its generated binding class, with the expected fields filled. Each
 * binding must also be the one registered on its root view, and its expressions must run without
 * error. A layout inflated by a plain LayoutInflater must resolve to its binding through bind(),
 * and a BR id must map back to its field name.
 */
package com.prirezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.EnvironmentSettingsBindingImpl;
import app.databinding2.DashboardWebBinding;
import app.databinding3.ToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Inflates one layout of each mapper (core, app, sdk) through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {

    /**
     * The application context is wrapped in a MaterialComponents theme because Material widgets
     * check for such a theme when they are inflated.
     */
    private LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    /**
     * T is whatever the caller assigns to, so a wrong binding class fails with a
     * ClassCastException at the call site. The parent only supplies layout params, since
     * attachToRoot is false. Running executePendingBindings makes binding expression errors
     * surface inside the test.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        FrameLayout parent = new FrameLayout(inflater().getContext());
        T binding = DataBindingUtil.inflate(inflater(), layoutId, parent, false);
        assertNotNull(binding);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void coreLayoutGivesItsBinding() {
        ToolbarBinding binding = inflate(R.layout.layout_toolbar);
        assertNotNull(binding.toolbar);
    }

    @Test
    public void appLayoutGivesItsBinding() {
        // The generated Impl class is used directly, so the field ids are checked against the
        // layout's own ids.
        EnvironmentSettingsBindingImpl binding = inflate(R.layout.activity_change_environment);
        assertEquals(R.id.button_staging, binding.buttonStaging.getId());
        assertEquals(R.id.button_confirm, binding.buttonConfirm.getId());
        assertNotNull(binding.toolbar);
    }

    @Test
    public void sdkLayoutGivesItsBindingWithInclude() {
        // The layout's include tag shows up as a toolbarBinding field that holds the included
        // layout's ToolbarBinding.
        DashboardWebBinding binding = inflate(R.layout.activity_detail_promotion);
        assertTrue(binding.toolbarBinding instanceof ToolbarBinding);
        assertNotNull(binding.toolbarBinding.toolbar);
        assertNotNull(binding.webView);
    }

    @Test
    public void bindFindsTheLayoutFromTheRootTag() {
        FrameLayout parent = new FrameLayout(inflater().getContext());
        // The view comes from a plain inflate with no binding, so bind() has to find the layout
        // from the root view's tag.
        ViewDataBinding binding = DataBindingUtil.bind(inflater().inflate(R.layout.activity_detail_promotion, parent, false));
        assertTrue(binding instanceof DashboardWebBinding);
        assertEquals("item", DataBindingUtil.convertBrIdToString(BR.item));
    }
}
