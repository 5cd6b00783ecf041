/*
 * Runs a suspendable task that fetches the subscriptions stored for a key, posts their count to
 * the view model's follower-count live data and then posts a send result. It works as a state
 * machine: label records where to resume, invokeSuspend runs the body, create makes a fresh
 * instance for a new run, and invoke does both. ResultException failures in the guarded steps are
 * posted as the send result instead of being thrown.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.List;

@DebugMetadata(
        c = "com.fendaria.follow.presentation.invitations.InvitationViewModel$userInsert$1",
        f = "InvitationViewModel.kt",
        l = {61},
        m = "invokeSuspend"
)
public final class UserInsertCoroutine extends SuspendingBlock implements ForEachAction {
   // Set to 0 before the first run and 1 once the fetch has started; any other value makes
   // invokeSuspend throw IllegalStateException.
   public int label;
   public final SharingViewModel viewModel;
   public final String key;

   public UserInsertCoroutine(SharingViewModel viewModel, String key, Continuation2<? super UserInsertCoroutine> completion) {
      super(2, (Continuation2) completion);
      this.viewModel = viewModel;
      this.key = key;
   }

   // routes a call to the branch picked by the selector
   private Object dispatchInternal(int selector, Object... args) {
      int selected = selector % (0x119c49ba ^ Constants.next());
      Object result;
      switch (selected) {
         case 3: {
            Continuation2 completion = (Continuation2) args[1];
            // The new instance starts with label 0, so each run keeps its own state and does not
            // resume this one.
            result = new UserInsertCoroutine(this.viewModel, this.key, completion);
            break;
         }
         case 5: {
            Object value = args[0];
            // result holds the suspension marker from the start, so the fetch's return value can
            // be compared with it, and a suspended run returns the marker unchanged.
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            done: {
               ResultException error;
               failed: {
                  if (state != 0) {
                     if (state != 1) {
                        int seed = IntSourceB2.next();
                        short offset = (short) (seed ^ 0xffffd609);
                        short shift = (short) (IntSourceB2.next() ^ -12848);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                           int codePoint = reader.next();
                           CharDecoder decoder = CharDecoder.of(codePoint);
                           chars[index] = decoder.decodeChar(decoder.lookup(codePoint) - (offset + index) - shift);
                           index++;
                        }
                        throw new IllegalStateException(new String(chars, 0, index));
                     }
                     try {
                        if (false) throw (ResultException) null;
                        // On resumption the fetch outcome arrives in value; if this check throws
                        // ResultException, the exception is posted.
                        CacheWriter.throwOnFailure(value);
                     } catch (ResultException e) {
                        error = e;
                        break failed;
                     }
                  } else {
                     // This start-up check is outside any try, so an exception from it leaves
                     // invokeSuspend instead of being posted.
                     CacheWriter.throwOnFailure(value);
                     Object holder;
                     String userKey;
                     try {
                        if (false) throw (ResultException) null;
                        holder = SharingViewModel.getDataHolder(this.viewModel);
                        userKey = this.key;
                        // label is set before the suspending call so that resuming enters the
                        // state-1 branch.
                        this.label = 1;
                     } catch (ResultException e) {
                        error = e;
                        break failed;
                     }
                     SensorSyncRepository repository = (SensorSyncRepository) holder;
                     try {
                        if (false) throw (ResultException) null;
                        value = repository.fetchSubscriptionsForKey(userKey, this);
                        if (value == result) {
                           // suspended, resumed later with the fetched list
                           break;
                        }
                     } catch (ResultException e) {
                        error = e;
                        break failed;
                     }
                  }
                  try {
                     if (false) throw (ResultException) null;
                     // value is now the fetched list, whether it came back directly or through the
                     // resume; a list of three entries posts 3.
                     Collection subscriptions = (List) value;
                     PopupLiveData followerCount = SharingViewModel.getFollowerCountLiveData(this.viewModel);
                     int size = subscriptions.size();
                     followerCount.postValue(new Integer(size));
                     SharingViewModel.postSendResult(this.viewModel, new ValueHolder(null, 1));
                     break done;
                  } catch (ResultException e) {
                     error = e;
                  }
               }
               // error.cause is posted in place of the success value.
               SharingViewModel.postSendResult(this.viewModel, error.cause);
            }
            // LabelText.INSTANCE is returned after both success and a posted failure, so callers
            // see such failures only through the posted result.
            result = LabelText.INSTANCE;
            break;
         }
         case 2041: {
            Object scope = args[0];
            Object completion = args[1];
            // A fresh instance is created for the given scope and completion and started with
            // LabelText.INSTANCE as its first input.
            result = ((UserInsertCoroutine) (Object) create((ContextHolder) scope, (Continuation2) completion))
                    .invokeSuspend(LabelText.INSTANCE);
            break;
         }
         default:
            // Unmatched selectors go to the superclass with the reduced remainder, not the
            // original selector.
            return super.dispatch(selected, args);
      }
      return result;
   }

   @Override
   public final Continuation2<LabelText> create(Object value, Continuation2<?> completion) {
      return (Continuation2) dispatchInternal(190127, value, completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      return dispatchInternal(239696, value, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      return dispatchInternal(151240, result);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return dispatchInternal(selector, args);
   }
}
