/*
 * Gives RankingHistoryDetailView its Hilt injection step by extending BaseAppCompatActivity with
 * the same binding and view-model types.
 */
package kr.co.eldario.topicks.presentation.rankinghistorydetail;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseAppCompatActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link RankingHistoryDetailView}: injects it; the rest lies in {@link kr.co.eldario.topicks.base.BaseHiltActivity}.
 */
public abstract class Hilt_RankingHistoryDetailView<VB extends ViewBinding, VM extends BaseViewModel> extends BaseAppCompatActivity<VB, VM> {
  /**
   * The constructor is package-private, so subclasses must live in this package; the binding
   * factory goes to BaseAppCompatActivity unchanged.
   */
  Hilt_RankingHistoryDetailView(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Casts the component to RankingHistoryDetailView's injector and injects this instance through
   * it.
   */
  @Override
  protected void injectMembers() {
    ((RankingHistoryDetailView_GeneratedInjector) generatedComponent()).injectRankingHistoryDetailView(UnsafeCasts.<RankingHistoryDetailView>unsafeCast(this));
  }
}
