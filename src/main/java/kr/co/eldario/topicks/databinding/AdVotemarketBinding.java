/*
 * Holds typed references to the ad_votemarket layout: a card, an image and two text views. The
 * inflate overloads inflate the layout detached, attach it by hand if asked, and pass the root to
 * bind. bind checks four ids in a fixed order and builds the holder only if all are present. The
 * first absent one raises a NullPointerException naming it. The root must be a ConstraintLayout
 * for the final cast.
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

public final class AdVotemarketBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView adVideoSubTitle;

   @NonNull
   public final MaterialCardView adVoteMarket;

   @NonNull
   public final ImageView adVoteMarketImate;

   @NonNull
   public final TextView adVoteMarketTitle;

   private AdVotemarketBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView adVideoSubTitle, @NonNull MaterialCardView adVoteMarket,
       @NonNull ImageView adVoteMarketImate, @NonNull TextView adVoteMarketTitle) {
     this.rootView = rootView;
     this.adVideoSubTitle = adVideoSubTitle;
     this.adVoteMarket = adVoteMarket;
     this.adVoteMarketImate = adVoteMarketImate;
     this.adVoteMarketTitle = adVoteMarketTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdVotemarketBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdVotemarketBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches, so bind receives the layout's own root. When attachToParent is
     // true, parent must not be null.
     View root = inflater.inflate(R.layout.ad_votemarket, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdVotemarketBinding bind(@NonNull View rootView) {
     // Leaves the block with the id of the first view that is missing.
     int id;
     // id is set before each search and left unchanged on a break. Example: if adVoteMarket is
     // absent, the subtitle lookup has passed, id holds R.id.adVoteMarket, and the message names
     // that id.
     missingId: {
       id = R.id.adVideoSubTitle;
       TextView adVideoSubTitle = ViewBindings.findChildViewById(rootView, id);
       if (adVideoSubTitle == null) {
         break missingId;
       }

       id = R.id.adVoteMarket;
       MaterialCardView adVoteMarket = ViewBindings.findChildViewById(rootView, id);
       if (adVoteMarket == null) {
         break missingId;
       }

       id = R.id.adVoteMarketImate;
       ImageView adVoteMarketImate = ViewBindings.findChildViewById(rootView, id);
       if (adVoteMarketImate == null) {
         break missingId;
       }

       id = R.id.adVoteMarketTitle;
       TextView adVoteMarketTitle = ViewBindings.findChildViewById(rootView, id);
       if (adVoteMarketTitle == null) {
         break missingId;
       }

       // All four children were found. The root cast can still fail with ClassCastException if the
       // layout's root is another type.
       return new AdVotemarketBinding((ConstraintLayout) rootView, adVideoSubTitle, adVoteMarket,
           adVoteMarketImate, adVoteMarketTitle);
     }
     // Reached only through a break. The resource name replaces the raw integer in the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
