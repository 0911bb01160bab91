/*
 * Holds typed references to the ad_vod layout: an image, three text views and a card. Callers get
 * the holder from an inflate overload, which inflates the layout and calls bind, or by calling
 * bind on a root inflated elsewhere. bind checks the five ids in a fixed order and builds the
 * holder only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing one. The root is cast to ConstraintLayout only when the holder is built.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import kr.co.eldario.topicks.R;

public final class AdVodBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView adVideoImg;

   @NonNull
   public final TextView adVideoSubTitle;

   @NonNull
   public final TextView adVideoTitle;

   @NonNull
   public final TextView adVideoVote;

   @NonNull
   public final MaterialCardView adVodView;

   private AdVodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adVideoImg,
       @NonNull TextView adVideoSubTitle, @NonNull TextView adVideoTitle,
       @NonNull TextView adVideoVote, @NonNull MaterialCardView adVodView) {
     this.rootView = rootView;
     this.adVideoImg = adVideoImg;
     this.adVideoSubTitle = adVideoSubTitle;
     this.adVideoTitle = adVideoTitle;
     this.adVideoVote = adVideoVote;
     this.adVodView = adVodView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdVodBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root stays detached and gets no layout params from a
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
     // Attaching is refused here so that bind gets the layout root rather than the parent. parent
     // must be non-null when attachToParent is true.
     View root = inflater.inflate(R.layout.ad_vod, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdVodBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is missing.
     int id;
     // Each lookup sets id first, so a break leaves the failing id in it. Example: with
     // adVideoTitle absent, the image and subtitle are found, id holds R.id.adVideoTitle, and the
     // message names it.
     missingId: {
       id = R.id.adVideoImg;
       ImageView adVideoImg = ViewBindings.findChildViewById(rootView, id);
       if (adVideoImg == null) {
         break missingId;
       }

       id = R.id.adVideoSubTitle;
       TextView adVideoSubTitle = ViewBindings.findChildViewById(rootView, id);
       if (adVideoSubTitle == null) {
         break missingId;
       }

       id = R.id.adVideoTitle;
       TextView adVideoTitle = ViewBindings.findChildViewById(rootView, id);
       if (adVideoTitle == null) {
         break missingId;
       }

       id = R.id.adVideoVote;
       TextView adVideoVote = ViewBindings.findChildViewById(rootView, id);
       if (adVideoVote == null) {
         break missingId;
       }

       id = R.id.adVodView;
       MaterialCardView adVodView = ViewBindings.findChildViewById(rootView, id);
       if (adVodView == null) {
         break missingId;
       }

       // The root cast happens only after all five lookups succeed. A root that is not a
       // ConstraintLayout fails here with ClassCastException.
       return new AdVodBinding((ConstraintLayout) rootView, adVideoImg, adVideoSubTitle,
           adVideoTitle, adVideoVote, adVodView);
     }
     // Runs only after a break. getResourceName makes the reported id readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
