/*
 * Wraps the ad_mezzobanner_nonereward layout, whose only required child is the mezzoBanner
 * container. Both inflate overloads inflate the layout and hand the root to bind. bind throws a
 * NullPointerException naming the id when that child is missing, and casts the root to
 * ConstraintLayout for getRoot.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.eldario.topicks.R;

public final class AdMezzobannerNonerewardBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RelativeLayout mezzoBanner;

   private AdMezzobannerNonerewardBinding(@NonNull ConstraintLayout rootView,
       @NonNull RelativeLayout mezzoBanner) {
     this.rootView = rootView;
     this.mezzoBanner = mezzoBanner;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdMezzobannerNonerewardBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdMezzobannerNonerewardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Never attached by the inflater, so bind sees the layout root and not the parent. When
     // attachToParent is true, parent must be non-null for the addView call.
     View root = inflater.inflate(R.layout.ad_mezzobanner_nonereward, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdMezzobannerNonerewardBinding bind(@NonNull View rootView) {
     // With only one required view, no labeled block is needed: the failure is handled right where
     // the lookup returns null.
     int id = R.id.mezzoBanner;
     RelativeLayout mezzoBanner = ViewBindings.findChildViewById(rootView, id);
     if (mezzoBanner == null) {
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     // A root that is not a ConstraintLayout throws ClassCastException here, only after the child
     // lookup has passed.
     return new AdMezzobannerNonerewardBinding((ConstraintLayout) rootView, mezzoBanner);
   }
 }
