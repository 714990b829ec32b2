/*
 * Connects ExplainLocationPermissionDialog, a bottom sheet dialog fragment, to Hilt's fragment
 * component. Both onAttach overloads first build the wrapped fragment context through
 * injectIfNeeded. Then, only once per instance, they fetch the component from generatedComponent
 * as an ExplainDialogEntryPoint. getContext and onGetLayoutInflater hand out that wrapped context.
 * The view and dialog callbacks forward to overloads that take no saved state.
 */
package com.selravik.system2.legacy_app.utils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.ExplainDialogEntryPoint;

import app.ui2.DateBitmapUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_ExplainLocationPermissionDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Set in injectIfNeeded from DateBitmapUtils.isFragmentContextFixDisabled; when true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean hasHostContext;
    /**
     * Null until onAttach or getContext first reaches injectIfNeeded, and never replaced after
     * that.
     */
    public FragmentContextWrapper fragmentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the entry point lookup happens once per instance even
     * if both of them run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContext;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is this
        // activity; a retained fragment reattached to a new activity fails it.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before generatedComponent is asked for the component.
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; only the entry point and the dialog type are checked.
        ExplainDialogEntryPoint entryPoint = (ExplainDialogEntryPoint) generatedComponent();
        ExplainLocationPermissionDialog dialog = (ExplainLocationPermissionDialog) this;
        // This only dereferences the entry point, so a null component throws NullPointerException
        // here.
        entryPoint.getClass();
    }

    public final void injectIfNeeded() {
        // The wrapper is built from the context seen at the first call, and later calls keep it.
        if (this.fragmentContext == null) {
            Context superContext = super.getContext();
            this.fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.hasHostContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with hasHostContext false this
        // returns null, and with it true the earlier wrapper is returned.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        injectIfNeeded();
        return this.fragmentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; only the entry point and the dialog type are checked.
        ExplainDialogEntryPoint entryPoint = (ExplainDialogEntryPoint) generatedComponent();
        ExplainLocationPermissionDialog dialog = (ExplainLocationPermissionDialog) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the wrapper lets views inflated for this sheet see the
        // wrapped context rather than the bare host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check inside the lock stops two threads that both passed the first check
            // from creating two managers.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass result through Hilt's fragment factory together with this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The sheet's view, in the form ExplainLocationPermissionDialog builds it (without the saved state):
     * the framework's three-argument callback below hands over to it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // A null saved state is passed up, since this form has none.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** Called once the sheet's view exists, in the form the dialog sets its buttons up in. */
    public void onViewCreated(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The superclass runs first, then the single-argument hook.
        onViewCreated(view);
    }

    /** The sheet's dialog, in the form the dialog builds it (the saved state is not needed). */
    public Dialog onCreateDialog() {
        return super.onCreateDialog(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }
}
