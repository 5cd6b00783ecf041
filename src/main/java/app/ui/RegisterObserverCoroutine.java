/*
 * Suspend block that registers a lifecycle scope as an observer of its own lifecycle. create
 * builds a copy with a new completion and stores the scope argument. invoke chains create and
 * invokeSuspend. invokeSuspend runs the single step, either adding the observer or cancelling the
 * job in the scope's coroutine context. Keys that match no case go to the superclass dispatch.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1",
   f = "Lifecycle.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RegisterObserverCoroutine extends CoroutineBlock implements ForEachAction {
   // invokeSuspend accepts only label 0 and throws IllegalStateException for any other value; this
   // class never writes it.
   public int label;
   // Set by create on the new copy and read by invokeSuspend when the job must be cancelled.
   public ContextHolder scope;
   public final LifecycleCoroutineScopeImpl lifecycleScope;

   private Object handle(int mode, Object... args) {
      int key = mode % (0x119c49ba ^ Constants.value());
      Object result;
      // Unmatched keys reach super.dispatch already reduced, not as the original mode.
      switch (key) {
         case 3: {
            Object value = args[0];
            Continuation2 completion = (Continuation2) args[1];
            int seed = IntSourceC.value();
            short base = (short) (~-8392 & seed | ~seed & ~0x20c7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int ch = reader.next();
               CharMapper mapper = CharMapper.of(ch);
               int code = mapper.toCode(ch);
               // (base & base) + (base | base) is base + base; base 3 gives 6, and each code then
               // has that doubled value plus its index subtracted.
               int doubled = (base & base) + (base | base);
               codes[length] = mapper.fromCode(code - ((doubled & length) + (doubled | length)));
               length = (length & 1) + (length | 1);
            }
            // completion must be non-null before a copy is built; the failure message is produced
            // at run time.
            Preconditions2.requireStateNonNull(completion, new String(codes, 0, length));
            // The copy shares lifecycleScope but has its own label and receives value as its
            // scope; the receiver is left unchanged.
            RegisterObserverCoroutine coroutine = new RegisterObserverCoroutine(lifecycleScope, completion);
            result = coroutine;
            coroutine.scope = (ContextHolder) value;
            break;
         }
         case 5: {
            Object outcome = args[0];
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            if (label != 0) {
               int seed;
               int seed1;
               throw new IllegalStateException(ArchiveUtils.transformChars("",
                       (short) (~16557 & (seed = IntSourceB.value()) | ~seed & 0x40ad),
                       (short) (((seed1 = IntSourceB.value()) | 0x50b4) & (~seed1 | ~20660))));
            }
            Checks.throwOnFailure(outcome);
            ContextHolder contextHolder = scope;
            // Observe the lifecycle unless it is already destroyed; otherwise cancel the scope's job.
            if (lifecycleScope.getLifecycle$lifecycle_runtime_ktx_release().getCurrentState()
                    .compareTo(LifecycleState.INITIALIZED) >= 0) {
               lifecycleScope.getLifecycle$lifecycle_runtime_ktx_release().addObserver(lifecycleScope);
            } else {
               CoroutineUtilsKt.cancelJob(contextHolder.getCoroutineContext(), null, 1, null);
            }
            // The step finishes in one pass and returns LabelText.INSTANCE instead of suspending.
            result = LabelText.INSTANCE;
            break;
         }
         // invoke always builds a fresh copy and runs it with LabelText.INSTANCE as the outcome,
         // so each call starts at label 0.
         case 2041:
            result = ((RegisterObserverCoroutine) create(args[0], (Continuation2) args[1]))
                    .invokeSuspend(LabelText.INSTANCE);
            break;
         default:
            return super.dispatch(key, args);
      }
      return result;
   }

   public RegisterObserverCoroutine(LifecycleCoroutineScopeImpl lifecycleScope, Continuation2 continuation) {
      // Arity 2 goes to the superclass, matching the two arguments of invoke.
      super(2, continuation);
      this.lifecycleScope = lifecycleScope;
   }

   @Override
   public final Continuation2<LabelText> create(Object value, Continuation2<?> completion) {
      return (Continuation2) handle(384572, value, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return handle(231054, scope, continuation);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      return handle(354327, outcome);
   }

   @Override
   public Object dispatch(int mode, Object... args) {
      return handle(mode, args);
   }
}
