/*
 * Lazily builds and keeps one view model instance. In dispatch, case 1 builds the instance once
 * when cached is null: it takes a factory and a store from the two producers, wraps them in a
 * provider and asks the provider for the model class. Later calls to case 1 return the stored
 * instance. Case 2 reports whether cached is set without building anything. The constructor checks
 * each argument through _u1ad4_u866.d before assigning the fields.
 */
package app.ui;

public final class CachedViewModelLazy<VM extends u871u1ada> implements _u864u866_6 {
  public VM cached;
  public final _u1ac2u1acfu866<VM> viewModelClass;
  public final _u1ad5_u866_3<_u1abf_6> storeProducer;
  public final _u1ad5_u866_3<_u1ad3u1ac4> factoryProducer;

  public CachedViewModelLazy(_u1ac2u1acfu866<VM> viewModelClass, _u1ad5_u866_3<? extends _u1abf_6> storeProducer, _u1ad5_u866_3<? extends _u1ad3u1ac4> factoryProducer) {
    int key = ConstantSource.value();
    int key2 = ConstantSource.value();
    // Each of the three arguments is handed to _u1ad4_u866.d with a message before any field is
    // assigned.
    _u1ad4_u866.d(viewModelClass, TextDecoder.decode("", (short) (~-25987 & key | ~key & ~0x6582), (short) (~-10005 & key2 | ~key2 & ~0x2714)));
    int key3 = Constants.value();
    _u1ad4_u866.d(storeProducer, StreamCodec.decodeString("", (short) ((key3 | 0x2290) & (~key3 | ~8848))));
    int key4 = IntSourceF.value();
    short shift = (short) (~26412 & key4 | ~key4 & 0x672c);
    // Builds the message for the factoryProducer check by shifting each code point read from the
    // source string by twice shift plus its position.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.toInt(codePoint);
      int offset = shift + shift;
      // (a & b) + (a | b) equals a + b, so sum starts as offset plus the position; for example,
      // offset 10 at index 2 gives 12, and a value of 65 then makes 77.
      int sum = (offset & index) + (offset | index);
      // Adds value to sum bit by bit.
      while (value != 0) {
        int partial = sum ^ value;
        value = (sum & value) << 1;
        sum = partial;
      }
      // Converts the shifted number back with the same codec that read the code point.
      codePoints[index] = codec.fromInt(sum);
      // Adds 1 to index by propagating the carry. Index ends as the count of code points written,
      // which bounds the string built below.
      int increment = 1;
      while (increment != 0) {
        int next = index ^ increment;
        increment = (index & increment) << 1;
        index = next;
      }
    }
    _u1ad4_u866.d(factoryProducer, new String(codePoints, 0, index));
    this.viewModelClass = viewModelClass;
    // These unchecked casts only narrow the wildcard producer types to the field types; the
    // producers are only invoked, never given values.
    this.storeProducer = (_u1ad5_u866_3<_u1abf_6>) storeProducer;
    this.factoryProducer = (_u1ad5_u866_3<_u1ad3u1ac4>) factoryProducer;
  }

  // Runs the member selected by the given code.
  private Object dispatch(int i, Object... objArr) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 1:
        // Construction happens only while cached is null, so the producers are invoked once per
        // built instance.
        if (this.cached == null) {
          // Takes the factory before the store, and both feed the provider.
          _u1ad3u1ac4 factory = this.factoryProducer.invoke();
          _u1abf_6 store = this.storeProducer.invoke();
          u873u1ad4 provider = new u873u1ad4(store, factory);
          _u1ac2u1acfu866<VM> modelClass = this.viewModelClass;
          short s = (short) (Constants.value() ^ 0x6098);
          int key = Constants.value();
          _u1ad4_u866.c(modelClass, ObfuscationUtil.decodeText("", s, (short) ((key | 0x74a6) & (~key | ~29862))));
          // Casts the model class to u860_u866_3 and passes the result of its a() to the
          // provider's get.
          u871u1ada viewModel = provider.get(((u860_u866_3) modelClass).a());
          this.cached = (VM) viewModel;
          // Assigns the new instance to cached first and then checks it through _u1ad4_u866.a.
          _u1ad4_u866.a(viewModel, KeyTable.lookup("", (short) (Constants.value() ^ 0x1763)));
        }
        return this.cached;
      case 2:
        // Boxed as a Boolean; isInitialized unboxes it.
        return this.cached != null;
      case 1824:
        return getVm();
      default:
        return null;
    }
  }

  public VM getVm() {
    return (VM) dispatch(90742, new Object[0]);
  }

  @Override
  public Object getValue() {
    return (Object) dispatch(412319, new Object[0]);
  }

  public boolean isInitialized() {
      return (boolean) (Boolean) dispatch(8644, new Object[0]);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
