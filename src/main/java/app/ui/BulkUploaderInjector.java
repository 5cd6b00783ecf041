/*
 * Fills the dependencies of a BulkUploaderService from the application component. injectMembers
 * hands the instance to dispatchImpl, whose matching case does the work. That case gets a
 * ThreadPools object through the component's executors provider and the bulk-data helper from the
 * component, then sets both on the service through the members injector.
 */
package app.ui;

import com.fendaria.follow.presentation.utils.bulkdata.BulkUploaderService;
import com.fendaria.follow.presentation.utils.bulkdata.BulkUploaderService_MembersInjector;

public final class BulkUploaderInjector implements MemberInjector {

    public final AppComponent appComponent;

    /**
     * The service argument is not stored; only the component is kept, and it is read again on
     * every injection.
     */
    public BulkUploaderInjector(AppComponent appComponent, BulkUploaderService service) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectMembers(Object bulkUploaderInstance) {
        Object[] objArr = {bulkUploaderInstance};
        // The instance travels as args[0]; the fixed selector only reaches the injecting case when
        // its remainder below matches 466.
        dispatchImpl(207874, objArr);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    private Object dispatchImpl(int selector, Object... args) {
        // The case is the selector's remainder modulo a constant XORed with Constants.next(). Any
        // remainder without a case returns null and injects nothing.
        switch (selector % (0x119c49ba ^ Constants.next())) {
            case 466:
                // The cast requires a BulkUploaderService; any other object throws
                // ClassCastException before anything is injected.
                BulkUploaderService bulkUploaderService = (BulkUploaderService) args[0];
                BulkUploaderService_MembersInjector.injectAppExecutors(bulkUploaderService,
                        (ThreadPools) AppComponent.appExecutorsProvider(this.appComponent).get());
                BulkUploaderService_MembersInjector.injectBulkDataUtil(bulkUploaderService,
                        AppComponent.getBulkDataUtil(this.appComponent));
                return null;
            default:
                return null;
        }
    }
}
