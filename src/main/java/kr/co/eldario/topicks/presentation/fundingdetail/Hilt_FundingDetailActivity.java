/*
 * Hooks FundingDetailActivity into Hilt by extending BaseTnkActivity and supplying its
 * member-injection step.
 */
package kr.co.eldario.topicks.presentation.fundingdetail;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseTnkActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link FundingDetailActivity}: injects it; the rest lies in {@link kr.co.eldario.topicks.base.BaseHiltActivity}.
 */
public abstract class Hilt_FundingDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseTnkActivity<VB, VM> {
  /**
   * The constructor is package-private, so only classes in this package can extend it;
   * bindingFactory, which maps a LayoutInflater to the binding, goes to BaseTnkActivity unchanged.
   */
  Hilt_FundingDetailActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Casts the component to this activity's generated injector and passes itself typed as
   * FundingDetailActivity.
   */
  @Override
  protected void injectMembers() {
    ((FundingDetailActivity_GeneratedInjector) generatedComponent()).injectFundingDetailActivity(UnsafeCasts.<FundingDetailActivity>unsafeCast(this));
  }
}
