package com.selravik.system2.legacy_app.screens.dashboard.rooms;

import Dg.f_2;
import Dg.j;

import Gg.b_2;

import P5.k0_2;
import P5.u4_2;

import Q5.D2_2;

import app.rooms.ui.RoomUiMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.w0_2;

import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

/**
 * Whichever of E and F runs first assigns legacyNavigationBridge; the injected flag stops the
 * second.
 */
public abstract class Hilt_RoomFragment extends ComposeFragment implements b_2 {
   public j contextWrapper;
   public boolean fallbackContextEnabled;
   public volatile f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void E(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      this.F0 = true;
      // Captured before injectIfNeeded creates a wrapper, so a first attach always passes the
      // check.
      j contextWrapper = this.contextWrapper;
      D2_2.b(contextWrapper == null || f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Ensures contextWrapper exists before the component is requested below.
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // The component must also be an ActivityComponent, and this a RoomFragment, or a cast
         // throws.
         RoomUiMarker marker = (RoomUiMarker) this.b();
         ((RoomFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) marker).appComponent);
      }
   }

   @Override
   public final void F(Context context) {
      super.F(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         RoomUiMarker marker = (RoomUiMarker) this.b();
         ((RoomFragment) this).legacyNavigationBridge = AppComponent.createZoneClient(((ActivityComponent) marker).appComponent);
      }
   }

   @Override
   public final LayoutInflater L(Bundle bundle) {
      LayoutInflater inflater = super.L(bundle);
      return inflater.cloneInContext(new j(inflater, this));
   }

   @Override
   public final Object b() {
      // Double-checked locking; the volatile field keeps a partly published manager from being
      // seen.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new f_2(this);
            }
         }
      }
      return this.componentManager.b();
   }

   @Override
   public final w0_2 c() {
      return u4_2.l(this, super.c());
   }

   public final void injectIfNeeded() {
      if (this.contextWrapper == null) {
         Context context = super.p();
         this.contextWrapper = new j(context, this);
         // Depends only on the context present when the wrapper was first made.
         this.fallbackContextEnabled = k0_2.d(super.p());
      }
   }

   @Override
   public final Context p() {
      // Without an attached context the wrapper is only handed out when the fallback is enabled.
      if (super.p() == null && !this.fallbackContextEnabled) {
         return null;
      }
      this.injectIfNeeded();
      return this.contextWrapper;
   }
}
