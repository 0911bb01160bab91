/*
 * Extends BaseHiltActivity and passes it the binding factory. injectMembers hands this instance,
 * cast to LoginActivity, to the generated injector.
 */
package kr.co.eldario.topicks.presentation.account;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link LoginActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_LoginActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  Hilt_LoginActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * The unchecked cast holds only while the runtime object is a LoginActivity, which makes that
   * class or its subclasses the sole valid extenders.
   */
  @Override
  protected void injectMembers() {
    ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
  }
}
