/*
 * Connects ShortcutButtonWidgetFragment, a plain fragment, to Hilt's fragment component.
 * injectIfNeeded wraps the host context once, and getContext and onGetLayoutInflater hand out that
 * wrapper. Both onAttach overloads then fetch the component as a ShortcutWidgetEntryPoint, once
 * per instance, as guarded by injected. The component manager is created lazily under a lock.
 */
package com.selravik.system2.legacy_app.widgets.shortcutbutton;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.DateBitmapUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.compose5.StyledTextKt;

import app.scene.shortcut.ShortcutWidgetEntryPoint;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ShortcutButtonWidgetFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set in injectIfNeeded; when true, getContext still returns the wrapper after
     * super.getContext() turns null.
     */
    public boolean hasHostContext;
    public FragmentContextWrapper fragmentContext;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Either onAttach overload may run first; this flag keeps the entry point lookup to a single
     * pass.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContext;
        // The condition holds only when no wrapper exists yet or the wrapper belongs to this same
        // activity.
        StyledTextKt.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must come before generatedComponent so the wrapper exists.
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing is injected; only the entry point and the fragment type are checked.
        ShortcutWidgetEntryPoint entryPoint = (ShortcutWidgetEntryPoint) generatedComponent();
        ShortcutButtonWidgetFragment fragment = (ShortcutButtonWidgetFragment) this;
        // Dereferences the entry point only, so a null component throws NullPointerException.
        entryPoint.getClass();
    }

    public final void injectIfNeeded() {
        // Later calls keep the first wrapper, built from the host context seen at that time.
        if (this.fragmentContext == null) {
            Context superContext = super.getContext();
            this.fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.hasHostContext = DateBitmapUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null; this returns null unless
        // hasHostContext is true, in which case it returns the old wrapper.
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
        // Nothing is injected; only the entry point and the fragment type are checked.
        ShortcutWidgetEntryPoint entryPoint = (ShortcutWidgetEntryPoint) generatedComponent();
        ShortcutButtonWidgetFragment fragment = (ShortcutButtonWidgetFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper instead of the host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // The recheck under the lock prevents a second manager when two threads race past
                // the first check.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass result goes through Hilt's fragment factory with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
