/*
 * Gives CommunityWriteActivity member injection on top of BaseHiltActivity. The constructor
 * forwards the inflater-to-binding function, and injectMembers passes this instance to the
 * generated injector.
 */
package kr.co.eldario.topicks.presentation.communitywrite;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link CommunityWriteActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_CommunityWriteActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  Hilt_CommunityWriteActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * The injector accepts only a CommunityWriteActivity, so the unchecked cast is valid only for
   * that class or its subclasses.
   */
  @Override
  protected void injectMembers() {
    ((CommunityWriteActivity_GeneratedInjector) generatedComponent()).injectCommunityWriteActivity(UnsafeCasts.<CommunityWriteActivity>unsafeCast(this));
  }
}
