package app.ui;

import com.fendaria.follow.presentation.detail.SharerDetailActivity;

public final class SharerDetailActivityInjectorFactory implements PresenterFactory {
    public final AppComponent component;

    private Object dispatch(int code, Object... args) {
        switch(code % (Constants.value() ^ 0x119c49ba)) {
            case 420:
                SharerDetailActivity activity = (SharerDetailActivity)args[0];
                if(activity == null) {
                    throw new NullPointerException();
                } else {
                    return new SharerDetailActivityInjector(component, activity);
                }
        }
        return null;
    }

    @Override
    public Injector createPresenter(Object target) {
       return (Injector) dispatch(315853, new Object[]{target});
    }

    public SharerDetailActivityInjectorFactory(AppComponent component, SplashScreenProvider provider) {
        this.component = component;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
