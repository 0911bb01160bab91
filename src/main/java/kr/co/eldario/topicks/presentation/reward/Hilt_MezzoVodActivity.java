/*
 * Hooks MezzoVodActivity into Hilt by extending BaseFrameActivity and implementing its
 * member-injection step.
 */
package kr.co.eldario.topicks.presentation.reward;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseFrameActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link MezzoVodActivity}: injects it; the rest lies in {@link kr.co.eldario.topicks.base.BaseHiltActivity}.
 */
public abstract class Hilt_MezzoVodActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFrameActivity<VB, VM> {
  /**
   * Only same-package classes can use this package-private constructor; the binding factory is
   * forwarded to BaseFrameActivity unchanged.
   */
  Hilt_MezzoVodActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * The component is cast to MezzoVodActivity's generated injector, which injects this instance.
   */
  @Override
  protected void injectMembers() {
    ((MezzoVodActivity_GeneratedInjector) generatedComponent()).injectMezzoVodActivity(UnsafeCasts.<MezzoVodActivity>unsafeCast(this));
  }
}
