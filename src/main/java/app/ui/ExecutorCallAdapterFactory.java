/*
 * A Retrofit call-adapter factory that holds a callback executor. It hands out a
 * CallbackExecutorAdapter only for return types whose raw type is ApiCall. get packs its three
 * arguments into an array for dispatch, which unpacks them in the same order. Any other return
 * type yields null, which Retrofit treats as this factory declining the type.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory2 {
   /**
    * Stored as given, with no null check; the factory itself, not just the executor, is passed to
    * each adapter it creates.
    */
   public final Executor callbackExecutor;

   public ExecutorCallAdapterFactory(Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   @Nullable
   public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
      return (CallAdapter)this.dispatch(211730, returnType, annotations, retrofit);
   }

   // routes an encoded selector to the matching implementation
   private Object dispatch(int selector, Object... args) {
      switch(selector % (0x119c49ba ^ Constants.value())) {
      case 1: {
         Type returnType = (Type)args[0];
         Annotation[] annotations = (Annotation[])args[1];
         Retrofit retrofit = (Retrofit)args[2];
         CallbackExecutorAdapter adapter;
         if (RetrofitUtils.getRawType(returnType) != ApiCall.class) {
            adapter = null;
         } else {
            // This is reached only after the raw type matched, so getResponseType is never asked
            // about unrelated return types.
            Type responseType = RetrofitUtils.getResponseType(returnType);
            adapter = new CallbackExecutorAdapter(this, responseType);
         }

         return adapter;
      }
      default:
         return null;
      }
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
