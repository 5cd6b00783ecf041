/*
 * Wraps an original continuation as a coroutine and hands results back to it, through intercept in
 * a or by resumeWith directly in e, each wrapping the raw value with CacheWriter.wrapResult first.
 * As a stack frame it exposes the wrapped continuation as caller when that continuation is itself
 * a frame. dispatch maps numeric ids onto these members.
 */
package app.ui;

/* 协程包装类：完成或恢复时把结果交回原始延续 */
public class ContinuationWrapper<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
  /* 原始延续对象（包装核心） */
  public final Continuation<T> continuation;

  /**
   * 构造方法：绑定父上下文和原始延续
   */
  public ContinuationWrapper(
      CoroutineContext context,
      Continuation<? super T> cont
  ) {
    super(context, true, true);
    // Unchecked cast that narrows the wildcard to T so the field can be resumed with this
    // coroutine's result type.
    continuation = (Continuation<T>) cont;
  }

  /* 经拦截器以可取消方式恢复原始延续 */
  @Override
  public void a(Object o) {
    CoroutineIntrinsics.resumeIntercepted(CoroutineBuilders.intercept(this.continuation), CacheWriter.wrapResult(o, this.continuation), null, 0x2);
  }

  /* 直接恢复原始延续 */
  @Override
  public void e(Object o) {
    Continuation<T> continuation = this.continuation;
    continuation.resumeWith(CacheWriter.wrapResult(o, continuation));
  }

  /* 始终返回true */
  @Override
  public final boolean g() {
    return true;
  }

  /**
   * 获取调用者堆栈帧：原始延续本身是堆栈帧时返回它，否则返回null
   */
  @Override
  public final CoroutineStackFrame getCallerFrame() {
    Continuation continuation = this.continuation;
    if (continuation instanceof CoroutineStackFrame) {
      return (CoroutineStackFrame) continuation;
    } else {
      return null;
    }
  }

  /* 获取堆栈跟踪元素：返回null */
  @Override
  public final StackTraceElement getStackTraceElement() {
    return null;
  }

  /* 按方法编号分派，未知编号交给父类 */
  @Override
  public Object dispatch(final int value, final Object... array) {
    final int id = value % (Constants.value() ^ 0x119C49BA);
    switch (id) {
      case 3:
        this.a(array[0]);
        return null;
      case 19:
        return this.g();
      case 25:
        this.e(array[0]);
        return null;
      case 1235:
        return this.getCallerFrame();
      case 1737:
        return null;
      default:
        // The reduced id, not the raw value, is forwarded to the superclass.
        return super.dispatch(id, array);
    }
  }
}
