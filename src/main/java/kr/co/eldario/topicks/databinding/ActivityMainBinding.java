/*
 * Binds the main screen's layout: a finish-dialog ComposeView, the appbar under the id
 * mainNavigation, the NavHostFragment container and the bottom navigation bar. inflate builds the
 * tree and calls bind, which looks up the four children in that order. bind throws a
 * NullPointerException naming the first one absent. The root itself carries the id container, so
 * it is exposed twice, as getRoot and as the container field.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.eldario.topicks.R;

/**
 * Binding for R.layout.activity_main: the appbar, the tab NavHostFragment, the bottom bar and the
 * ComposeView of the finish dialog. The root has the id container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView finishComposeView;

  /**
   * The appbar found under the id mainNavigation, wrapped in AppbarBinding.
   */
  @NonNull
  public final AppbarBinding mainNavigation;

  /**
   * The FragmentContainerView that hosts the tab fragments.
   */
  @NonNull
  public final FragmentContainerView navHostMain;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ComposeView finishComposeView,
      @NonNull AppbarBinding mainNavigation, @NonNull FragmentContainerView navHostMain,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.finishComposeView = finishComposeView;
    this.mainNavigation = mainNavigation;
    this.navHostMain = navHostMain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order is finishComposeView, mainNavigation, navHostMain, navView. If navHostMain and
      // navView are both missing, the message names navHostMain, because the block is left at the
      // first failure.
      id = R.id.finishComposeView;
      ComposeView finishComposeView = ViewBindings.findChildViewById(rootView, id);
      if (finishComposeView == null) {
        break missingId;
      }

      id = R.id.mainNavigation;
      View mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }
      AppbarBinding binding_mainNavigation = AppbarBinding.bind(mainNavigation);

      id = R.id.navHostMain;
      FragmentContainerView navHostMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostMain == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root has the id container, so it is not searched for among the children. It is cast
      // directly, which means container can never be the missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, container, finishComposeView,
          binding_mainNavigation, navHostMain, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
