/*
 * Continuation wrapper that resumes its inner continuation c while a thread-context value is
 * installed. It can also hold one saved context and value pair to restore later. On resume it
 * first restores any saved pair, then installs the context's value through _u1ad8u1ac1u866.b and
 * resumes c. Afterwards it undoes the installation, unless a coroutine found for the continuation
 * held no saved pair.
 */
package app.ui;

public final class ThreadContextCoroutine<T> extends _u1addu1adcu866<T> {
  public u865u864u866 pendingContext;
  public Object pendingValue;

  public ThreadContextCoroutine(u865u864u866 coroutineContext, u870u864u866<? super T> continuation) {
    // Adds _u1ac0u1ad1u866.ࡦ only when get returns null, so a context that already contains that
    // key is passed on unchanged.
    super(coroutineContext.get(_u1ac0u1ad1u866.ࡦ) == null ? coroutineContext.plus(_u1ac0u1ad1u866.ࡦ) : coroutineContext, continuation);
  }

  // Runs the member selected by the given code.
  private Object dispatch(int i, Object... objArr) {
    Boolean bool = null;
    int selector = i % (0x119c49ba ^ Constants.value());
    switch (selector) {
      case 25:
        Object obj = (Object) objArr[0];
        // Restores a thread context saved earlier before resuming.
        if (this.pendingContext != null) {
          _u1ad8u1ac1u866.a(this.pendingContext, this.pendingValue);
          this.pendingContext = null;
          this.pendingValue = null;
        }
        // Passes the incoming result and c to _u1acdu1ad5.a, and resumes c with what that returns.
        Object recoverResult = _u1acdu1ad5.a(obj, this.c);
        u870u864u866<T> continuation = this.c;
        u865u864u866 context = continuation.getContext();
        Object updateAndGet = _u1ad8u1ac1u866.b(context, (Object) null);
        ThreadContextCoroutine coroutine = null;
        // When b returns the marker _u1ad8u1ac1u866.a, no coroutine is looked up, and the restore
        // below runs since coroutine stays null.
        if (updateAndGet != _u1ad8u1ac1u866.a) {
          coroutine = _u1acbu866_4.a(continuation, context, updateAndGet);
        }
        try {
          this.c.resumeWith(recoverResult);
          // Restores the old value now if no coroutine was found or if releasePending cleared a
          // saved pair on it; otherwise the restore is skipped here.
          if (coroutine == null || coroutine.releasePending()) {
            _u1ad8u1ac1u866.a(context, updateAndGet);
            return null;
          }
          return null;
        } catch (Throwable th) {
          // Applies the same restore rule on failure before rethrowing the throwable.
          if (coroutine == null || coroutine.releasePending()) {
            _u1ad8u1ac1u866.a(context, updateAndGet);
          }
          throw th;
        }
      case 28:
        u865u864u866 coroutineContext = (u865u864u866) objArr[0];
        Object obj2 = (Object) objArr[1];
        // Saves the pair that the resume case restores before its next resumption; a second call
        // overwrites the first pair.
        this.pendingContext = coroutineContext;
        this.pendingValue = obj2;
        return null;
      case 29:
        // Returns false when nothing is saved. Otherwise it drops the pair and returns true, so an
        // immediate second call returns false.
        if (this.pendingContext == null) {
            bool = false;
        } else {
            this.pendingContext = null;
            this.pendingValue = null;
            bool = true;
        }
        return bool;
      default:
        // Unmatched codes go to the parent's invoke with the already reduced selector, not the
        // original code.
        return super.invoke(selector, objArr);
    }
  }

  public final void setPending(u865u864u866 coroutineContext, Object obj) {
    dispatch(220399, coroutineContext, obj);
  }

  @Override
  public void e(Object obj) {
    dispatch(220396, obj);
  }

  public final boolean releasePending() {
    return (boolean) (Boolean) dispatch(30276, new Object[0]);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
