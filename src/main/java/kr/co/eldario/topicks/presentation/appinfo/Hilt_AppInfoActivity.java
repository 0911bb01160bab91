/*
 * Adds member injection for AppInfoActivity on top of BaseHiltActivity; the constructor just
 * forwards the inflater-to-binding function.
 */
package kr.co.eldario.topicks.presentation.appinfo;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link AppInfoActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_AppInfoActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  Hilt_AppInfoActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * generatedComponent is cast to the AppInfoActivity injector, and this to AppInfoActivity
   * unchecked; both casts must match for injection to succeed.
   */
  @Override
  protected void injectMembers() {
    ((AppInfoActivity_GeneratedInjector) generatedComponent()).injectAppInfoActivity(UnsafeCasts.<AppInfoActivity>unsafeCast(this));
  }
}
