package com.fendaria.follow.database.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ui.AppComponent;
import app.ui.KeyValuePair;

import com.fendaria.follow.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The started program's key-value store (its database and cipher on the test device): write, read, overwrite, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class KeyValueStoreTest {
    @Test
    public void writesAndReadsValuesByKey() {
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        KeyValueStore store = (KeyValueStore) component.preferenceStore.get();
        store.put(new KeyValuePair("alpha", "1"));
        store.put(new KeyValuePair("beta", "2"));
        assertEquals("1", ((KeyValuePair) store.get("alpha")).getValue());
        assertEquals("2", ((KeyValuePair) store.get("beta")).getValue());
        store.putAll(new KeyValuePair("alpha", "3"));
        assertEquals("3", ((KeyValuePair) store.get("alpha")).getValue());
        store.delete("beta");
        assertNull(store.get("beta"));
        assertNull(store.get("gamma"));
        store.delete("alpha");
    }
}
