/*
 * Wraps a layout whose root is itself the only bound view, a TextView, so bind does no lookup and
 * both fields refer to the same object.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.eldario.topicks.R;

public final class TitleRewardcategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoryTitle;

  private TitleRewardcategoryBinding(@NonNull TextView rootView, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRewardcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRewardcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_rewardcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRewardcategoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here, so any include of this
    // layout must keep a TextView at its root.
    TextView categoryTitle = (TextView) rootView;

    return new TitleRewardcategoryBinding((TextView) rootView, categoryTitle);
  }
}
