/*
 * Wires the application's object graph as a tree of injection components, each made by a small
 * builder that demands one Android object before build(). The root is built from an
 * ApplicationContextModule, with an activity-retained child beneath it. Below that sit activity,
 * view-model, fragment and view components, and a service component hangs directly off the root.
 * The root lazily builds and caches one SharedPreferences, one OkHttpClient made from those
 * preferences, one Retrofit made from that client, and seven API service objects made from that
 * Retrofit. Repositories are fetched through those cached services on each request, and use cases
 * are built new wherever a view model or the messaging service needs one. The view-model component
 * exposes fourteen view-model providers keyed by class name, and every component keeps references
 * to its ancestors so lookups can reach objects scoped higher up.
 */
package kr.co.eldario.topicks;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kr.co.eldario.data.api.AccountService;
import kr.co.eldario.data.api.CommunityService;
import kr.co.eldario.data.api.EtcService;
import kr.co.eldario.data.api.FundingService;
import kr.co.eldario.data.api.RankingService;
import kr.co.eldario.data.api.RewardService;
import kr.co.eldario.data.api.VoteService;
import kr.co.eldario.data.local.SharedPreferences;
import kr.co.eldario.di.LocalDataModule_ProvideSharePreferenceFactory;
import kr.co.eldario.di.NetworkModule_ProvideAccountRepositoryFactory;
import kr.co.eldario.di.NetworkModule_ProvideCommunityRepositoryFactory;
import kr.co.eldario.di.NetworkModule_ProvideEtcRepositoryFactory;
import kr.co.eldario.di.NetworkModule_ProvideFundingRepositoryFactory;
import kr.co.eldario.di.NetworkModule_ProvideOkHttpClientFactory;
import kr.co.eldario.di.NetworkModule_ProvideRankingRepositoryFactory;
import kr.co.eldario.di.NetworkModule_ProvideRetrofitFactory;
import kr.co.eldario.di.NetworkModule_ProvideRewardRepositoryFactory;
import kr.co.eldario.di.NetworkModule_ProvideVoteRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideAccountRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideAppRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideCommunityRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideEtcRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideFundingRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideRankingRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideRewardRepositoryFactory;
import kr.co.eldario.di.RepositoryModule_ProvideVoteRepositoryFactory;
import kr.co.eldario.di.UseCaseModule_ProvideAnalyticsViewLogUseCaseFactory;
import kr.co.eldario.domain.repository.AccountRepository;
import kr.co.eldario.domain.repository.AppRepository;
import kr.co.eldario.domain.repository.CommunityRepository;
import kr.co.eldario.domain.repository.EtcRepository;
import kr.co.eldario.domain.repository.FundingRepository;
import kr.co.eldario.domain.repository.RankingRepository;
import kr.co.eldario.domain.repository.RewardRepository;
import kr.co.eldario.domain.repository.VoteRepository;
import kr.co.eldario.domain.usecase.account.DeleteUserUseCase;
import kr.co.eldario.domain.usecase.account.FcmTokenInsertUseCase;
import kr.co.eldario.domain.usecase.account.LogoutUseCase;
import kr.co.eldario.domain.usecase.account.NicknameUpdateUseCase;
import kr.co.eldario.domain.usecase.account.PolicyUseCase;
import kr.co.eldario.domain.usecase.account.SignUpUseCase;
import kr.co.eldario.domain.usecase.account.SignupAppleUseCase;
import kr.co.eldario.domain.usecase.account.SignupGoogleUseCase;
import kr.co.eldario.domain.usecase.account.SignupKakaoUseCase;
import kr.co.eldario.domain.usecase.account.UserImageUpdateUseCase;
import kr.co.eldario.domain.usecase.account.UserMeUseCase;
import kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase;
import kr.co.eldario.domain.usecase.app.RankingDeadlineTimeUseCase;
import kr.co.eldario.domain.usecase.community.BoardDetailUseCase;
import kr.co.eldario.domain.usecase.community.BoardLikeUseCase;
import kr.co.eldario.domain.usecase.community.CommentListUseCase;
import kr.co.eldario.domain.usecase.community.CommentWriteUseCase;
import kr.co.eldario.domain.usecase.community.CommunityListUseCase;
import kr.co.eldario.domain.usecase.community.CommunityWriteUseCase;
import kr.co.eldario.domain.usecase.community.DeleteBoardLikeUseCase;
import kr.co.eldario.domain.usecase.community.NoticeListUseCase;
import kr.co.eldario.domain.usecase.community.RKingHistoryListUseCase;
import kr.co.eldario.domain.usecase.etc.HomeNoticeListUseCase;
import kr.co.eldario.domain.usecase.etc.VersionsUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingDetailUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingOngoingVoteMeUseCase;
import kr.co.eldario.domain.usecase.funding.FundingPendingDetailUseCase;
import kr.co.eldario.domain.usecase.funding.FundingPendingListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingPendingRecommendUseCase;
import kr.co.eldario.domain.usecase.funding.FundingRewardListUseCase;
import kr.co.eldario.domain.usecase.funding.FundingWriteUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingDetailUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingHomeTopInfoUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingListUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingSearchUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingVoteMeUseCase;
import kr.co.eldario.domain.usecase.ranking.RankingVoteUserListUseCase;
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornBannerUseCase;
import kr.co.eldario.domain.usecase.reward.RewardAdpopcornVodUseCase;
import kr.co.eldario.domain.usecase.reward.RewardMetaUseCase;
import kr.co.eldario.domain.usecase.reward.RewardMezzoBannerUseCase;
import kr.co.eldario.domain.usecase.reward.RewardMezzoVodUseCase;
import kr.co.eldario.domain.usecase.reward.RewardTnkVodUseCase;
import kr.co.eldario.domain.usecase.vote.FundingJoinVoteUseCase;
import kr.co.eldario.domain.usecase.vote.RankingJoinEmptyVoteUseCase;
import kr.co.eldario.domain.usecase.vote.RankingJoinVoteUseCase;
import kr.co.eldario.domain.usecase.vote.UserVoteMetaUseCase;
import kr.co.eldario.domain.usecase.vote.UserVoteUseCase;
import kr.co.eldario.domain.usecase.vote.VoteHistoryUseCase;
import kr.co.eldario.topicks.presentation.MainActivity;
import kr.co.eldario.topicks.presentation.account.LoginActivity;
import kr.co.eldario.topicks.presentation.appinfo.AppInfoActivity;
import kr.co.eldario.topicks.presentation.community.CommunityFragment;
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity;
import kr.co.eldario.topicks.presentation.communitysearch.CommunitySearchActivity;
import kr.co.eldario.topicks.presentation.communitywrite.CommunityWriteActivity;
import kr.co.eldario.topicks.presentation.funding.FundingFragment;
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity;
import kr.co.eldario.topicks.presentation.fundingsearch.FundingSearchActivity;
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity;
import kr.co.eldario.topicks.presentation.fundingwrite.FundingWriteActivity;
import kr.co.eldario.topicks.presentation.home.HomeFragment;
import kr.co.eldario.topicks.presentation.intro.IntroActivity;
import kr.co.eldario.topicks.presentation.mypage.MypageActivity;
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity;
import kr.co.eldario.topicks.presentation.ranking.RankingFragment;
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity;
import kr.co.eldario.topicks.presentation.rankinghistorydetail.RankingHistoryDetailView;
import kr.co.eldario.topicks.presentation.rankingsearch.RankingSearchActivity;
import kr.co.eldario.topicks.presentation.replylist.ReplyListActivity;
import kr.co.eldario.topicks.presentation.reward.MezzoVodActivity;
import kr.co.eldario.topicks.presentation.reward.RewardFragment;
import kr.co.eldario.topicks.presentation.signout.SignOutActivity;
import kr.co.eldario.topicks.presentation.userupdate.UserUpdateActivity;
import kr.co.eldario.topicks.presentation.votehistory.VoteHistoryActivity;
import kr.co.eldario.topicks.presentation.voteuserlist.VoteuserListActivity;
import kr.co.eldario.topicks.services.FirebaseMessagingService;
import kr.co.eldario.topicks.services.FirebaseMessagingService_MembersInjector;
import kr.co.eldario.topicks.viewmodels.AppInfoViewModel;
import kr.co.eldario.topicks.viewmodels.AppInfoViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.CommunityViewModel;
import kr.co.eldario.topicks.viewmodels.CommunityViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.FundingViewModel;
import kr.co.eldario.topicks.viewmodels.FundingViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.FundingWriteViewModel;
import kr.co.eldario.topicks.viewmodels.FundingWriteViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.HomeViewModel;
import kr.co.eldario.topicks.viewmodels.HomeViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.IntroViewModel;
import kr.co.eldario.topicks.viewmodels.IntroViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.LoginViewModel;
import kr.co.eldario.topicks.viewmodels.LoginViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.MainViewModel;
import kr.co.eldario.topicks.viewmodels.MainViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.MypageViewModel;
import kr.co.eldario.topicks.viewmodels.MypageViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.NoticeViewModel;
import kr.co.eldario.topicks.viewmodels.NoticeViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.RankingViewModel;
import kr.co.eldario.topicks.viewmodels.RankingViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.RewardViewModel;
import kr.co.eldario.topicks.viewmodels.RewardViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.SignOutViewModel;
import kr.co.eldario.topicks.viewmodels.SignOutViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.VoteViewModel;
import kr.co.eldario.topicks.viewmodels.VoteViewModel_HiltModules;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Both suppressions cover the whole file: the unchecked (T) casts inside every
 * SwitchingProvider.get() and the raw Provider casts that let typed view-model providers sit in a
 * map of Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTopickApplication_HiltComponents_SingletonC {
  // The outer class is never instantiated; it only groups the nested component and builder types,
  // and the graph is reached through builder().
  private DaggerTopickApplication_HiltComponents_SingletonC() {
  }

  // Starting point for the whole graph; the caller must pass an ApplicationContextModule to the
  // returned Builder before build(), or build() fails.
  public static Builder builder() {
    return new Builder();
  }

  // Holds only the module the root needs; each build() call creates a new SingletonCImpl, so
  // building twice gives two independent graphs, each with its own cached preferences, client,
  // Retrofit and services.
  public static final class Builder {
    /**
     * Supplies the Application used when the shared preferences are first built; stays null until
     * applicationContextModule() is called.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException from checkNotNull, so a bad argument
     * fails here rather than inside build(); calling the setter again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the module was never set; otherwise the SingletonCImpl
     * constructor only sets up lazy providers, so nothing is built from the module until something
     * is first requested.
     */
    public TopickApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the component of a view that sits inside a fragment; it carries the full chain of
  // singleton, retained, activity and fragment components, so the new component can reach objects
  // from all four scopes.
  private static final class ViewWithFragmentCBuilder implements TopickApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only input the caller supplies; it stays null until view() is called.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null views are rejected immediately with a NullPointerException; returning the same builder
     * allows chained calls.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails with IllegalStateException if view() was never called; otherwise each call yields a
     * new ViewWithFragmentCImpl that shares the same ancestor components.
     */
    @Override
    public TopickApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for one fragment's component, handed out by ActivityCImpl.fragmentComponentBuilder, so
  // every fragment component shares the ancestors of the activity that created its builder.
  private static final class FragmentCBuilder implements TopickApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected at once with a NullPointerException, and a second call replaces the first
     * fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires that fragment() was called; each build creates a new FragmentCImpl under the same
     * activity component.
     */
    @Override
    public TopickApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view attached directly to an activity; unlike ViewWithFragmentCBuilder, its
  // chain stops at the activity component and has no fragment in it.
  private static final class ViewCBuilder implements TopickApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects a null view with a NullPointerException and returns this builder for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if no view was set; each call yields a new ViewCImpl.
     */
    @Override
    public TopickApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-view-model component; it is given only the singleton and retained
  // components, so view-model bindings can reach objects from those scopes but nothing from an
  // activity or fragment.
  private static final class ViewModelCBuilder implements TopickApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each setter of this builder rejects null right away with a NullPointerException instead of
     * waiting for build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The two requirements are checked in order, so a missing SavedStateHandle is reported before
     * a missing ViewModelLifecycle; each build creates a new ViewModelCImpl, and with it a new
     * cached analytics use case.
     */
    @Override
    public TopickApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for one activity's component, obtained from
  // ActivityRetainedCImpl.activityComponentBuilder, so every activity component built through one
  // retained component shares its memoized ActivityRetainedLifecycle.
  private static final class ActivityCBuilder implements TopickApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity fails here with a NullPointerException.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called; otherwise each call returns a
     * new ActivityCImpl.
     */
    @Override
    public TopickApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a service's component; it links straight to the singleton root, so services can
  // see singleton-scoped objects but nothing from the activity branch.
  private static final class ServiceCBuilder implements TopickApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null service fails here with a NullPointerException.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TopickApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the activity-retained component; the SavedStateHandleHolder must be set before
  // build().
  private static final class ActivityRetainedCBuilder implements TopickApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if savedStateHandleHolder() was never called; each build
     * creates a separate ActivityRetainedCImpl with its own lifecycle provider.
     */
    @Override
    public TopickApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Component for a view inside a fragment; it defines no bindings of its own and keeps the four
  // ancestor components it was built with.
  private static final class ViewWithFragmentCImpl extends TopickApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Always equal to this; the other components keep the same kind of self-reference field to
     * pass themselves to child builders and providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Component for one fragment; it borrows the activity's view-model factory and hands out
  // builders for views that live inside the fragment.
  private static final class FragmentCImpl extends TopickApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component, so a fragment's view models come from the same
     * key map and from a view-model builder tied to the same retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes fragmentCImpl, which is this, so a view built through this builder has the fragment
     * as its nearest ancestor.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The fragment receives no fields from this component, so the body is empty; the same holds
     * for the four fragment inject methods that follow.
     */
    @Override
    public void injectCommunityFragment(CommunityFragment communityFragment) {
    }

    @Override
    public void injectFundingFragment(FundingFragment fundingFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectRankingFragment(RankingFragment rankingFragment) {
    }

    @Override
    public void injectRewardFragment(RewardFragment rewardFragment) {
    }
  }

  // Component for a view attached directly to an activity; it holds its three ancestors and adds
  // no bindings of its own.
  private static final class ViewCImpl extends TopickApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One instance exists per ViewModelCBuilder.build() call. It owns the fourteen view-model
  // providers and a memoized AnalyticsViewLogUseCase shared by every view model built through it.
  // Its helper methods assemble use cases from the singleton's repositories.
  private static final class ViewModelCImpl extends TopickApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Always equal to this; it is passed into every SwitchingProvider so their get() can call this
     * component's private use-case helpers and read its analytics provider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Wrapped in DoubleCheck during initialize, so the first get() builds the use case and later
     * calls return that same object for as long as this component lives.
     */
    private Provider<AnalyticsViewLogUseCase> provideAnalyticsViewLogUseCaseProvider;

    /**
     * This field and the thirteen view-model providers after it are plain SwitchingProviders with
     * no caching, so each get() builds a new view model with new use cases.
     */
    private Provider<AppInfoViewModel> appInfoViewModelProvider;

    private Provider<CommunityViewModel> communityViewModelProvider;

    private Provider<FundingViewModel> fundingViewModelProvider;

    private Provider<FundingWriteViewModel> fundingWriteViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MypageViewModel> mypageViewModelProvider;

    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<RankingViewModel> rankingViewModelProvider;

    private Provider<RewardViewModel> rewardViewModelProvider;

    private Provider<SignOutViewModel> signOutViewModelProvider;

    private Provider<VoteViewModel> voteViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle are only forwarded to initialize; no view model
     * or use case is built until a provider's get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each helper in this group builds a new use case on every call, using the repository
     * SingletonCImpl returns for that call. Two view models therefore never share a use-case
     * object, even when both take the same type. Only the API service under each repository is
     * cached.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonCImpl.accountRepository());
    }

    /**
     * Called for both AppInfoViewModel and LoginViewModel, and each of them gets its own
     * PolicyUseCase.
     */
    private PolicyUseCase policyUseCase() {
      return new PolicyUseCase(singletonCImpl.accountRepository());
    }

    /**
     * Feeds both CommunityViewModel and HomeViewModel; since the helper runs once per
     * construction, each view model gets a distinct list use case.
     */
    private CommunityListUseCase communityListUseCase() {
      return new CommunityListUseCase(singletonCImpl.communityRepository());
    }

    private NoticeListUseCase noticeListUseCase() {
      return new NoticeListUseCase(singletonCImpl.communityRepository());
    }

    private RKingHistoryListUseCase rKingHistoryListUseCase() {
      return new RKingHistoryListUseCase(singletonCImpl.communityRepository());
    }

    /**
     * Used by both CommunityViewModel and NoticeViewModel, each with a separate instance.
     */
    private BoardDetailUseCase boardDetailUseCase() {
      return new BoardDetailUseCase(singletonCImpl.communityRepository());
    }

    private CommentListUseCase commentListUseCase() {
      return new CommentListUseCase(singletonCImpl.communityRepository());
    }

    private BoardLikeUseCase boardLikeUseCase() {
      return new BoardLikeUseCase(singletonCImpl.communityRepository());
    }

    private DeleteBoardLikeUseCase deleteBoardLikeUseCase() {
      return new DeleteBoardLikeUseCase(singletonCImpl.communityRepository());
    }

    private CommentWriteUseCase commentWriteUseCase() {
      return new CommentWriteUseCase(singletonCImpl.communityRepository());
    }

    private CommunityWriteUseCase communityWriteUseCase() {
      return new CommunityWriteUseCase(singletonCImpl.communityRepository());
    }

    private FundingOngoingListUseCase fundingOngoingListUseCase() {
      return new FundingOngoingListUseCase(singletonCImpl.fundingRepository());
    }

    private FundingPendingListUseCase fundingPendingListUseCase() {
      return new FundingPendingListUseCase(singletonCImpl.fundingRepository());
    }

    private FundingOngoingDetailUseCase fundingOngoingDetailUseCase() {
      return new FundingOngoingDetailUseCase(singletonCImpl.fundingRepository());
    }

    private FundingPendingDetailUseCase fundingPendingDetailUseCase() {
      return new FundingPendingDetailUseCase(singletonCImpl.fundingRepository());
    }

    /**
     * Shared type for FundingViewModel and RankingViewModel, each of which gets its own object
     * built over the vote repository.
     */
    private UserVoteUseCase userVoteUseCase() {
      return new UserVoteUseCase(singletonCImpl.voteRepository());
    }

    private FundingJoinVoteUseCase fundingJoinVoteUseCase() {
      return new FundingJoinVoteUseCase(singletonCImpl.voteRepository());
    }

    private FundingPendingRecommendUseCase fundingPendingRecommendUseCase() {
      return new FundingPendingRecommendUseCase(singletonCImpl.fundingRepository());
    }

    /**
     * Called when building both FundingViewModel and VoteViewModel, each getting its own instance.
     */
    private FundingOngoingVoteListUseCase fundingOngoingVoteListUseCase() {
      return new FundingOngoingVoteListUseCase(singletonCImpl.fundingRepository());
    }

    private FundingWriteUseCase fundingWriteUseCase() {
      return new FundingWriteUseCase(singletonCImpl.fundingRepository());
    }

    private FundingRewardListUseCase fundingRewardListUseCase() {
      return new FundingRewardListUseCase(singletonCImpl.fundingRepository());
    }

    /**
     * Feeds both HomeViewModel and RankingViewModel.
     */
    private RankingListUseCase rankingListUseCase() {
      return new RankingListUseCase(singletonCImpl.rankingRepository());
    }

    private HomeNoticeListUseCase homeNoticeListUseCase() {
      return new HomeNoticeListUseCase(singletonCImpl.etcRepository());
    }

    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase(singletonCImpl.accountRepository());
    }

    private VersionsUseCase versionsUseCase() {
      return new VersionsUseCase(singletonCImpl.etcRepository());
    }

    private SignupKakaoUseCase signupKakaoUseCase() {
      return new SignupKakaoUseCase(singletonCImpl.accountRepository());
    }

    private SignupGoogleUseCase signupGoogleUseCase() {
      return new SignupGoogleUseCase(singletonCImpl.accountRepository());
    }

    private SignupAppleUseCase signupAppleUseCase() {
      return new SignupAppleUseCase(singletonCImpl.accountRepository());
    }

    private UserMeUseCase userMeUseCase() {
      return new UserMeUseCase(singletonCImpl.accountRepository());
    }

    private NicknameUpdateUseCase nicknameUpdateUseCase() {
      return new NicknameUpdateUseCase(singletonCImpl.accountRepository());
    }

    private UserImageUpdateUseCase userImageUpdateUseCase() {
      return new UserImageUpdateUseCase(singletonCImpl.accountRepository());
    }

    private RankingHomeTopInfoUseCase rankingHomeTopInfoUseCase() {
      return new RankingHomeTopInfoUseCase(singletonCImpl.rankingRepository());
    }

    private RankingSearchUseCase rankingSearchUseCase() {
      return new RankingSearchUseCase(singletonCImpl.rankingRepository());
    }

    /**
     * The only use case built on AppRepository, which SingletonCImpl derives from the shared
     * preferences rather than from a Retrofit service, so creating it never builds the network
     * stack.
     */
    private RankingDeadlineTimeUseCase rankingDeadlineTimeUseCase() {
      return new RankingDeadlineTimeUseCase(singletonCImpl.appRepository());
    }

    private RankingDetailUseCase rankingDetailUseCase() {
      return new RankingDetailUseCase(singletonCImpl.rankingRepository());
    }

    private RankingJoinVoteUseCase rankingJoinVoteUseCase() {
      return new RankingJoinVoteUseCase(singletonCImpl.voteRepository());
    }

    private RankingJoinEmptyVoteUseCase rankingJoinEmptyVoteUseCase() {
      return new RankingJoinEmptyVoteUseCase(singletonCImpl.voteRepository());
    }

    /**
     * Called for both RankingViewModel and VoteViewModel.
     */
    private RankingVoteUserListUseCase rankingVoteUserListUseCase() {
      return new RankingVoteUserListUseCase(singletonCImpl.rankingRepository());
    }

    /**
     * This helper and the five after it all build over the reward repository and are consumed only
     * by RewardViewModel.
     */
    private RewardMetaUseCase rewardMetaUseCase() {
      return new RewardMetaUseCase(singletonCImpl.rewardRepository());
    }

    private RewardMezzoVodUseCase rewardMezzoVodUseCase() {
      return new RewardMezzoVodUseCase(singletonCImpl.rewardRepository());
    }

    private RewardMezzoBannerUseCase rewardMezzoBannerUseCase() {
      return new RewardMezzoBannerUseCase(singletonCImpl.rewardRepository());
    }

    private RewardAdpopcornVodUseCase rewardAdpopcornVodUseCase() {
      return new RewardAdpopcornVodUseCase(singletonCImpl.rewardRepository());
    }

    private RewardAdpopcornBannerUseCase rewardAdpopcornBannerUseCase() {
      return new RewardAdpopcornBannerUseCase(singletonCImpl.rewardRepository());
    }

    private RewardTnkVodUseCase rewardTnkVodUseCase() {
      return new RewardTnkVodUseCase(singletonCImpl.rewardRepository());
    }

    /**
     * Consumed only by SignOutViewModel.
     */
    private DeleteUserUseCase deleteUserUseCase() {
      return new DeleteUserUseCase(singletonCImpl.accountRepository());
    }

    /**
     * This helper and userVoteMetaUseCase both build over the vote repository and feed only
     * VoteViewModel.
     */
    private VoteHistoryUseCase voteHistoryUseCase() {
      return new VoteHistoryUseCase(singletonCImpl.voteRepository());
    }

    private UserVoteMetaUseCase userVoteMetaUseCase() {
      return new UserVoteMetaUseCase(singletonCImpl.voteRepository());
    }

    private FundingOngoingVoteMeUseCase fundingOngoingVoteMeUseCase() {
      return new FundingOngoingVoteMeUseCase(singletonCImpl.fundingRepository());
    }

    private RankingVoteMeUseCase rankingVoteMeUseCase() {
      return new RankingVoteMeUseCase(singletonCImpl.rankingRepository());
    }

    /**
     * Assigns every provider field before the constructor returns. The order of assignment does
     * not matter, because no provider is called here and each SwitchingProvider reads
     * viewModelCImpl's fields only later, inside get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 1 is the analytics use case. The DoubleCheck wrapper makes it one instance per
      // component, which is why the view-model cases fetch it through this provider instead of
      // building it.
      this.provideAnalyticsViewLogUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsViewLogUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // Each id selects a case in SwitchingProvider.get(). For example,
      // appInfoViewModelProvider.get() runs case 0, which evaluates logoutUseCase(),
      // policyUseCase(), the singleton SharedPreferences provider and the analytics provider, left
      // to right.
      this.appInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.communityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.fundingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.fundingWriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.introViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mypageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.noticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.rankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.rewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.signOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.voteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Keys are the fully qualified class names from LazyClassKeyProvider, and LazyClassKeyMap
     * matches a Class key by its name. The view-model classes therefore do not have to be loaded
     * to build the map, and a new map is built on each call.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Fourteen entries, one per view-model provider; Guava's ImmutableMap.build throws
      // IllegalArgumentException on a repeated key, so a new view model needs its own constant and
      // its own put here, kept in step with ActivityCImpl.getViewModelKeys.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(14).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_AppInfoViewModel, ((Provider) appInfoViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_CommunityViewModel, ((Provider) communityViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_FundingViewModel, ((Provider) fundingViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_FundingWriteViewModel, ((Provider) fundingWriteViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_IntroViewModel, ((Provider) introViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_MypageViewModel, ((Provider) mypageViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_NoticeViewModel, ((Provider) noticeViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_RankingViewModel, ((Provider) rankingViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_RewardViewModel, ((Provider) rewardViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_SignOutViewModel, ((Provider) signOutViewModelProvider)).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_VoteViewModel, ((Provider) voteViewModelProvider)).build());
    }

    /**
     * Returns an empty immutable map, so a lookup for an assisted view-model factory finds nothing
     * in this component.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Each constant must equal the getName() result of its view-model class, since keys are
     * matched by name; a misspelt constant would leave that view model without a matching entry.
     */
    private static final class LazyClassKeyProvider {
      static String kr_co_eldario_topicks_viewmodels_HomeViewModel = "kr.co.eldario.topicks.viewmodels.HomeViewModel";

      static String kr_co_eldario_topicks_viewmodels_RankingViewModel = "kr.co.eldario.topicks.viewmodels.RankingViewModel";

      static String kr_co_eldario_topicks_viewmodels_VoteViewModel = "kr.co.eldario.topicks.viewmodels.VoteViewModel";

      static String kr_co_eldario_topicks_viewmodels_FundingWriteViewModel = "kr.co.eldario.topicks.viewmodels.FundingWriteViewModel";

      static String kr_co_eldario_topicks_viewmodels_IntroViewModel = "kr.co.eldario.topicks.viewmodels.IntroViewModel";

      static String kr_co_eldario_topicks_viewmodels_SignOutViewModel = "kr.co.eldario.topicks.viewmodels.SignOutViewModel";

      static String kr_co_eldario_topicks_viewmodels_RewardViewModel = "kr.co.eldario.topicks.viewmodels.RewardViewModel";

      static String kr_co_eldario_topicks_viewmodels_FundingViewModel = "kr.co.eldario.topicks.viewmodels.FundingViewModel";

      static String kr_co_eldario_topicks_viewmodels_MypageViewModel = "kr.co.eldario.topicks.viewmodels.MypageViewModel";

      static String kr_co_eldario_topicks_viewmodels_MainViewModel = "kr.co.eldario.topicks.viewmodels.MainViewModel";

      static String kr_co_eldario_topicks_viewmodels_CommunityViewModel = "kr.co.eldario.topicks.viewmodels.CommunityViewModel";

      static String kr_co_eldario_topicks_viewmodels_AppInfoViewModel = "kr.co.eldario.topicks.viewmodels.AppInfoViewModel";

      static String kr_co_eldario_topicks_viewmodels_NoticeViewModel = "kr.co.eldario.topicks.viewmodels.NoticeViewModel";

      static String kr_co_eldario_topicks_viewmodels_LoginViewModel = "kr.co.eldario.topicks.viewmodels.LoginViewModel";

      IntroViewModel introViewModel;

      AppInfoViewModel appInfoViewModel;

      LoginViewModel loginViewModel;

      CommunityViewModel communityViewModel;

      VoteViewModel voteViewModel;

      RewardViewModel rewardViewModel;

      FundingViewModel fundingViewModel;

      MypageViewModel mypageViewModel;

      FundingWriteViewModel fundingWriteViewModel;

      RankingViewModel rankingViewModel;

      SignOutViewModel signOutViewModel;

      NoticeViewModel noticeViewModel;

      HomeViewModel homeViewModel;

      MainViewModel mainViewModel;
    }

    /**
     * One provider class serves every binding of this component, choosing what to build from the
     * integer id rather than having one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and expected to be in the range 0 to 14; any other value reaches the
       * default branch and throws AssertionError on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Reads viewModelCImpl's and singletonCImpl's providers and helpers at call time; for any
       * view-model id the result is a new object on each call.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // AppInfoViewModel receives the logout and policy use cases from the account repository,
          // the shared preferences and the shared analytics use case.
          case 0: // kr.co.eldario.topicks.viewmodels.AppInfoViewModel 
          return (T) new AppInfoViewModel(viewModelCImpl.logoutUseCase(), viewModelCImpl.policyUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Reached only through the DoubleCheck wrapper set up in initialize, so the module
          // method runs at most once per view-model component.
          case 1: // kr.co.eldario.domain.usecase.analytics.AnalyticsViewLogUseCase 
          return (T) UseCaseModule_ProvideAnalyticsViewLogUseCaseFactory.provideAnalyticsViewLogUseCase();

          // Nine of the eleven arguments are new use cases built over the community repository;
          // the other two, the shared preferences and the analytics use case, are shared objects.
          case 2: // kr.co.eldario.topicks.viewmodels.CommunityViewModel 
          return (T) new CommunityViewModel(viewModelCImpl.communityListUseCase(), viewModelCImpl.noticeListUseCase(), viewModelCImpl.rKingHistoryListUseCase(), viewModelCImpl.boardDetailUseCase(), viewModelCImpl.commentListUseCase(), viewModelCImpl.boardLikeUseCase(), viewModelCImpl.deleteBoardLikeUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.commentWriteUseCase(), viewModelCImpl.communityWriteUseCase(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Mixes six funding-repository use cases with two built on the vote repository, then
          // adds the shared preferences and analytics objects.
          case 3: // kr.co.eldario.topicks.viewmodels.FundingViewModel 
          return (T) new FundingViewModel(viewModelCImpl.fundingOngoingListUseCase(), viewModelCImpl.fundingPendingListUseCase(), viewModelCImpl.fundingOngoingDetailUseCase(), viewModelCImpl.fundingPendingDetailUseCase(), viewModelCImpl.userVoteUseCase(), viewModelCImpl.fundingJoinVoteUseCase(), viewModelCImpl.fundingPendingRecommendUseCase(), viewModelCImpl.fundingOngoingVoteListUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Takes no shared preferences, only two funding use cases and the analytics use case.
          case 4: // kr.co.eldario.topicks.viewmodels.FundingWriteViewModel 
          return (T) new FundingWriteViewModel(viewModelCImpl.fundingWriteUseCase(), viewModelCImpl.fundingRewardListUseCase(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Draws on four repositories (ranking, funding, community and etc) plus the shared
          // preferences and analytics objects.
          case 5: // kr.co.eldario.topicks.viewmodels.HomeViewModel 
          return (T) new HomeViewModel(viewModelCImpl.rankingListUseCase(), viewModelCImpl.fundingOngoingListUseCase(), viewModelCImpl.communityListUseCase(), viewModelCImpl.homeNoticeListUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // No analytics use case is passed; sign-up comes from the account repository and the
          // versions check from the etc repository.
          case 6: // kr.co.eldario.topicks.viewmodels.IntroViewModel 
          return (T) new IntroViewModel(viewModelCImpl.signUpUseCase(), viewModelCImpl.versionsUseCase(), singletonCImpl.provideSharePreferenceProvider.get());

          // The three sign-up use cases and the policy use case all come from the account
          // repository, and no analytics use case is passed.
          case 7: // kr.co.eldario.topicks.viewmodels.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.signupKakaoUseCase(), viewModelCImpl.signupGoogleUseCase(), viewModelCImpl.signupAppleUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.policyUseCase());

          // Needs only the singleton SharedPreferences, whose case 3 needs just the Application,
          // so building this view model never creates the client, Retrofit or any API service.
          case 8: // kr.co.eldario.topicks.viewmodels.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideSharePreferenceProvider.get());

          case 9: // kr.co.eldario.topicks.viewmodels.MypageViewModel 
          return (T) new MypageViewModel(viewModelCImpl.userMeUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.nicknameUpdateUseCase(), viewModelCImpl.userImageUpdateUseCase(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Takes a single community use case and touches neither the shared preferences nor the
          // analytics provider.
          case 10: // kr.co.eldario.topicks.viewmodels.NoticeViewModel 
          return (T) new NoticeViewModel(viewModelCImpl.boardDetailUseCase());

          // Combines ranking, vote and app repositories; the deadline use case is the only
          // argument whose repository is built from SharedPreferences rather than from Retrofit.
          case 11: // kr.co.eldario.topicks.viewmodels.RankingViewModel 
          return (T) new RankingViewModel(viewModelCImpl.rankingHomeTopInfoUseCase(), viewModelCImpl.rankingListUseCase(), viewModelCImpl.rankingSearchUseCase(), viewModelCImpl.rankingDeadlineTimeUseCase(), viewModelCImpl.rankingDetailUseCase(), viewModelCImpl.userVoteUseCase(), viewModelCImpl.rankingJoinVoteUseCase(), viewModelCImpl.rankingJoinEmptyVoteUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.rankingVoteUserListUseCase(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Six reward use cases plus the shared preferences and the analytics use case, eight
          // arguments in all.
          case 12: // kr.co.eldario.topicks.viewmodels.RewardViewModel 
          return (T) new RewardViewModel(viewModelCImpl.rewardMetaUseCase(), viewModelCImpl.rewardMezzoVodUseCase(), viewModelCImpl.rewardMezzoBannerUseCase(), viewModelCImpl.rewardAdpopcornVodUseCase(), viewModelCImpl.rewardAdpopcornBannerUseCase(), viewModelCImpl.rewardTnkVodUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Gets a new DeleteUserUseCase over the account repository and the shared preferences.
          case 13: // kr.co.eldario.topicks.viewmodels.SignOutViewModel 
          return (T) new SignOutViewModel(viewModelCImpl.deleteUserUseCase(), singletonCImpl.provideSharePreferenceProvider.get());

          // Pulls two use cases each from the ranking, funding and vote repositories, then the
          // shared preferences and analytics objects.
          case 14: // kr.co.eldario.topicks.viewmodels.VoteViewModel 
          return (T) new VoteViewModel(viewModelCImpl.rankingVoteUserListUseCase(), viewModelCImpl.fundingOngoingVoteListUseCase(), viewModelCImpl.voteHistoryUseCase(), viewModelCImpl.userVoteMetaUseCase(), viewModelCImpl.fundingOngoingVoteMeUseCase(), viewModelCImpl.rankingVoteMeUseCase(), singletonCImpl.provideSharePreferenceProvider.get(), viewModelCImpl.provideAnalyticsViewLogUseCaseProvider.get());

          // Guards against an id outside 0 to 14; none of the ids assigned in initialize leads
          // here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for one activity; it builds the view-model factory for its screen and hands out
  // builders for fragments and views attached to it.
  private static final class ActivityCImpl extends TopickApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on each call, pairing a fresh key map with a new ViewModelCBuilder;
     * each build() of that builder yields a separate ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Marks which view-model classes this component can supply; the Boolean values come from each
     * view model's KeyModule, and the fourteen names must match those in
     * ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(14).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_AppInfoViewModel, AppInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_CommunityViewModel, CommunityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_FundingViewModel, FundingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_FundingWriteViewModel, FundingWriteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_IntroViewModel, IntroViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_MypageViewModel, MypageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_NoticeViewModel, NoticeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_RankingViewModel, RankingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_RewardViewModel, RewardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_SignOutViewModel, SignOutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.kr_co_eldario_topicks_viewmodels_VoteViewModel, VoteViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on each call, given only the retained and singleton components, never
     * this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes activityCImpl, which is this, so each fragment component built from it shares this
     * activity as its ancestor.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built through this builder attach to this activity with no fragment in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The activity receives no fields from this component, so this method and each inject method
     * after it have empty bodies.
     */
    @Override
    public void injectAppInfoActivity(AppInfoActivity appInfoActivity) {
    }

    @Override
    public void injectCommunityDetailActivity(CommunityDetailActivity communityDetailActivity) {
    }

    @Override
    public void injectCommunitySearchActivity(CommunitySearchActivity communityActivity) {
    }

    @Override
    public void injectCommunityWriteActivity(CommunityWriteActivity communityWriteActivity) {
    }

    @Override
    public void injectFundingDetailActivity(FundingDetailActivity fundingDetailActivity) {
    }

    @Override
    public void injectFundingSearchActivity(FundingSearchActivity fundingActivity) {
    }

    @Override
    public void injectFundingWaitDetailActivity(FundingWaitDetailActivity fundingWaitDetailActivity) {
    }

    @Override
    public void injectFundingWriteActivity(FundingWriteActivity fundingWriteActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMezzoVodActivity(MezzoVodActivity mezzoVodActivity) {
    }

    @Override
    public void injectMypageActivity(MypageActivity mypageActivity) {
    }

    @Override
    public void injectNoticeDetailActivity(NoticeDetailActivity noticeDetailActivity) {
    }

    @Override
    public void injectRankingDetailActivity(RankingDetailActivity rankingDetailActivity) {
    }

    @Override
    public void injectRankingHistoryDetailView(RankingHistoryDetailView rankingHistoryDetailView) {
    }

    @Override
    public void injectRankingSearchActivity(RankingSearchActivity rankingActivity) {
    }

    @Override
    public void injectReplyListActivity(ReplyListActivity replyListActivity) {
    }

    @Override
    public void injectSignOutActivity(SignOutActivity signOutActivity) {
    }

    @Override
    public void injectUserUpdateActivity(UserUpdateActivity userUpdateActivity) {
    }

    @Override
    public void injectVoteHistoryActivity(VoteHistoryActivity voteHistoryActivity) {
    }

    @Override
    public void injectVoteuserListActivity(VoteuserListActivity voteuserListActivity) {
    }

    /**
     * The same class-name constants as the copy in ViewModelCImpl; the two copies must agree,
     * because the key map and the provider map are matched by these strings.
     */
    private static final class LazyClassKeyProvider {
      static String kr_co_eldario_topicks_viewmodels_HomeViewModel = "kr.co.eldario.topicks.viewmodels.HomeViewModel";

      static String kr_co_eldario_topicks_viewmodels_RankingViewModel = "kr.co.eldario.topicks.viewmodels.RankingViewModel";

      static String kr_co_eldario_topicks_viewmodels_VoteViewModel = "kr.co.eldario.topicks.viewmodels.VoteViewModel";

      static String kr_co_eldario_topicks_viewmodels_FundingWriteViewModel = "kr.co.eldario.topicks.viewmodels.FundingWriteViewModel";

      static String kr_co_eldario_topicks_viewmodels_IntroViewModel = "kr.co.eldario.topicks.viewmodels.IntroViewModel";

      static String kr_co_eldario_topicks_viewmodels_SignOutViewModel = "kr.co.eldario.topicks.viewmodels.SignOutViewModel";

      static String kr_co_eldario_topicks_viewmodels_RewardViewModel = "kr.co.eldario.topicks.viewmodels.RewardViewModel";

      static String kr_co_eldario_topicks_viewmodels_FundingViewModel = "kr.co.eldario.topicks.viewmodels.FundingViewModel";

      static String kr_co_eldario_topicks_viewmodels_MypageViewModel = "kr.co.eldario.topicks.viewmodels.MypageViewModel";

      static String kr_co_eldario_topicks_viewmodels_MainViewModel = "kr.co.eldario.topicks.viewmodels.MainViewModel";

      static String kr_co_eldario_topicks_viewmodels_CommunityViewModel = "kr.co.eldario.topicks.viewmodels.CommunityViewModel";

      static String kr_co_eldario_topicks_viewmodels_AppInfoViewModel = "kr.co.eldario.topicks.viewmodels.AppInfoViewModel";

      static String kr_co_eldario_topicks_viewmodels_NoticeViewModel = "kr.co.eldario.topicks.viewmodels.NoticeViewModel";

      static String kr_co_eldario_topicks_viewmodels_LoginViewModel = "kr.co.eldario.topicks.viewmodels.LoginViewModel";

      IntroViewModel introViewModel;

      AppInfoViewModel appInfoViewModel;

      LoginViewModel loginViewModel;

      CommunityViewModel communityViewModel;

      VoteViewModel voteViewModel;

      RewardViewModel rewardViewModel;

      FundingViewModel fundingViewModel;

      MypageViewModel mypageViewModel;

      FundingWriteViewModel fundingWriteViewModel;

      RankingViewModel rankingViewModel;

      SignOutViewModel signOutViewModel;

      NoticeViewModel noticeViewModel;

      HomeViewModel homeViewModel;

      MainViewModel mainViewModel;
    }
  }

  // Component shared by the activity components built from it and by the view-model components
  // they request; it caches one ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends TopickApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized through DoubleCheck, so every caller of getActivityRetainedLifecycle() on this
     * component gets the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Only sets up the provider; the lifecycle object is created on the first
     * getActivityRetainedLifecycle() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity component built here points back to this retained component, so activities and
     * their view models reach the same retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the library factory, and later calls return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A switching provider with a single valid id, 0, used to build the lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // DoubleCheck guarantees this branch runs at most once per retained component.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Throws AssertionError for any id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for a service; it builds what FirebaseMessagingService needs from the singleton's
  // account repository.
  private static final class ServiceCImpl extends TopickApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Builds a new FcmTokenInsertUseCase on each call, over an account repository whose
     * AccountService is cached in the singleton.
     */
    private FcmTokenInsertUseCase fcmTokenInsertUseCase() {
      return new FcmTokenInsertUseCase(singletonCImpl.accountRepository());
    }

    /**
     * Public entry point required by the service component type; it forwards to the private helper
     * that does the assignment.
     */
    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService) {
      injectFirebaseMessagingService2(firebaseMessagingService);
    }

    /**
     * Sets the use case through the members injector and returns the same instance; nothing else
     * on the service is filled in here.
     */
    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      FirebaseMessagingService_MembersInjector.injectFcmTokenInsertUseCase(instance, fcmTokenInsertUseCase());
      return instance;
    }
  }

  // Root component: it owns the ten cached singleton objects and the repository accessors that the
  // view-model and service components call.
  private static final class SingletonCImpl extends TopickApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the OkHttp client, AppRepository and every view model that takes it; built once
     * from the Application on first request.
     */
    private Provider<SharedPreferences> provideSharePreferenceProvider;

    /**
     * Built once, with the shared preferences as its only input, so the first request for it
     * forces the preferences to exist first.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The single Retrofit from which all seven API services are made; its first get() chains to
     * the OkHttpClient and then to SharedPreferences.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Holds the AccountService built from Retrofit; the six fields below hold the other API
     * services in the same way, each cached after first use.
     */
    private Provider<AccountService> provideAccountRepositoryProvider;

    private Provider<CommunityService> provideCommunityRepositoryProvider;

    private Provider<FundingService> provideFundingRepositoryProvider;

    private Provider<VoteService> provideVoteRepositoryProvider;

    private Provider<RankingService> provideRankingRepositoryProvider;

    private Provider<EtcService> provideEtcRepositoryProvider;

    private Provider<RewardService> provideRewardRepositoryProvider;

    /**
     * Keeps the module for case 3 of SwitchingProvider and creates the providers; no storage or
     * network object is built during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Each repository accessor calls its module factory again on every call and passes the cached
     * API service, so nothing here caches the repository itself.
     */
    private AccountRepository accountRepository() {
      return RepositoryModule_ProvideAccountRepositoryFactory.provideAccountRepository(provideAccountRepositoryProvider.get());
    }

    private CommunityRepository communityRepository() {
      return RepositoryModule_ProvideCommunityRepositoryFactory.provideCommunityRepository(provideCommunityRepositoryProvider.get());
    }

    private FundingRepository fundingRepository() {
      return RepositoryModule_ProvideFundingRepositoryFactory.provideFundingRepository(provideFundingRepositoryProvider.get());
    }

    private VoteRepository voteRepository() {
      return RepositoryModule_ProvideVoteRepositoryFactory.provideVoteRepository(provideVoteRepositoryProvider.get());
    }

    private RankingRepository rankingRepository() {
      return RepositoryModule_ProvideRankingRepositoryFactory.provideRankingRepository(provideRankingRepositoryProvider.get());
    }

    private EtcRepository etcRepository() {
      return RepositoryModule_ProvideEtcRepositoryFactory.provideEtcRepository(provideEtcRepositoryProvider.get());
    }

    /**
     * Unlike the other accessors, AppRepository is derived from the shared preferences instead of
     * a Retrofit service, so using it never builds the network stack.
     */
    private AppRepository appRepository() {
      return RepositoryModule_ProvideAppRepositoryFactory.provideAppRepository(provideSharePreferenceProvider.get());
    }

    private RewardRepository rewardRepository() {
      return RepositoryModule_ProvideRewardRepositoryFactory.provideRewardRepository(provideRewardRepositoryProvider.get());
    }

    /**
     * Assignment order does not matter here, because each provider resolves its dependencies only
     * when get() runs, after initialize has finished.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Every singleton provider is wrapped in DoubleCheck, so each of the ten objects is built at
      // most once per SingletonCImpl, even when first requested from several threads.
      this.provideSharePreferenceProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 0));
      this.provideCommunityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommunityService>(singletonCImpl, 4));
      this.provideFundingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FundingService>(singletonCImpl, 5));
      this.provideVoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VoteService>(singletonCImpl, 6));
      this.provideRankingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RankingService>(singletonCImpl, 7));
      this.provideEtcRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EtcService>(singletonCImpl, 8));
      this.provideRewardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RewardService>(singletonCImpl, 9));
    }

    /**
     * Returns an empty set, so this component contributes no values for the fragment context
     * setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder on each call; every retained component built from it shares this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get their own builder off the root, apart from the activity branch.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The application object receives no fields from this component, so the body is empty.
     */
    @Override
    public void injectTopickApplication(TopickApplication topickApplication) {
    }

    /**
     * Builds the ten singleton bindings by id; the ids carry no order of their own and only need
     * to match those passed in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace of a first request for the account service. DoubleCheck calls case 0, which
        // asks for Retrofit (case 1). That asks for OkHttpClient (case 2), which asks for
        // SharedPreferences (case 3), which asks the module for the Application. Each result is
        // then cached, so a later request for another service runs only its own case plus a cached
        // Retrofit lookup.
        switch (id) {
          case 0: // kr.co.eldario.data.api.AccountService 
          return (T) NetworkModule_ProvideAccountRepositoryFactory.provideAccountRepository(singletonCImpl.provideRetrofitProvider.get());

          // Retrofit takes only the cached OkHttpClient, so it is built after the client and the
          // preferences.
          case 1: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          // The client's only input is the shared preferences.
          case 2: // okhttp3.OkHttpClient 
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideSharePreferenceProvider.get());

          // Bottom of the chain: it needs only the Application held by applicationContextModule,
          // so it can be built without any network object.
          case 3: // kr.co.eldario.data.local.SharedPreferences 
          return (T) LocalDataModule_ProvideSharePreferenceFactory.provideSharePreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Cases 4 to 9 mirror case 0, each producing a different API service from the same
          // cached Retrofit.
          case 4: // kr.co.eldario.data.api.CommunityService 
          return (T) NetworkModule_ProvideCommunityRepositoryFactory.provideCommunityRepository(singletonCImpl.provideRetrofitProvider.get());

          case 5: // kr.co.eldario.data.api.FundingService 
          return (T) NetworkModule_ProvideFundingRepositoryFactory.provideFundingRepository(singletonCImpl.provideRetrofitProvider.get());

          case 6: // kr.co.eldario.data.api.VoteService 
          return (T) NetworkModule_ProvideVoteRepositoryFactory.provideVoteRepository(singletonCImpl.provideRetrofitProvider.get());

          case 7: // kr.co.eldario.data.api.RankingService 
          return (T) NetworkModule_ProvideRankingRepositoryFactory.provideRankingRepository(singletonCImpl.provideRetrofitProvider.get());

          case 8: // kr.co.eldario.data.api.EtcService 
          return (T) NetworkModule_ProvideEtcRepositoryFactory.provideEtcRepository(singletonCImpl.provideRetrofitProvider.get());

          case 9: // kr.co.eldario.data.api.RewardService 
          return (T) NetworkModule_ProvideRewardRepositoryFactory.provideRewardRepository(singletonCImpl.provideRetrofitProvider.get());

          // Throws AssertionError for any id outside 0 to 9; none of the ids set in initialize
          // leads here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
