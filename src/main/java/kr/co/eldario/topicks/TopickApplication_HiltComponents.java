/*
 * Assembles the dependency-injection graph as a tree of Dagger components rooted at SingletonC,
 * which holds the app-wide data, network and repository bindings. Each builder module makes one
 * subcomponent a child of whichever component installs it, and binds that child's Builder to the
 * matching Hilt builder type. Hilt's component managers then fetch those builders through the
 * entry-point interfaces that each parent implements. The tree runs from singleton to
 * activity-retained and service, from activity-retained to activity and ViewModel, from activity
 * to fragment and view, and from fragment to view-with-fragment. A child can only be built from a
 * live parent, and it sees every ancestor's bindings but none of its siblings'.
 */
package kr.co.eldario.topicks;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import kr.co.eldario.di.LocalDataModule;
import kr.co.eldario.di.NetworkModule;
import kr.co.eldario.di.RepositoryModule;
import kr.co.eldario.di.UseCaseModule;
import kr.co.eldario.topicks.presentation.MainActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.account.LoginActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.appinfo.AppInfoActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.community.CommunityFragment_GeneratedInjector;
import kr.co.eldario.topicks.presentation.communitydetail.CommunityDetailActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.communitysearch.CommunitySearchActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.communitywrite.CommunityWriteActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.funding.FundingFragment_GeneratedInjector;
import kr.co.eldario.topicks.presentation.fundingdetail.FundingDetailActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.fundingsearch.FundingSearchActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.fundingwaitdetail.FundingWaitDetailActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.fundingwrite.FundingWriteActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.home.HomeFragment_GeneratedInjector;
import kr.co.eldario.topicks.presentation.intro.IntroActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.mypage.MypageActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.noticedetail.NoticeDetailActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.ranking.RankingFragment_GeneratedInjector;
import kr.co.eldario.topicks.presentation.rankingdetail.RankingDetailActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.rankinghistorydetail.RankingHistoryDetailView_GeneratedInjector;
import kr.co.eldario.topicks.presentation.rankingsearch.RankingSearchActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.replylist.ReplyListActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.reward.MezzoVodActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.reward.RewardFragment_GeneratedInjector;
import kr.co.eldario.topicks.presentation.signout.SignOutActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.userupdate.UserUpdateActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.votehistory.VoteHistoryActivity_GeneratedInjector;
import kr.co.eldario.topicks.presentation.voteuserlist.VoteuserListActivity_GeneratedInjector;
import kr.co.eldario.topicks.services.FirebaseMessagingService_GeneratedInjector;
import kr.co.eldario.topicks.viewmodels.AppInfoViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.CommunityViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.FundingViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.FundingWriteViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.HomeViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.IntroViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.LoginViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.MainViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.MypageViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.NoticeViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.RankingViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.RewardViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.SignOutViewModel_HiltModules;
import kr.co.eldario.topicks.viewmodels.VoteViewModel_HiltModules;

/**
 * Hilt component hierarchy of the application: singleton root, its subcomponents
 * and the modules that bind each subcomponent's builder.
 */
public final class TopickApplication_HiltComponents {
  /**
   * Private so the class is never instantiated and serves only as a namespace for the nested
   * components and modules.
   */
  private TopickApplication_HiltComponents() {}

  /**
   * Installed in FragmentC, so every view-with-fragment component has a fragment component as its
   * parent and can use fragment-level bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Lets code that asks for Hilt's generic ViewWithFragmentComponentBuilder receive this
     * subcomponent's builder without knowing the concrete type; every builder module below repeats
     * this pattern.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces, so it adds no bindings of its own and only inherits
   * those of the fragment, activity, retained and singleton components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty because its methods come from the Hilt builder interface it extends; each build from
     * it yields a new component instance.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which places each fragment component under the activity component of
   * its hosting activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    /**
     * Bound as FragmentComponentBuilder so the fragment component manager can create a FragmentC
     * per fragment through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Injects the five fragments named by its injector interfaces and exposes the default ViewModel
   * factory for fragments. Through the view-with-fragment builder entry point, it lets views
   * attached to a fragment build their component from it. A fragment whose injector is not listed
   * here cannot be injected through this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, CommunityFragment_GeneratedInjector, FundingFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, RankingFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so views that are not tied to a fragment get the activity component as
   * their parent.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract static class ViewCBuilderModule {
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Like ViewWithFragmentC, it contributes no bindings or injectors and only exposes what it
   * inherits from the activity chain.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the UseCaseModule bindings, so use cases are reachable only from ViewModels, not from
   * activities or fragments, which sit in a sibling branch. Use cases can still depend on
   * repositories because SingletonC is an ancestor. Each BindsModule binds one ViewModel into the
   * map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint when it creates a
   * ViewModel by class.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AppInfoViewModel_HiltModules.BindsModule.class,
          CommunityViewModel_HiltModules.BindsModule.class,
          FundingViewModel_HiltModules.BindsModule.class,
          FundingWriteViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MypageViewModel_HiltModules.BindsModule.class,
          NoticeViewModel_HiltModules.BindsModule.class,
          RankingViewModel_HiltModules.BindsModule.class,
          RewardViewModel_HiltModules.BindsModule.class,
          SignOutViewModel_HiltModules.BindsModule.class,
          UseCaseModule.class,
          VoteViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so every ViewModel component is a child of the retained
   * component and shares its scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    /**
     * Bound as ViewModelComponentBuilder, which the ViewModel factory uses to create a fresh
     * ViewModelC for each ViewModel it builds.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Injects the activities named by its injector interfaces, including RankingHistoryDetailView,
   * which therefore receives activity-level rather than view-level bindings. It installs the
   * fragment and view builder modules and exposes those builders through its two builder entry
   * points. Its ActivityCreatorEntryPoint lets the ViewModel factory reach the key set and
   * ViewModel builder bound in ActivityRetainedC. A newly injected activity needs its injector
   * added to this list.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      AppInfoActivity_GeneratedInjector, CommunityDetailActivity_GeneratedInjector,
      CommunitySearchActivity_GeneratedInjector, CommunityWriteActivity_GeneratedInjector,
      FundingDetailActivity_GeneratedInjector, FundingSearchActivity_GeneratedInjector,
      FundingWaitDetailActivity_GeneratedInjector, FundingWriteActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector, MypageActivity_GeneratedInjector,
      NoticeDetailActivity_GeneratedInjector, RankingDetailActivity_GeneratedInjector,
      RankingHistoryDetailView_GeneratedInjector, RankingSearchActivity_GeneratedInjector,
      ReplyListActivity_GeneratedInjector, MezzoVodActivity_GeneratedInjector,
      SignOutActivity_GeneratedInjector, UserUpdateActivity_GeneratedInjector,
      VoteHistoryActivity_GeneratedInjector, VoteuserListActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each activity component hangs under a retained component
   * that outlives it across configuration changes.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes the retained component a direct child of the
   * application-wide root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    @Binds
    abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Bindings with the ActivityRetainedScoped scope are created once per instance of this
   * component. Each KeyModule adds one ViewModel's key to the set that tells the factory which
   * ViewModels Hilt creates. A new ViewModel must therefore appear both here and as a BindsModule
   * in ViewModelC. The lifecycle and saved-state modules supply bindings that the ViewModel
   * components below inherit.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          AppInfoViewModel_HiltModules.KeyModule.class,
          CommunityViewModel_HiltModules.KeyModule.class,
          FundingViewModel_HiltModules.KeyModule.class,
          FundingWriteViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MypageViewModel_HiltModules.KeyModule.class,
          NoticeViewModel_HiltModules.KeyModule.class,
          RankingViewModel_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          SignOutViewModel_HiltModules.KeyModule.class,
          VoteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects only the class behind FirebaseMessagingService_GeneratedInjector and has no modules,
   * so that service sees just the singleton-level bindings of its direct parent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FirebaseMessagingService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC; the service component manager obtains this builder through
   * SingletonC's ServiceComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the tree, with one instance for the application, holding the application context plus
   * the local data, network and repository bindings. Singleton-scoped bindings are created once
   * here and shared by every descendant. It injects the application class through
   * TopickApplication_GeneratedInjector and exposes the retained and service builders that start
   * each branch of the tree.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalDataModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, TopickApplication_GeneratedInjector {
  }
}
