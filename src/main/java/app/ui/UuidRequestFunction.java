/*
 * One-argument callback that takes a FollowerInfo and queues an asynchronous API request for the
 * stored uuid and mapper. It returns LabelText.INSTANCE at once, and the response goes to a
 * UuidInvokeHandler built from the same mapper, source and uuid.
 */
package app.ui;

import java.util.UUID;

public final class UuidRequestFunction extends ArityFunction implements Callback2 {
  public final ApiClient client;
  public final UUID uuid;
  public final Callback2<NotificationPayload, LabelText> mapper;

  public UuidRequestFunction(ApiClient client, UUID uuid, Callback2<? super NotificationPayload, LabelText> mapper) {
    // Arity 1 matches invoke's single argument.
    super(1);
    this.client = client;
    this.uuid = uuid;
    this.mapper = (Callback2<NotificationPayload, LabelText>) mapper;
  }

  // Call ids are reduced by a runtime modulus before a branch is chosen.
  private Object route(int id, Object... a) {
    int key = id % (0x119c49ba ^ BaseSeed.value());
    switch (key) {
      case 2040: {
        FollowerInfo source = (FollowerInfo) a[0];
        // Rejects a null source before any request is queued.
        Preconditions2.requireArgument(source, StreamCodec.decodeString("", (short) (IntSource.value() ^ 0x1688)));
        ApiClient.request(client, uuid, mapper).enqueue(new UuidInvokeHandler(mapper, source, uuid));
        // Returns without waiting for the queued request to complete.
        return LabelText.INSTANCE;
      }
      default:
        // Unmatched ids fall through to the parent's dispatch.
        return super.dispatch(key, a);
    }
  }

  @Override
  public Object invoke(Object o) {
    return route(377967,new Object[]{o});
  }

  public Object callDispatch(int id, Object... a) {
    return route(id, a);
  }
}
