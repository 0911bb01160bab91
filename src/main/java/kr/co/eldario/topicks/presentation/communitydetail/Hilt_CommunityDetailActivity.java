/*
 * Gives CommunityDetailActivity member injection on top of BaseHiltActivity. The constructor
 * forwards the binding factory, and injectMembers routes this instance through the generated
 * injector.
 */
package kr.co.eldario.topicks.presentation.communitydetail;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link CommunityDetailActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_CommunityDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  Hilt_CommunityDetailActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * unsafeCast performs no check of its own, so a wrong runtime type surfaces as a
   * ClassCastException inside the injector call.
   */
  @Override
  protected void injectMembers() {
    ((CommunityDetailActivity_GeneratedInjector) generatedComponent()).injectCommunityDetailActivity(UnsafeCasts.<CommunityDetailActivity>unsafeCast(this));
  }
}
