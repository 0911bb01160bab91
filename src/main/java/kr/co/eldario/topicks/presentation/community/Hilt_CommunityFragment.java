package kr.co.eldario.topicks.presentation.community;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.eldario.topicks.base.BaseHiltFragment;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link CommunityFragment}: injects it; the rest lies in {@link BaseHiltFragment}.
 */
public abstract class Hilt_CommunityFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltFragment<VB, VM> {
  Hilt_CommunityFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CommunityFragment_GeneratedInjector) generatedComponent()).injectCommunityFragment(UnsafeCasts.<CommunityFragment>unsafeCast(this));
  }
}
