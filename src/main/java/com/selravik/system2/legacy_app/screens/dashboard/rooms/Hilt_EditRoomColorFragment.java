package com.selravik.system2.legacy_app.screens.dashboard.rooms;

import Dg.f_2;
import Dg.j;

import Gg.b_2;

import P5.k0_2;
import P5.u4_2;

import Q5.D2_2;

import U2.y_2;

import app.rooms.ui.EditRoomColorFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.w0_2;

/**
 * The injected flag lets E and F share one block that runs a single time.
 */
public abstract class Hilt_EditRoomColorFragment extends y_2 implements b_2 {
   public j contextWrapper;
   public boolean fallbackContextEnabled;
   public volatile f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void E(Activity activity) {
      // Marks the superclass callback as handled instead of calling it.
      this.F0 = true;
      // Null only before the first injectIfNeeded, which lets the first check pass; afterwards the
      // activity must match.
      j contextWrapper = this.contextWrapper;
      D2_2.b(contextWrapper == null || f_2.c(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; resolving the component still creates it.
         EditRoomColorFragmentEntryPoint entryPoint = (EditRoomColorFragmentEntryPoint) this.b();
         // Fails with ClassCastException unless the concrete class is EditRoomColorFragment.
         EditRoomColorFragment fragment = (EditRoomColorFragment) this;
      }
   }

   @Override
   public final void F(Context context) {
      super.F(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; resolving the component still creates it.
         EditRoomColorFragmentEntryPoint entryPoint = (EditRoomColorFragmentEntryPoint) this.b();
         EditRoomColorFragment fragment = (EditRoomColorFragment) this;
      }
   }

   @Override
   public final LayoutInflater L(Bundle bundle) {
      LayoutInflater inflater = super.L(bundle);
      return inflater.cloneInContext(new j(inflater, this));
   }

   @Override
   public final Object b() {
      // componentLock plus the second null check stop two threads creating separate managers;
      // volatile publishes the one created.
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
         // Set together with the wrapper and never updated afterwards.
         this.fallbackContextEnabled = k0_2.d(super.p());
      }
   }

   @Override
   public final Context p() {
      // Without an attached context the wrapper is only handed out when the fallback is enabled.
      if (super.p() == null && !this.fallbackContextEnabled) {
         return null;
      }
      // On the no-context path this returns the wrapper from the earlier call, since only
      // injectIfNeeded sets the fallback flag.
      this.injectIfNeeded();
      return this.contextWrapper;
   }
}
