package kr.co.eldario.topicks.presentation.funding;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.eldario.topicks.base.BaseHiltFragment;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link FundingFragment}: injects it; the rest lies in {@link BaseHiltFragment}.
 */
public abstract class Hilt_FundingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltFragment<VB, VM> {
  Hilt_FundingFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((FundingFragment_GeneratedInjector) generatedComponent()).injectFundingFragment(UnsafeCasts.<FundingFragment>unsafeCast(this));
  }
}
