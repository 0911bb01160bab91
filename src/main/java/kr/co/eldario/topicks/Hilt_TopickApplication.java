/*
 * Hilt's application base: a component manager builds the singleton component from a supplier, and
 * onCreate injects the application's members into itself before the rest of startup runs.
 */
package kr.co.eldario.topicks;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link TopickApplication}: holds the singleton component, which the activities,
 * fragments and the service reach through it. The component is built on first use.
 */
public abstract class Hilt_TopickApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier passes this application to ApplicationContextModule, so bindings of the
   * application context resolve to this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTopickApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TopickApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so a subclass that calls super first already finds
    // its injected fields set.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns any later call into a no-op, so the application is injected only once.
    if (!injected) {
      injected = true;
      ((TopickApplication_GeneratedInjector) generatedComponent()).injectTopickApplication(UnsafeCasts.<TopickApplication>unsafeCast(this));
    }
  }
}
