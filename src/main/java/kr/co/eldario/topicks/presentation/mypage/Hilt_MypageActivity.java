/*
 * Provides MypageActivity's Hilt injection step on top of BaseHiltActivity, leaving the binding
 * and view-model types generic.
 */
package kr.co.eldario.topicks.presentation.mypage;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link MypageActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_MypageActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  /**
   * Subclassing is limited to this package; the LayoutInflater-to-binding factory passes to the
   * base untouched.
   */
  Hilt_MypageActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Injects this instance, typed as MypageActivity, through the injector cast from the generated
   * component.
   */
  @Override
  protected void injectMembers() {
    ((MypageActivity_GeneratedInjector) generatedComponent()).injectMypageActivity(UnsafeCasts.<MypageActivity>unsafeCast(this));
  }
}
