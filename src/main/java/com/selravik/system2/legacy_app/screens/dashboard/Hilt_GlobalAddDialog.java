/*
 * Abstract bottom-sheet dialog base that connects GlobalAddDialog to Hilt. generatedComponent
 * lazily creates one FragmentComponentManager. initContextWrapper wraps the host context once,
 * getContext hands out that wrapper, and onGetLayoutInflater wraps inflaters the same way. Both
 * onAttach overloads build the wrapper and then call injectDialog, which on its first run reads
 * appComponent and fills the dialog's pendingBinding and bindingHolder.
 */
package com.selravik.system2.legacy_app.screens.dashboard;

import dashboard.GlobalAddComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import app.ui2.CardLayouts;

import app.ui.compose5.StyledTextKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

public abstract class Hilt_GlobalAddDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * This flag is only assigned in initContextWrapper, from
     * DateBitmapUtils.isFragmentContextFixDisabled. When it is true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean hasParentContext;
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CardLayouts.createViewModelFromOwner(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null){
            final Context appContext = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
            hasParentContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and hasParentContext is
        // still false, so null is returned and no wrapper is built.
        if ((super.getContext() == null) && !hasParentContext){
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the same object as the new one, because the wrapper is never rebuilt. The outcome and
        // the message go to StyledTextKt.checkState.
        final boolean matches = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        StyledTextKt.checkState(matches, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDialog();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDialog();
    }

    public final void injectDialog() {
        // The flag is set before the lookup and never cleared, so the fields are filled once per
        // instance even if both onAttach overloads run.
        if (!injected){
            injected = true;
            GlobalAddComponent component = (GlobalAddComponent) (generatedComponent());
            GlobalAddDialog dialog = (GlobalAddDialog) (this);
            // The component is cast to ActivityComponent to reach appComponent. Each field gets
            // its own provideDependency call on it.
            AppComponent appComponent = ((ActivityComponent) component).appComponent;
            dialog.pendingBinding = AppComponent.provideDependency(appComponent);
            dialog.bindingHolder = AppComponent.provideDependency(appComponent);
        }
    }
}
