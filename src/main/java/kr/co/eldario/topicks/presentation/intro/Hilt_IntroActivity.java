/*
 * Connects IntroActivity to Hilt by extending BaseHiltActivity and providing its member-injection
 * step.
 */
package kr.co.eldario.topicks.presentation.intro;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BaseHiltActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link IntroActivity}: injects it; the rest lies in {@link BaseHiltActivity}.
 */
public abstract class Hilt_IntroActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseHiltActivity<VB, VM> {
  /**
   * This package-private constructor keeps subclasses within the package; it forwards the binding
   * factory to the base as given.
   */
  Hilt_IntroActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Casts the component to IntroActivity's generated injector and hands this instance to it.
   */
  @Override
  protected void injectMembers() {
    ((IntroActivity_GeneratedInjector) generatedComponent()).injectIntroActivity(UnsafeCasts.<IntroActivity>unsafeCast(this));
  }
}
