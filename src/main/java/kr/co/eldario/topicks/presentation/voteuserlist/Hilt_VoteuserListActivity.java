/*
 * Hooks VoteuserListActivity into Hilt by extending BindingActivity with the same binding and
 * view-model types and adding its injection step.
 */
package kr.co.eldario.topicks.presentation.voteuserlist;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

import kr.co.eldario.topicks.base.BindingActivity;
import kr.co.eldario.topicks.base.BaseViewModel;

/**
 * Hilt base of {@link VoteuserListActivity}: injects it; the rest lies in {@link kr.co.eldario.topicks.base.BaseHiltActivity}.
 */
public abstract class Hilt_VoteuserListActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BindingActivity<VB, VM> {
  /**
   * The constructor is package-private, so only this package can extend it; the
   * LayoutInflater-to-binding factory goes to BindingActivity unchanged.
   */
  Hilt_VoteuserListActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
    super(bindingFactory);
  }

  /**
   * Casts the component to VoteuserListActivity's injector and injects this instance through it.
   */
  @Override
  protected void injectMembers() {
    ((VoteuserListActivity_GeneratedInjector) generatedComponent()).injectVoteuserListActivity(UnsafeCasts.<VoteuserListActivity>unsafeCast(this));
  }
}
