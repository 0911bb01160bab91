/*
 * Connects RankingSearchActivity to Hilt on top of BaseHiltActivity, supplying the
 * member-injection step.
 */
package kr.co.eldario.topicks.presentation.rankingsearch;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link RankingSearchActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_RankingSearchActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  /**
   * Package-private, so only this package can subclass it; the LayoutInflater-to-binding factory
   * is passed through.
   */
  Hilt_RankingSearchActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Injects this object, typed as RankingSearchActivity, through the injector cast from the
   * generated component.
   */
  @Override
  protected void injectMembers() {
    ((RankingSearchActivity_GeneratedInjector) generatedComponent()).injectRankingSearchActivity(UnsafeCasts.<RankingSearchActivity>unsafeCast(this));
  }
}
