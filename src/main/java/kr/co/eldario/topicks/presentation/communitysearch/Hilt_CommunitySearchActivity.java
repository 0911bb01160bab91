/*
 * Adds member injection for CommunitySearchActivity on top of BindTabNavigationActivity. The
 * constructor forwards the binding factory, and injectMembers sends this instance, cast to
 * CommunitySearchActivity, to the generated injector.
 */
package kr.co.eldario.topicks.presentation.communitysearch;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BindTabNavigationActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link CommunitySearchActivity}: injects it; the rest lies in {@link kr.co.eldario.topicks.base.BaseHiltActivity}.
 */
public abstract class Hilt_CommunitySearchActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindTabNavigationActivity<VB, VM> {
  Hilt_CommunitySearchActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Both casts are unchecked, so a runtime type other than CommunitySearchActivity fails here with
   * a ClassCastException.
   */
  @Override
  protected void injectMembers() {
    ((CommunitySearchActivity_GeneratedInjector) generatedComponent()).injectCommunitySearchActivity(UnsafeCasts.<CommunitySearchActivity>unsafeCast(this));
  }
}
