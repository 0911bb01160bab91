/*
 * Supplies FundingWriteActivity's Hilt injection on top of BaseHiltActivity, with the binding and
 * view-model types left generic.
 */
package kr.co.eldario.topicks.presentation.fundingwrite;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link FundingWriteActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_FundingWriteActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  /**
   * Package-private, so only this package can subclass it; the factory mapping a LayoutInflater to
   * the binding goes to the base unchanged.
   */
  Hilt_FundingWriteActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Injects this object, cast to FundingWriteActivity, through the injector obtained from the
   * component.
   */
  @Override
  protected void injectMembers() {
    ((FundingWriteActivity_GeneratedInjector) generatedComponent()).injectFundingWriteActivity(UnsafeCasts.<FundingWriteActivity>unsafeCast(this));
  }
}
