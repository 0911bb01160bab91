/*
 * Wraps the ad_tnk_offerwall layout, whose single required child is the offerwallImg image. The
 * inflate overloads inflate the layout detached and forward the root to bind. bind finds the image
 * by id, or throws a NullPointerException naming the id. The root must be a ConstraintLayout,
 * because it is cast for getRoot.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.eldario.topicks.R;

public final class AdTnkOfferwallBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView offerwallImg;

   private AdTnkOfferwallBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView offerwallImg) {
     this.rootView = rootView;
     this.offerwallImg = offerwallImg;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdTnkOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdTnkOfferwallBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attachment is always left to the branch below, so bind receives the layout root. With
     // attachToParent true and a null parent, addView cannot be called.
     View root = inflater.inflate(R.layout.ad_tnk_offerwall, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdTnkOfferwallBinding bind(@NonNull View rootView) {
     int id = R.id.offerwallImg;
     // The search is limited to rootView and its descendants; null means the layout has no view
     // with this id.
     ImageView offerwallImg = ViewBindings.findChildViewById(rootView, id);
     if (offerwallImg == null) {
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     // The cast is the last check. A root of another type fails here with ClassCastException.
     return new AdTnkOfferwallBinding((ConstraintLayout) rootView, offerwallImg);
   }
 }
