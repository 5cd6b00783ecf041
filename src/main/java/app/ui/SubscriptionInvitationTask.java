/*
 * A server task that asks for a subscription invitation's image information. The constructor
 * null-checks every argument against labels rebuilt at run time, then stores the account service
 * and invitation id. run wraps the id in an InvitationIdBody and passes it to runWithExecutor with
 * a SubscriptionImageExecutor built on this task and a formatted description. map, from
 * TaskCallback, turns a response's SubscriptionImageInfoBody into Base64 text of its image bytes.
 * Each entry point goes through integer-coded dispatch, with unhandled codes going to the parent.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.InvitationIdBody;
import com.fendaria.follow.internal.json.SubscriptionImageInfoBody;
import com.fendaria.follow.region1.mgdl.R;
import com.google.common.io.BaseEncoding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class SubscriptionInvitationTask extends BaseServerTask
    implements TaskCallback {

  /**
   * Account service kept for other code, which reads it through getListener2.
   */
  public final AccountService listener2;

  /**
   * The invitation id, sent as the request body and inserted into the task description.
   */
  public final UUID invitationId;

  public SubscriptionInvitationTask(
      AppContext appContext,
      Context context,
      ShareServiceProvider provider,
      DeviceKeyManager listener,
      AccountService listener2,
      UUID invitationId
  ) {
    // The parent constructor runs first, so getShareServiceRepository is called on provider before
    // the provider check below. A null provider throws NullPointerException at this call.
    super(appContext, context, provider.getShareServiceRepository(), listener);
    // Each block below decodes the parameter name reported by the null check that follows it.
    short appContextSeed = (short) (Constants.nextValue() ^ 0x3444);
    int[] appContextChars = new int["".length()];
    CodePointReader appContextReader = new CodePointReader("");
    int appContextIndex = 0;
    while (appContextReader.hasNext()) {
      int codePoint = appContextReader.next();
      CharMapper mapper = CharMapper.forCode(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = StringFog.KEY;
      short key = keys[appContextIndex % keys.length];
      int sum = appContextSeed;
      int carry = appContextSeed;
      // Adds appContextSeed to itself through the carry loop, so sum starts at twice the seed. For
      // seed 3, the first pass gives 0 with carry 6, then 6.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int offset = appContextIndex;
      // Adds the index the same way, which gives 2 * seed + index.
      while (offset != 0) {
        int partial = sum ^ offset;
        offset = (sum & offset) << 1;
        sum = partial;
      }
      int mixed = key ^ sum;
      // mixed starts as key XOR (2 * seed + index), and this loop adds value to it.
      while (value != 0) {
        int partial = mixed ^ value;
        value = (mixed & value) << 1;
        mixed = partial;
      }
      appContextChars[appContextIndex] = mapper.fromValue(mixed);
      appContextIndex++;
    }
    // appContextIndex doubles as the length of the rebuilt label.
    NullChecks.checkParameterIsNotNull(appContext, new String(appContextChars, 0, appContextIndex));
    int contextSeed = IntSourceB2.nextValue();
    NullChecks.checkParameterIsNotNull(context, StringFog.decrypt("", (short) (~-18689 & contextSeed | ~contextSeed & ~0x4900)));
    int providerSeed = ConstantSource.nextValue();
    // 20620 is 0x508c, so the expression is providerSeed XOR 0x508c. For seed 1 the result is
    // 0x508d.
    short providerBase = (short) ((providerSeed | 0x508c) & (~providerSeed | ~20620));
    short providerStep = (short) (ConstantSource.nextValue() ^ 0x2f11);
    int[] providerChars = new int["".length()];
    CodePointReader providerReader = new CodePointReader("");
    int providerIndex = 0;
    while (providerReader.hasNext()) {
      int codePoint = providerReader.next();
      CharMapper mapper = CharMapper.forCode(codePoint);
      // Subtracts (index * step) XOR base from each value, since * binds tighter than ^.
      providerChars[providerIndex] = mapper.fromValue(mapper.toValue(codePoint) - (providerIndex * providerStep ^ providerBase));
      // Advances the index by one, as (i & 1) + (i | 1) equals i + 1.
      providerIndex = (providerIndex & 1) + (providerIndex | 1);
    }
    NullChecks.checkParameterIsNotNull(provider, new String(providerChars, 0, providerIndex));
    int listenerSeed = IntSource.nextValue();
    // 0x333c is 13116, so the expression is listenerSeed XOR 0x333c.
    short listenerBase = (short) (~13116 & listenerSeed | ~listenerSeed & 0x333c);
    int listenerOffsetSeed = IntSource.nextValue();
    short listenerOffset = (short) (~6711 & listenerOffsetSeed | ~listenerOffsetSeed & 0x1a37);
    int[] listenerChars = new int["".length()];
    CodePointReader listenerReader = new CodePointReader("");
    int listenerIndex = 0;
    while (listenerReader.hasNext()) {
      int codePoint = listenerReader.next();
      CharMapper mapper = CharMapper.forCode(codePoint);
      // Subtracts base + index, written as AND plus OR, and then offset. For example, base 4,
      // index 1 and offset 2 take 7 off the value.
      listenerChars[listenerIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((listenerBase & listenerIndex) + (listenerBase | listenerIndex)) - listenerOffset);
      listenerIndex = (listenerIndex & 1) + (listenerIndex | 1);
    }
    NullChecks.checkParameterIsNotNull(listener, new String(listenerChars, 0, listenerIndex));
    short listener2Seed = (short) (RandomSource.nextValue() ^ 0xffffd051);
    int[] listener2Chars = new int["".length()];
    CodePointReader listener2Reader = new CodePointReader("");
    int listener2Index = 0;
    while (listener2Reader.hasNext()) {
      int codePoint = listener2Reader.next();
      CharMapper mapper = CharMapper.forCode(codePoint);
      int value = mapper.toValue(codePoint);
      short[] keys = StringFog.KEY;
      short key = keys[listener2Index % keys.length];
      int sum = listener2Seed;
      int carry = listener2Index;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Subtracts key XOR (seed + index) from each value.
      listener2Chars[listener2Index] = mapper.fromValue(value - (~sum & key | ~key & sum));
      int step = 1;
      // Increments listener2Index by one with the carry loop. For 3 it goes 2 with carry 2, then 0
      // with carry 4, then 4.
      while (step != 0) {
        int next = listener2Index ^ step;
        step = (listener2Index & step) << 1;
        listener2Index = next;
      }
    }
    NullChecks.checkParameterIsNotNull(listener2, new String(listener2Chars, 0, listener2Index));
    short idSeed = (short) (RandomSource.nextValue() ^ 0xffffad82);
    int[] idChars = new int["".length()];
    CodePointReader idReader = new CodePointReader("");
    int idIndex = 0;
    while (idReader.hasNext()) {
      int codePoint = idReader.next();
      CharMapper mapper = CharMapper.forCode(codePoint);
      int value = mapper.toValue(codePoint);
      int doubled = idSeed + idSeed;
      // sum is 2 * idSeed + idIndex; the loop below adds value, so each output is value + 2 * seed
      // + index.
      int sum = (doubled & idIndex) + (doubled | idIndex);
      while (value != 0) {
        int next = sum ^ value;
        value = (sum & value) << 1;
        sum = next;
      }
      idChars[idIndex] = mapper.fromValue(sum);
      idIndex++;
    }
    NullChecks.checkParameterIsNotNull(invitationId, new String(idChars, 0, idIndex));
    // Fields are set only after all six checks pass, so a null argument throws before either field
    // is assigned.
    this.listener2 = listener2;
    this.invitationId = invitationId;
  }

  /**
   * Returns the field only when the code's remainder in dispatchStatic is 5; otherwise it returns
   * null.
   */
  public static final AccountService getListener2(SubscriptionInvitationTask task) {
      return (AccountService) dispatchStatic(142598, task);
  }

  public static Object dispatchStatic(int dispatch, Object... params) {
      switch (dispatch % (0x119c49ba ^ IntSource.nextValue())) {
          case 5:
              return ((SubscriptionInvitationTask) params[0]).listener2;
          default:
              return null;
      }
  }

  /**
   * Anything thrown inside, checked exceptions included, is rethrown unchanged by rethrow.
   * Unhandled remainders go to BaseServerTask.dispatch with that remainder.
   */
  public Object dispatch(int dispatch, Object... params) {
      try {
          String current = null;
          int caseId = dispatch % (0x119c49ba ^ IntSource.nextValue());
          switch (caseId) {
              case 437: {
                  ApiRequest apiRequest = (ApiRequest) params[0];
                  int firstSeed = IntSource.nextValue();
                  int secondSeed = IntSource.nextValue();
                  NullChecks.checkParameterIsNotNull(apiRequest,
                          TwoKeyDecoder.decode("", (short) (~27938 & firstSeed | ~firstSeed & 0x6d22),
                          (short) ((secondSeed | 0x4636) & (~secondSeed | ~17974))));
                  // The cast throws ClassCastException if the request carries a different body
                  // type.
                  SubscriptionImageInfoBody body = (SubscriptionImageInfoBody) apiRequest.getBody();
                  BaseEncoding base642 = BaseEncoding.base64();
                  byte[] imageData;
                  // A missing body and missing image data both fall back to an empty array, so
                  // encode always receives a non-null array.
                  if (body == null || (imageData = body.getImageData()) == null) {
                      imageData = new byte[0];
                  }
                  // Uses Guava's standard Base64 alphabet with padding; for example, bytes 1, 2, 3
                  // become AQID.
                  current = base642.encode(imageData);
                  break;
              }
              case 3141: {
                  InvitationIdBody invitationIdBody = new InvitationIdBody(invitationId);
                  // The executor is constructed with this task.
                  SubscriptionImageExecutor subscriptionImageExecutor = new SubscriptionImageExecutor(this);
                  Context context = this.context;
                  int classSeed = ConstantSource2.nextValue();
                  String contextClassName = (StringFog.decode("",
                          (short) (~26547 & classSeed | ~classSeed & 0x67b3)));
                  Class[] parameterTypes = {int.class};
                  Object[] arguments = {R.string.task_read_subscription_invitation_image_info};
                  String methodName = StringFog.unmask("",
                          (short) (IntSourceB2.nextValue() ^ 0xffffc144));
                  // The description comes from the app's string resources, and the check that
                  // follows throws if getString returns null.
                  Object object = context.getString(R.string.task_read_subscription_invitation_image_info);
                  String string = (String) object;
                  short checkSeed = (short) (ConstantSource.nextValue() ^ 0x359);
                  int checkMask = ConstantSource.nextValue();
                  NullChecks.checkExpressionValueIsNotNull((Object) string,
                          ShiftDecoder.decode("",
                          checkSeed, (short) ((checkMask | 0x3026) & (~checkMask | ~12326))));
                  Object[] formatArgs = {invitationId};
                  int formatSeed = SeedSource.nextValue();
                  short formatKey = (short) ((formatSeed | 0xffffac0f) & (~formatSeed | ~-21489));
                  int[] chars = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                      int codePoint = reader.next();
                      CharMapper mapper = CharMapper.forCode(codePoint);
                      // Subtracts formatKey + index from each value, with the addition written as
                      // AND plus OR.
                      chars[index] = mapper.fromValue(mapper.toValue(codePoint) - ((formatKey & index) + (formatKey | index)));
                      index = (index & 1) + (index | 1);
                  }
                  // formatCopiedArgs receives the invitation id as its one argument, plus the
                  // description and the string rebuilt just above. This task is also passed to
                  // runWithExecutor as an argument.
                  runWithExecutor(invitationIdBody, subscriptionImageExecutor, this,
                          StringMathHelper.formatCopiedArgs(formatArgs, 1, string, new String(chars, 0, index)));
                  break;
              }
              default: {
                  return super.dispatch(caseId, params);
              }
          }
          return current;
      }
      catch (Throwable throwable) {
          throw rethrow(throwable);
      }
  }

  @Override
  public void run() {
      // Which branch this reaches depends on the remainder computed inside dispatch.
      dispatch(163018);
  }

  @Override
  public Object map(ApiRequest apiRequest) {
      return dispatch(39326, apiRequest);
  }

  public Object invoke(int i, Object... params) {
      return dispatch(i, params);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as is. The
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
  }
}
