/*
 * A Callable that loads a style from fixed inputs. call and load both go through dispatchInternal:
 * one case passes id, context, request and style to StyleParser.parse, and another calls load,
 * which re-enters the switch and casts its result to LoadedStyle. All four inputs are final, so
 * repeated calls use the same values, and the checked exceptions of parsing pass out unchanged.
 */
package app.ui;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.xmlpull.v1.XmlPullParserException;

public class ResourceLoader implements Callable {
    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) throws IOException, ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, XmlPullParserException {
        Object result = null;
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 1:
                // The arguments are passed in the same order as the constructor's parameters.
                result = StyleParser.parse(id, context, request, style);
                break;
            case 720:
                result = load();
                break;
            default:
                break;
        }
        return result;
    }

    public final String id;

    public final Context context;

    public final CacheRequest request;

    public final int style;

    @Override
    public Object call() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            XmlPullParserException {
        return dispatchInternal(203807);
    }

    public Object dispatch(int selector, Object... args) throws IOException, ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, XmlPullParserException {
        return dispatchInternal(selector, args);
    }

    public ResourceLoader(final String id, final Context context, final CacheRequest request, final int style) {
        this.id = id;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    public LoadedStyle load() throws IOException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, XmlPullParserException {
        // The cast requires the case that is reached to return a LoadedStyle or null; unmatched
        // selectors yield null.
        return ((LoadedStyle) dispatchInternal(237656));
    }
}
