/*
 * Adds Hilt member injection for NoticeDetailActivity to BaseHiltActivity, keeping both type
 * parameters.
 */
package kr.co.eldario.topicks.presentation.noticedetail;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link NoticeDetailActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_NoticeDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  /**
   * The package-private constructor restricts subclasses to this package and hands the binding
   * factory on to the base unchanged.
   */
  Hilt_NoticeDetailActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * The generated component is cast to NoticeDetailActivity's injector, which then injects this
   * object.
   */
  @Override
  protected void injectMembers() {
    ((NoticeDetailActivity_GeneratedInjector) generatedComponent()).injectNoticeDetailActivity(UnsafeCasts.<NoticeDetailActivity>unsafeCast(this));
  }
}
