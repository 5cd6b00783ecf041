package app.ui;

import android.content.Context;

import com.fendaria.follow.presentation.utils.bulkdata.BulkDataUtil;

import ixsalor.StatusHelper;

/** The quick-glance controller the screens are given; ixsalor's StatusHelper does the work. */
public final class IxsaLorController extends StatusHelper {
    public IxsaLorController(Context context, PreferenceStore2<String, KeyValuePair> store, BulkDataUtil bulkData,
            SubscriptionHub sessionSource) {
        super(context, store, bulkData, sessionSource);
    }
}
