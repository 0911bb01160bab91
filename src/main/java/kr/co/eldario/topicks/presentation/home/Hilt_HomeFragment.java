package kr.co.eldario.topicks.presentation.home;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kr.co.eldario.topicks.base.BaseHiltFragment;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link HomeFragment}: injects it; the rest lies in {@link BaseHiltFragment}.
 */
public abstract class Hilt_HomeFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltFragment<VB, VM> {
  Hilt_HomeFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}
