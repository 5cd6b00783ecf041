/*
 * Wraps one NativeLoader.load call, with the loader, context, name and path fixed at construction,
 * so it can run as a Runnable. run passes a key to dispatch, which picks the case by reducing that
 * key modulo a runtime value.
 */
package app.ui;

import android.content.Context;

public class LoadTask implements Runnable {
	
	public final NativeLoader loader;
	public final Context context;
	public final String name;
	public final String path;
	
	public LoadTask(NativeLoader loader, Context context, String name, String path) {
		this.loader = loader;
		this.context = context;
		this.name = name;
		this.path = path;
	}
	
	private Object dispatch(int k, Object... p) {
		Object r = null;
		switch (k % (0x119c49ba ^ Constants.get())) {
		case 3141:
			try {
				NativeLoader.load(loader, context, name, path);
			} catch (UnsatisfiedLinkError e) {
				throw null;
			} catch (LoadException e) {
				throw null;
			}
			break;
		}
		return r;
	}
	@Override
	public void run() {
		dispatch(383389);
	}
	public Object invoke(int k, Object... p) {
		return dispatch(k, p);
	}
}
