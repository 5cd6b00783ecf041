/*
 * Fills in the dependencies of a high-notification settings activity from an application
 * component. inject hands the instance to dispatch, whose matching case first runs the component's
 * tracked injection and then sets the activity's viewModel from a provided factory.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.settings.HighNotificationSettingActivity;
import com.google.gson.Gson;

public final class HighNotificationSettingActivityInjector implements Injector {

  public final AppComponent component;

  /**
   * The activity argument is not kept; only the component is stored and used for every injection.
   */
  public HighNotificationSettingActivityInjector(AppComponent component, HighNotificationSettingActivity highNotificationSettingActivity) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    dispatch(255405, instance);
  }
  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }

  /**
   * Runs the operation selected by the given code.
   */
  private Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x119c49ba ^ Constants.value())) {
      case 466: {
        // An instance of any other type throws ClassCastException here.
        HighNotificationSettingActivity activity = (HighNotificationSettingActivity) args[0];
        AppComponent.injectTracked(this.component, activity);
        activity.viewModel = AppComponent.provideSharerViewModelFactory(this.component);
        return null;
      }
      default:
        return null;
    }
  }
}
