package kr.co.eldario.topicks.presentation.ranking;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.eldario.topicks.base.BaseHiltFragment;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link RankingFragment}: injects it; the rest lies in {@link BaseHiltFragment}.
 */
public abstract class Hilt_RankingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltFragment<VB, VM> {
  Hilt_RankingFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((RankingFragment_GeneratedInjector) generatedComponent()).injectRankingFragment(UnsafeCasts.<RankingFragment>unsafeCast(this));
  }
}
