package kr.co.eldario.topicks.presentation.reward;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.eldario.topicks.base.BaseHiltFragment;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link RewardFragment}: injects it; the rest lies in {@link BaseHiltFragment}.
 */
public abstract class Hilt_RewardFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltFragment<VB, VM> {
  Hilt_RewardFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((RewardFragment_GeneratedInjector) generatedComponent()).injectRewardFragment(UnsafeCasts.<RewardFragment>unsafeCast(this));
  }
}
