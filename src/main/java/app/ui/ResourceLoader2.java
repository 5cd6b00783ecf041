/*
 * Wraps one style load as a Callable. The constructor captures an id, a Context, a CacheRequest
 * and a style int, and one case of invoke passes them unchanged to StyleResources.load and returns
 * its LoadedStyle. call, load and dispatch all enter invoke by selector, checked exceptions from
 * the load propagate through each of them, and selectors matching no case yield null.
 */
package app.ui;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.xmlpull.v1.XmlPullParserException;

public class ResourceLoader2 implements Callable {

    public final String id;

    public final Context context;

    public final int style;

    public final CacheRequest request;

    public ResourceLoader2(final String id,
                    final Context context,
                    final CacheRequest request,
                    final int style) {
        this.id = id;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public Object call() throws IOException, ClassNotFoundException,
        IllegalAccessException, NoSuchMethodException, XmlPullParserException {
        return invoke(242696);
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) throws IOException, ClassNotFoundException,
        IllegalAccessException, NoSuchMethodException, XmlPullParserException {
        i = i % (Config2.value() ^ 0x119c49ba);

        LoadedStyle it;
        switch (i) {
            case 1:
                it = StyleResources.load(id, context, request, style);
                break;

            // This case re-enters invoke through load with a new selector, so its result depends
            // on where that selector lands after the modulo.
            case 720:
                it = load();
                break;

            default:
                return null;
        }
        return it;
    }

    public LoadedStyle load() throws ClassNotFoundException,
        IOException, IllegalAccessException, NoSuchMethodException, XmlPullParserException {
        return (LoadedStyle) invoke(12964);
    }

    public Object dispatch(int selector, Object... args) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, XmlPullParserException
 {
        return invoke(selector, args);
    }
}
