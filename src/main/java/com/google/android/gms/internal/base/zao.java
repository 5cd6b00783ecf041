/*
 * Creates ExecutorService instances for the zam interface. Each public method boxes its arguments
 * and routes them through dispatchInternal, where zaa and zab both end in zac, which builds the
 * pool. A service is returned only when the id reduces to one of the three case numbers; any other
 * id yields null.
 */
package com.google.android.gms.internal.base;

import app.ui.Constants;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class zao implements zam {
	
	// Picks the method body by the reduced id.
	private Object dispatchInternal(int id, Object... args) {
		// Arguments that are only unboxed are never used, but a null or non-Integer value there
		// still throws.
		switch (id % (0x119c49ba ^ Constants.key())) {
			case 3856: {
				java.util.concurrent.ThreadFactory threadFactory = ((java.util.concurrent.ThreadFactory) args[0]);
				((Integer) args[1]).intValue();
				ExecutorService service = this.zac(1, threadFactory, 1);
				return service;
			}
			case 3863: {
				((Integer) args[0]).intValue();
				((Integer) args[1]).intValue();
				ExecutorService service = this
						.zac(4, java.util.concurrent.Executors.defaultThreadFactory(), 2);
				return service;
			}
			case 3871: {
				int n = ((int) args[0]);
				java.util.concurrent.ThreadFactory threadFactory = ((java.util.concurrent.ThreadFactory) args[1]);
				((Integer) args[2]).intValue();
				// Core and maximum size are both n, so extra tasks wait in the unbounded queue.
				// Because core timeout is allowed, idle threads end after 60 seconds. The
				// unconfigurable wrapper stops callers from resizing the pool.
				java.util.concurrent.ThreadPoolExecutor threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(n,
						n, 60L, java.util.concurrent.TimeUnit.SECONDS,
						new java.util.concurrent.LinkedBlockingQueue(), threadFactory);
				threadPoolExecutor.allowCoreThreadTimeOut(true);
				ExecutorService service = java.util.concurrent.Executors
						.unconfigurableExecutorService(threadPoolExecutor);
				return service;
			}
		}
		return null;
	}

	@Override
	public final ExecutorService zaa(ThreadFactory threadFactory, int i) {
		return (ExecutorService) dispatchInternal(51387, threadFactory, i);
	}

	@Override
	public final ExecutorService zab(int i, int i1) {
		return (ExecutorService) dispatchInternal(237197, i, i1);
	}

	@Override
	public final ExecutorService zac(int i, ThreadFactory threadFactory, int i2) {
		return (ExecutorService) dispatchInternal(189674, i, threadFactory, i2);
	}

	public zao() {
	}

	public zao(zan ignored) {
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchInternal(id, args);
	}
}
