/*
 * A coroutine body that saves alarm settings for a follower and then reports the outcome as the
 * view model's status. create builds a fresh copy holding the same view model, settings and type
 * with a new completion, and invoke runs that copy from its start. invokeSuspend is a two-state
 * machine keyed on label. State 0 calls updateAlarms and may suspend. State 1 resumes with that
 * call's result. Success sets a status holding 0, and a ResultException sets a status from its
 * cause.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.fendaria.follow.presentation.settings.SharerSettingsViewModel$saveSharerDescription$1",
   f = "SharerSettingsViewModel.kt",
   l = {61},
   m = "invokeSuspend"
)
public final class SaveSharerDescriptionContinuation extends SuspendingBlock implements ForEachAction {
   // 0 until updateAlarms has been called, 1 after; any other value makes invokeSuspend throw.
   public int label;
   public final TripleHolder settings;
   public final NotificationType type;
   public final SharerViewModel viewModel;

   public SaveSharerDescriptionContinuation(SharerViewModel viewModel1, TripleHolder follower, NotificationType type, Continuation2<? super SaveSharerDescriptionContinuation> $completion) {
      // Arity 2 matches the two-argument invoke below.
      super(2, (Continuation2)$completion);
      this.viewModel = viewModel1;
      this.settings = follower;
      this.type = type;
   }

   private Object route(int id, Object... args) {
      int code = id % (0x119c49ba ^ Constants.getKey());
      switch(code) {
      case 3: {
         Object value = args[0];
         Continuation2 completion = (Continuation2)args[1];
         return new SaveSharerDescriptionContinuation(this.viewModel, this.settings, this.type, completion);
      }
      case 5: {
         Object result = args[0];
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         switch(this.label) {
         case 0:
            // A failure delivered before the first step is rethrown here, before the try block, so
            // it is not turned into a status.
            CacheWriter.throwOnFailure(result);
            break;
         case 1:
            break;
         // Any label outside 0 and 1 means the machine was resumed in an unknown state, so it
         // throws IllegalStateException.
         default: {
            int key = ChartDimensions.getKey();
            short mask = (short)((key | 0x7b2e) & (~key | ~31534));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharCodec codec = CharCodec.forCodePoint(codePoint);
               int value = codec.decode(codePoint);
               short[] keys = KeyTable.keys;
               short salt = keys[index % keys.length];
               int shift = mask + mask + index;
               chars[index] = codec.encode((~shift & salt | ~salt & shift) + value);
               index++;
            }
            throw new IllegalStateException(new String(chars, 0, index));
         }
         }

         try {
            // allows catching ResultException, which no call here declares
            if (false) {
               throw (ResultException)null;
            }
            if (this.label == 0) {
               SessionStore store = SharerViewModel.getSessionStore(this.viewModel);
               TripleHolder follower = this.settings;
               NotificationType alarmType = this.type;
               // Set before the call so that a resumption after suspension enters the else branch
               // instead of calling updateAlarms twice.
               this.label = 1;
               // The store must be a SensorSyncRepository; any other store makes the cast throw.
               if (((SensorSyncRepository)store).updateAlarms(follower, alarmType, this) == suspended) {
                  return suspended;
               }
            } else {
               // On resumption the result carries the outcome of updateAlarms, and it is checked
               // before success is reported.
               CacheWriter.throwOnFailure(result);
            }
            SharerViewModel.setStatus(this.viewModel, new ValueHolder(new Integer(0)));
         } catch (ResultException e) {
            SharerViewModel.setStatus(this.viewModel, e.cause());
         }

         return LabelText.INSTANCE;
      }
      case 2041: {
         Object scope = args[0];
         Continuation2 completion = (Continuation2)args[1];
         // Runs the new instance rather than this one, so each invoke starts again at label 0.
         return ((SaveSharerDescriptionContinuation)(Object)this.create((ContextHolder)scope, completion)).invokeSuspend(LabelText.INSTANCE);
      }
      default:
         return super.dispatch(code, args);
      }
   }

   @Override
   public final Continuation2<LabelText> create(Object value, Continuation2<?> completion) {
      return (Continuation2<LabelText>)this.dispatch(423461, value, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return this.dispatch(360684, p1, p2);
   }

   @Override
   public final Object invokeSuspend(Object p1) {
      return this.dispatch(324080, p1);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.route(id, args);
   }
}
