/*
 * Wraps the reward screen layout so callers get typed references to its views instead of repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated view straight to bind. bind checks each required view
 * in a fixed order, wraps nine included sub-layouts in their own binding types, and throws on the
 * first view it cannot find. Every field is final and set once in the private constructor, so bind
 * is the only way to get an instance.
 */
package kr.co.eldario.topicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import kr.co.eldario.topicks.R;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three offerwall fields share one include type, but each holds its own binding, built from
   * a different include in the layout.
   */
  @NonNull
  public final AdTnkOfferwallBinding offerwallAdpopcorn;

  @NonNull
  public final AdTnkOfferwallBinding offerwallIvekorea;

  @NonNull
  public final AdTnkOfferwallBinding offerwallTnk;

  @NonNull
  public final AdAdpopcornbannerBinding rewardAdpopcornBaaner;

  /**
   * Three VOD slots share AdVodBinding and differ only in which include they were bound from.
   */
  @NonNull
  public final AdVodBinding rewardAdpopcornVod;

  @NonNull
  public final MaterialDivider rewardAppLine;

  @NonNull
  public final MaterialDivider rewardBannerLine;

  @NonNull
  public final RelativeLayout rewardCpxContainer;

  @NonNull
  public final MaterialDivider rewardCpxLine;

  @NonNull
  public final AdMezzobannerBinding rewardMezzoBaaner;

  @NonNull
  public final AdVodBinding rewardMezzoVod;

  @NonNull
  public final MaterialDivider rewardNewsLine;

  @NonNull
  public final MaterialDivider rewardOfferwalLine;

  /**
   * Three category headers share TitleRewardcategoryBinding, whose single view is the include's
   * root TextView.
   */
  @NonNull
  public final TitleRewardcategoryBinding rewardTitleBanner;

  @NonNull
  public final TitleRewardcategoryBinding rewardTitleCpx;

  @NonNull
  public final TitleRewardcategoryBinding rewardTitleVod;

  @NonNull
  public final AdVodBinding rewardTnkVod;

  @NonNull
  public final AdVotemarketBinding rewardVoteMarket;

  @NonNull
  public final LinearLayout tnkPlacementApp;

  @NonNull
  public final LinearLayout tnkPlacementNews;

  /**
   * Private, so callers cannot build a binding from arbitrary views; bind passes the views already
   * null-checked, in the same order as the fields.
   */
  private FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdTnkOfferwallBinding offerwallAdpopcorn,
      @NonNull AdTnkOfferwallBinding offerwallIvekorea, @NonNull AdTnkOfferwallBinding offerwallTnk,
      @NonNull AdAdpopcornbannerBinding rewardAdpopcornBaaner,
      @NonNull AdVodBinding rewardAdpopcornVod, @NonNull MaterialDivider rewardAppLine,
      @NonNull MaterialDivider rewardBannerLine, @NonNull RelativeLayout rewardCpxContainer,
      @NonNull MaterialDivider rewardCpxLine, @NonNull AdMezzobannerBinding rewardMezzoBaaner,
      @NonNull AdVodBinding rewardMezzoVod, @NonNull MaterialDivider rewardNewsLine,
      @NonNull MaterialDivider rewardOfferwalLine,
      @NonNull TitleRewardcategoryBinding rewardTitleBanner,
      @NonNull TitleRewardcategoryBinding rewardTitleCpx,
      @NonNull TitleRewardcategoryBinding rewardTitleVod, @NonNull AdVodBinding rewardTnkVod,
      @NonNull AdVotemarketBinding rewardVoteMarket, @NonNull LinearLayout tnkPlacementApp,
      @NonNull LinearLayout tnkPlacementNews) {
    this.rootView = rootView;
    this.offerwallAdpopcorn = offerwallAdpopcorn;
    this.offerwallIvekorea = offerwallIvekorea;
    this.offerwallTnk = offerwallTnk;
    this.rewardAdpopcornBaaner = rewardAdpopcornBaaner;
    this.rewardAdpopcornVod = rewardAdpopcornVod;
    this.rewardAppLine = rewardAppLine;
    this.rewardBannerLine = rewardBannerLine;
    this.rewardCpxContainer = rewardCpxContainer;
    this.rewardCpxLine = rewardCpxLine;
    this.rewardMezzoBaaner = rewardMezzoBaaner;
    this.rewardMezzoVod = rewardMezzoVod;
    this.rewardNewsLine = rewardNewsLine;
    this.rewardOfferwalLine = rewardOfferwalLine;
    this.rewardTitleBanner = rewardTitleBanner;
    this.rewardTitleCpx = rewardTitleCpx;
    this.rewardTitleVod = rewardTitleVod;
    this.rewardTnkVod = rewardTnkVod;
    this.rewardVoteMarket = rewardVoteMarket;
    this.tnkPlacementApp = tnkPlacementApp;
    this.tnkPlacementNews = tnkPlacementNews;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a fragment hands back
   * as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: no container layout params are applied, and the view comes
   * back detached, ready to be attached later.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to resolve the root's layout params. Attaching happens
   * separately below, so bind always receives the inflated root rather than the parent. If
   * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView. For an include, the view found is passed to that
   * include's own bind, which can also throw if one of its own children is missing.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Labeled block: if every lookup succeeds, the method returns inside it; any break falls
    // through to the error below.
    missingId: {
      id = R.id.offerwallAdpopcorn;
      // findChildViewById searches the children of rootView and their descendants by id and
      // returns null when no view has that id, so each result is checked before use.
      View offerwallAdpopcorn = ViewBindings.findChildViewById(rootView, id);
      if (offerwallAdpopcorn == null) {
        break missingId;
      }
      AdTnkOfferwallBinding binding_offerwallAdpopcorn = AdTnkOfferwallBinding.bind(offerwallAdpopcorn);

      id = R.id.offerwallIvekorea;
      View offerwallIvekorea = ViewBindings.findChildViewById(rootView, id);
      if (offerwallIvekorea == null) {
        break missingId;
      }
      AdTnkOfferwallBinding binding_offerwallIvekorea = AdTnkOfferwallBinding.bind(offerwallIvekorea);

      id = R.id.offerwallTnk;
      View offerwallTnk = ViewBindings.findChildViewById(rootView, id);
      if (offerwallTnk == null) {
        break missingId;
      }
      AdTnkOfferwallBinding binding_offerwallTnk = AdTnkOfferwallBinding.bind(offerwallTnk);

      id = R.id.rewardAdpopcornBaaner;
      View rewardAdpopcornBaaner = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdpopcornBaaner == null) {
        break missingId;
      }
      AdAdpopcornbannerBinding binding_rewardAdpopcornBaaner = AdAdpopcornbannerBinding.bind(rewardAdpopcornBaaner);

      id = R.id.rewardAdpopcornVod;
      View rewardAdpopcornVod = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdpopcornVod == null) {
        break missingId;
      }
      AdVodBinding binding_rewardAdpopcornVod = AdVodBinding.bind(rewardAdpopcornVod);

      id = R.id.rewardAppLine;
      // Typed lookups take their type from the assignment, so a view with this id but of another
      // class fails here with a ClassCastException, not through the missing-id path.
      MaterialDivider rewardAppLine = ViewBindings.findChildViewById(rootView, id);
      if (rewardAppLine == null) {
        break missingId;
      }

      id = R.id.rewardBannerLine;
      MaterialDivider rewardBannerLine = ViewBindings.findChildViewById(rootView, id);
      if (rewardBannerLine == null) {
        break missingId;
      }

      id = R.id.rewardCpxContainer;
      RelativeLayout rewardCpxContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardCpxContainer == null) {
        break missingId;
      }

      id = R.id.rewardCpxLine;
      MaterialDivider rewardCpxLine = ViewBindings.findChildViewById(rootView, id);
      if (rewardCpxLine == null) {
        break missingId;
      }

      id = R.id.rewardMezzoBaaner;
      View rewardMezzoBaaner = ViewBindings.findChildViewById(rootView, id);
      if (rewardMezzoBaaner == null) {
        break missingId;
      }
      AdMezzobannerBinding binding_rewardMezzoBaaner = AdMezzobannerBinding.bind(rewardMezzoBaaner);

      id = R.id.rewardMezzoVod;
      View rewardMezzoVod = ViewBindings.findChildViewById(rootView, id);
      if (rewardMezzoVod == null) {
        break missingId;
      }
      AdVodBinding binding_rewardMezzoVod = AdVodBinding.bind(rewardMezzoVod);

      id = R.id.rewardNewsLine;
      MaterialDivider rewardNewsLine = ViewBindings.findChildViewById(rootView, id);
      if (rewardNewsLine == null) {
        break missingId;
      }

      id = R.id.rewardOfferwalLine;
      MaterialDivider rewardOfferwalLine = ViewBindings.findChildViewById(rootView, id);
      if (rewardOfferwalLine == null) {
        break missingId;
      }

      id = R.id.rewardTitleBanner;
      View rewardTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleBanner == null) {
        break missingId;
      }
      // Binding a title include only casts the found view to TextView; no further lookup happens
      // inside it.
      TitleRewardcategoryBinding binding_rewardTitleBanner = TitleRewardcategoryBinding.bind(rewardTitleBanner);

      id = R.id.rewardTitleCpx;
      View rewardTitleCpx = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleCpx == null) {
        break missingId;
      }
      TitleRewardcategoryBinding binding_rewardTitleCpx = TitleRewardcategoryBinding.bind(rewardTitleCpx);

      id = R.id.rewardTitleVod;
      View rewardTitleVod = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleVod == null) {
        break missingId;
      }
      TitleRewardcategoryBinding binding_rewardTitleVod = TitleRewardcategoryBinding.bind(rewardTitleVod);

      id = R.id.rewardTnkVod;
      View rewardTnkVod = ViewBindings.findChildViewById(rootView, id);
      if (rewardTnkVod == null) {
        break missingId;
      }
      AdVodBinding binding_rewardTnkVod = AdVodBinding.bind(rewardTnkVod);

      id = R.id.rewardVoteMarket;
      View rewardVoteMarket = ViewBindings.findChildViewById(rootView, id);
      if (rewardVoteMarket == null) {
        break missingId;
      }
      AdVotemarketBinding binding_rewardVoteMarket = AdVotemarketBinding.bind(rewardVoteMarket);

      id = R.id.tnkPlacementApp;
      LinearLayout tnkPlacementApp = ViewBindings.findChildViewById(rootView, id);
      if (tnkPlacementApp == null) {
        break missingId;
      }

      id = R.id.tnkPlacementNews;
      LinearLayout tnkPlacementNews = ViewBindings.findChildViewById(rootView, id);
      if (tnkPlacementNews == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Several arguments
      // share a type, so swapping two of them would still compile but bind the wrong views.
      return new FragmentRewardBinding((ConstraintLayout) rootView, binding_offerwallAdpopcorn,
          binding_offerwallIvekorea, binding_offerwallTnk, binding_rewardAdpopcornBaaner,
          binding_rewardAdpopcornVod, rewardAppLine, rewardBannerLine, rewardCpxContainer,
          rewardCpxLine, binding_rewardMezzoBaaner, binding_rewardMezzoVod, rewardNewsLine,
          rewardOfferwalLine, binding_rewardTitleBanner, binding_rewardTitleCpx,
          binding_rewardTitleVod, binding_rewardTnkVod, binding_rewardVoteMarket, tnkPlacementApp,
          tnkPlacementNews);
    }
    // Example: if the first twelve lookups succeed and rewardNewsLine is absent, id still holds
    // R.id.rewardNewsLine and the later views are never searched. getResourceName then gives the
    // package:type/entry form, ending in id/rewardNewsLine.
    String missingId = rootView.getResources().getResourceName(id);
    // A renamed or removed id in the layout shows up here at bind time, before any field can be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
