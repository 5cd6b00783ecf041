/*
 * Holds twenty option values (booleans, ints, AlertLevel and GlucoseUnit references) fixed at
 * construction and exposed both as public final fields and through getters. Every getter, copy,
 * equals, hashCode and toString call goes through one instance switch, dispatchLocal, which
 * reduces the given ID modulo a key read at runtime from ConstantsHelper. copyDefault takes a
 * separate static path through dispatch, which merges an existing instance with new values under a
 * bit mask and then calls copy. Messages for the argument checks and the toString field labels are
 * assembled at runtime by character loops driven by the Source helpers and KeyTable.
 */
package app.ui;

/** Immutable holder of twenty option values; every accessor goes through a numeric dispatch. */
public final class SharerAlertSettings {
	/**
	 * Fields are public and final, so callers may read them directly; each is assigned exactly
	 * once, at the end of the constructor, and never changes afterwards.
	 */
	public final boolean enabled;
	public final boolean visible;
	public final boolean locked;
	public final boolean active;
	public final int width;
	public final int height;
	public final int depth;
	/**
	 * The four AlertLevel fields and the GlucoseUnit field are the only reference-typed members;
	 * equality compares them with == and the hash calls their hashCode, while every other field is
	 * a primitive.
	 */
	public final app.ui.AlertLevel title;
	public final int x;
	public final int y;
	public final int z;
	public final app.ui.AlertLevel label;
	public final int margin;
	public final app.ui.AlertLevel caption;
	public final int padding;
	public final app.ui.AlertLevel footer;
	public final boolean wrapped;
	public final app.ui.GlucoseUnit callback;
	public final int spacing;
	public final int offset;

	public SharerAlertSettings(final boolean enabled, final boolean visible, final boolean locked, final boolean active, final int width, final int height, final int depth, final app.ui.AlertLevel title, final int x, final int y, final int z, final app.ui.AlertLevel label, final int margin, final app.ui.AlertLevel caption, final int padding, final app.ui.AlertLevel footer, final boolean wrapped, final app.ui.GlucoseUnit callback, final int spacing, final int offset) {
		// Null checks on the object arguments run first; their messages come from encoded text.
		Preconditions2.requireArgument(title, StringDecoder.decodeText("", (short)(SeedSource.getInt() ^ 0x6e89)));
		// Builds the message for the label check: the cursor walks the literal, each code point is
		// decoded by the codec chosen for it, shifted by a mask that mixes a KeyTable entry with
		// the two keys and the position, and then re-encoded into labelChars.
		final short labelKey = (short)(ConstantSource.getInt() ^ 0xbf);
		final short labelStep = (short)(ConstantSource.getInt() ^ 0x2e5b);
		// labelChars is sized from the literal's length, and labelLength counts the slots filled,
		// so only that prefix becomes the String.
		final int[] labelChars = new int["".length()];
		final CharCursor labelCursor = new CharCursor("");
		int labelLength = 0;
		while(labelCursor.hasNext()) {
			final int next = labelCursor.next();
			final CharCodec codec = CharCodec.forChar(next);
			final int decoded = codec.decode(next);
			final int mask = KeyTable.table[labelLength % KeyTable.table.length] ^ (labelKey + labelKey + labelLength * labelStep);
			labelChars[labelLength] = codec.encode(mask + decoded);
			labelLength++;
		}
		Preconditions2.requireArgument(label, new String(labelChars, 0, labelLength));
		// Builds the caption message the same way, but with a single key doubled plus the
		// position, XORed with the KeyTable entry for that position and added to the decoded
		// value.
		final short captionKey = (short)(MaskSource.getInt() ^ 0xffffa304);
		final int[] captionChars = new int["".length()];
		final CharCursor captionCursor = new CharCursor("");
		int captionLength = 0;
		while(captionCursor.hasNext()) {
			final int next = captionCursor.next();
			final CharCodec codec = CharCodec.forChar(next);
			final int decoded = codec.decode(next);
			final short tableValue = KeyTable.table[captionLength % KeyTable.table.length];
			captionChars[captionLength] = codec.encode((tableValue ^ (captionKey + captionKey + captionLength)) + decoded);
			captionLength++;
		}
		Preconditions2.requireArgument(caption, new String(captionChars, 0, captionLength));
		// The footer message comes from a single KeyTable call instead of an inline loop; only the
		// helper and key differ from the other checks.
		Preconditions2.requireArgument(footer, KeyTable.decodeKey("", (short)(SaltSource.getInt() ^ 0x365f)));
		// For the callback message the shift is subtracted rather than added, and it mixes
		// position times a step value with a key instead of using KeyTable.
		final short callbackKey = (short)(OffsetSource.getInt() ^ 0xffffe505);
		final short callbackStep = (short)(OffsetSource.getInt() ^ ~0x3e28);
		final int[] callbackChars = new int["".length()];
		final CharCursor callbackCursor = new CharCursor("");
		int callbackLength = 0;
		while(callbackCursor.hasNext()) {
			final int next = callbackCursor.next();
			final CharCodec codec = CharCodec.forChar(next);
			callbackChars[callbackLength] = codec.encode(codec.decode(next) - (callbackLength * callbackStep ^ callbackKey));
			callbackLength++;
		}
		Preconditions2.requireArgument(callback, new String(callbackChars, 0, callbackLength));
		// Assignments start only after all five requireArgument calls have returned, so a check
		// that throws stops construction before any field is stored.
		this.enabled = enabled;
		this.visible = visible;
		this.locked = locked;
		this.active = active;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.title = title;
		this.x = x;
		this.y = y;
		this.z = z;
		this.label = label;
		this.margin = margin;
		this.caption = caption;
		this.padding = padding;
		this.footer = footer;
		this.wrapped = wrapped;
		this.callback = callback;
		this.spacing = spacing;
		this.offset = offset;
	}

	/** Copies the given options; each set bit in mask keeps the original value for that position. */
	public static app.ui.SharerAlertSettings copyDefault(final app.ui.SharerAlertSettings options, final boolean enabled, final boolean visible, final boolean locked, final boolean active, final int width, final int height, final int depth, final app.ui.AlertLevel title, final int x, final int y, final int z, final app.ui.AlertLevel label, final int margin, final app.ui.AlertLevel caption, final int padding, final app.ui.AlertLevel footer, final boolean wrapped, final app.ui.GlucoseUnit callback, final int spacing, final int offset, final int mask) {
		// Packs every argument into the varargs array that dispatch reads by index: options at 0,
		// the twenty values at 1 to 20 in field order, and mask at 21. The result is cast back, so
		// a null from an unmatched case is returned as null.
		return (app.ui.SharerAlertSettings)dispatch(90764, options, enabled, visible, locked, active, width, height, depth, title, x, y, z, label, margin, caption, padding, footer, wrapped, callback, spacing, offset, mask);
	}

	// Members are selected by methodID modulo a key supplied at runtime.
	public static Object dispatch(final int methodID, final Object... parameters) {
		// The divisor is 0x119c49ba XOR a runtime value, so which case an ID reaches depends on
		// that value; an ID whose remainder matches no case falls to default and yields null.
		switch(methodID % (0x119c49ba ^ ConstantsHelper.getInt())) {
		case 23 : {
			// Each parameter is cast to its expected type, so passing the values in a different
			// order fails with ClassCastException, or with NullPointerException when a null
			// reaches an unboxing cast.
			final app.ui.SharerAlertSettings object = (app.ui.SharerAlertSettings)parameters[0];
			final boolean enabled = (Boolean)parameters[1];
			final boolean visible = (Boolean)parameters[2];
			final boolean locked = (Boolean)parameters[3];
			final boolean active = (Boolean)parameters[4];
			final int width = (Integer)parameters[5];
			final int height = (Integer)parameters[6];
			final int depth = (Integer)parameters[7];
			final AlertLevel title = (AlertLevel)parameters[8];
			final int x = (Integer)parameters[9];
			final int y = (Integer)parameters[10];
			final int z = (Integer)parameters[11];
			final AlertLevel label = (AlertLevel)parameters[12];
			final int margin = (Integer)parameters[13];
			final AlertLevel caption = (AlertLevel)parameters[14];
			final int padding = (Integer)parameters[15];
			final AlertLevel footer = (AlertLevel)parameters[16];
			final boolean wrapped = (Boolean)parameters[17];
			final GlucoseUnit callback = (GlucoseUnit)parameters[18];
			final int spacing = (Integer)parameters[19];
			final int offset = (Integer)parameters[20];
			final int mask = (Integer)parameters[21];
			// Bit i of mask (1 << i, i from 0 for enabled to 19 for offset) keeps the original
			// field and a clear bit takes the argument. For mask 5 (bits 0 and 2), enabled and
			// locked come from object and the other eighteen come from the arguments. A mask of 0
			// takes everything from the arguments, 1048575 keeps everything, and higher bits are
			// never tested.
			return object.copy((mask & 1) != 0 ? object.enabled : enabled, (mask & 2) != 0 ? object.visible : visible, (mask & 4) != 0 ? object.locked : locked, (mask & 8) != 0 ? object.active : active, (mask & 16) != 0 ? object.width : width, (mask & 32) != 0 ? object.height : height, (mask & 64) != 0 ? object.depth : depth, (mask & 128) != 0 ? object.title : title, (mask & 256) != 0 ? object.x : x, (mask & 512) != 0 ? object.y : y, (mask & 1024) != 0 ? object.z : z, (mask & 2048) != 0 ? object.label : label, (mask & 4096) != 0 ? object.margin : margin, (mask & 8192) != 0 ? object.caption : caption, (mask & 16384) != 0 ? object.padding : padding, (mask & 32768) != 0 ? object.footer : footer, (mask & 65536) != 0 ? object.wrapped : wrapped, (mask & 131072) != 0 ? object.callback : callback, (mask & 262144) != 0 ? object.spacing : spacing, (mask & 524288) != 0 ? object.offset : offset);
		}
		default : {
			return null;
			}
		}
	}

	/**
	 * Instance-side switch behind every getter, copy, equals, hashCode, toString and invoke; it
	 * uses the same runtime modulus as dispatch.
	 */
	private Object dispatchLocal(final int methodID, final Object... parameters) {
		switch(methodID % (0x119c49ba ^ ConstantsHelper.getInt())) {
		// Builds a new instance from twenty values read at indices 0 to 19 in field order, which
		// is the order copy passes them in. It runs its own requireArgument calls, with messages
		// built by different helpers and keys, before calling the constructor, which then runs its
		// checks again.
		case 1 : {
			final boolean enabled = (Boolean)parameters[0];
			final boolean visible = (Boolean)parameters[1];
			final boolean locked = (Boolean)parameters[2];
			final boolean active = (Boolean)parameters[3];
			final int width = (Integer)parameters[4];
			final int height = (Integer)parameters[5];
			final int depth = (Integer)parameters[6];
			final AlertLevel title = (AlertLevel)parameters[7];
			final int x = (Integer)parameters[8];
			final int y = (Integer)parameters[9];
			final int z = (Integer)parameters[10];
			final AlertLevel label = (AlertLevel)parameters[11];
			final int margin = (Integer)parameters[12];
			final AlertLevel caption = (AlertLevel)parameters[13];
			final int padding = (Integer)parameters[14];
			final AlertLevel footer = (AlertLevel)parameters[15];
			final boolean wrapped = (Boolean)parameters[16];
			final GlucoseUnit callback = (GlucoseUnit)parameters[17];
			final int spacing = (Integer)parameters[18];
			final int offset = (Integer)parameters[19];
			// The title message is produced by StreamCodec from two keys, unlike the inline loops
			// used for label, caption and footer below.
			Preconditions2.requireArgument(title, StreamCodec.decodeChars("", (short)(ConstantSource.getInt() ^ 0x2b09), (short)(ConstantSource.getInt() ^ 0x7419)));
			final short labelKey = (short)(OffsetSource.getInt() ^ 0xfffffabb);
			final int[] labelChars = new int["".length()];
			final CharCursor labelCursor = new CharCursor("");
			int labelLength = 0;
			while(labelCursor.hasNext()) {
				final int next = labelCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				final short tableValue = KeyTable.table[labelLength % KeyTable.table.length];
				// Here the per-position mask, the KeyTable entry XORed with key plus position, is
				// subtracted from the decoded value rather than added.
				labelChars[labelLength] = codec.encode(decoded - (tableValue ^ (labelKey + labelLength)));
				labelLength++;
			}
			Preconditions2.requireArgument(label, new String(labelChars, 0, labelLength));
			final short captionKey = (short)(OffsetSource.getInt() ^ ~0x270);
			final int[] captionChars = new int["".length()];
			final CharCursor captionCursor = new CharCursor("");
			int captionLength = 0;
			while(captionCursor.hasNext()) {
				final int next = captionCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				captionChars[captionLength] = codec.encode(captionKey + captionKey + captionLength + decoded);
				captionLength++;
			}
			Preconditions2.requireArgument(caption, new String(captionChars, 0, captionLength));
			final short footerKey = (short)(ConstantSource.getInt() ^ 0xd9b);
			final short footerShift = (short)(ConstantSource.getInt() ^ 0x4b7b);
			final int[] footerChars = new int["".length()];
			final CharCursor footerCursor = new CharCursor("");
			int footerLength = 0;
			while(footerCursor.hasNext()) {
				final int next = footerCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				// The footer shift adds two separate keys and the position to each decoded value.
				footerChars[footerLength] = codec.encode(footerKey + footerLength + decoded + footerShift);
				footerLength++;
			}
			Preconditions2.requireArgument(footer, new String(footerChars, 0, footerLength));
			Preconditions2.requireArgument(callback, KeyTable.decodeValue("", (short)(MaskSource.getInt() ^ ~0x281b)));
			return new SharerAlertSettings(enabled, visible, locked, active, width, height, depth, title, x, y, z, label, margin, caption, padding, footer, wrapped, callback, spacing, offset);
		}
		// Cases 2 to 21 each return one field, boxed to Object; the calling getter casts it back,
		// so a getter whose ID lands on another field's case fails at that cast.
		case 2 : {
			return this.callback;
		}
		case 3 : {
			return this.spacing;
		}
		case 4 : {
			return this.offset;
		}
		case 5 : {
			return this.depth;
		}
		case 6 : {
			return this.title;
		}
		case 7 : {
			return this.width;
		}
		case 8 : {
			return this.height;
		}
		case 9 : {
			return this.z;
		}
		case 10 : {
			return this.label;
		}
		case 11 : {
			return this.x;
		}
		case 12 : {
			return this.padding;
		}
		case 13 : {
			return this.margin;
		}
		case 14 : {
			return this.caption;
		}
		case 15 : {
			return this.footer;
		}
		case 16 : {
			return this.y;
		}
		case 17 : {
			return this.locked;
		}
		case 18 : {
			return this.active;
		}
		case 19 : {
			return this.wrapped;
		}
		case 20 : {
			return this.enabled;
		}
		case 21 : {
			return this.visible;
		}
		// Equality case: the identity test returns true early, and instanceof rejects both null
		// and other types. All twenty fields are compared in declaration order, primitives by
		// value and the AlertLevel and GlucoseUnit references with ==, so two instances are equal
		// only when they share the same referenced objects.
		case 1045 : {
			if(this == parameters[0]) {
				return true;
			}
			if(!(parameters[0] instanceof SharerAlertSettings)) {
				return false;
			}
			final app.ui.SharerAlertSettings object = (app.ui.SharerAlertSettings)parameters[0];
			if(this.enabled != object.enabled) {
				return false;
			}
			if(this.visible != object.visible) {
				return false;
			}
			if(this.locked != object.locked) {
				return false;
			}
			if(this.active != object.active) {
				return false;
			}
			if(width != object.width) {
				return false;
			}
			if(height != object.height) {
				return false;
			}
			if(depth != object.depth) {
				return false;
			}
			if(title != object.title) {
				return false;
			}
			if(this.x != object.x) {
				return false;
			}
			if(y != object.y) {
				return false;
			}
			if(z != object.z) {
				return false;
			}
			if(label != object.label) {
				return false;
			}
			if(margin != object.margin) {
				return false;
			}
			if(caption != object.caption) {
				return false;
			}
			if(this.padding != object.padding) {
				return false;
			}
			if(footer != object.footer) {
				return false;
			}
			if(this.wrapped != object.wrapped) {
				return false;
			}
			if(callback != object.callback) {
				return false;
			}
			if(this.spacing != object.spacing) {
				return false;
			}
			if(offset != object.offset) {
				return false;
			}
			return true;
		}
		case 1941 : {
			// Hash case: a running sum multiplied by 31 between fields, with booleans adding 1 or
			// 0. With enabled true and the next three false, the sum before width is 1 then 31,
			// 961, 29791 and finally 923521 after the fourth multiply.
			int sum = (this.enabled ? 1 : 0);
			sum *= 31;
			sum += (this.visible ? 1 : 0);
			sum *= 31;
			sum += (this.locked ? 1 : 0);
			sum *= 31;
			sum += (this.active ? 1 : 0);
			sum *= 31;
			// Each int field is folded in by StringMathHelper.hashMix with the running sum and 31;
			// its result replaces sum.
			sum = app.ui.StringMathHelper.hashMix(width, sum, 31);
			sum = app.ui.StringMathHelper.hashMix(height, sum, 31);
			sum = app.ui.StringMathHelper.hashMix(depth, sum, 31);
			// Reference fields call hashCode directly, so a null title, label, caption, footer or
			// callback would throw NullPointerException here.
			sum += title.hashCode();
			sum *= 31;
			sum = app.ui.StringMathHelper.hashMix(this.x, sum, 31);
			sum = app.ui.StringMathHelper.hashMix(y, sum, 31);
			sum = app.ui.StringMathHelper.hashMix(z, sum, 31);
			sum += label.hashCode();
			sum *= 31;
			sum = app.ui.StringMathHelper.hashMix(margin, sum, 31);
			sum += caption.hashCode();
			sum *= 31;
			sum = app.ui.StringMathHelper.hashMix(this.padding, sum, 31);
			sum += footer.hashCode();
			sum *= 31;
			sum += (this.wrapped ? 1 : 0);
			sum *= 31;
			sum += callback.hashCode();
			sum *= 31;
			sum = app.ui.StringMathHelper.hashMix(this.spacing, sum, 31);
			// Integer.hashCode returns the int unchanged, so offset is added raw as the last step
			// with no final multiply.
			sum += Integer.hashCode(offset);
			return sum;
		}
		case 3640 : {
			// String case: starts a builder from a decoded prefix and then appends, for each field
			// in declaration order, a runtime-built label followed by the field's value.
			final StringBuilder builder = StringMathHelper.newBuilder(KeyTable.decodeName("", (short)(SaltSource.getInt() ^ 0x4f88))).append(this.enabled);
			builder.append(ReflectHelper.combine("", (short)(ConstantSource.getInt() ^ 0x490a), (short)(ConstantSource.getInt() ^ 0x39b4))).append(this.visible);
			builder.append(KeyTable.decodeLabel("", (short)(SaltSource.getInt() ^ 0x29ae))).append(this.locked);
			builder.append(ReflectiveSingletons.mix("", (short)(SeedSource.getInt() ^ 0x4a70), (short)(SeedSource.getInt() ^ 0x539c))).append(this.active);
			final short widthKey = (short)(ConstantSource.getInt() ^ 0x4e7d);
			final short widthShift = (short)(ConstantSource.getInt() ^ 0x278);
			final int[] widthChars = new int["".length()];
			final CharCursor widthCursor = new CharCursor("");
			int widthLength = 0;
			while(widthCursor.hasNext()) {
				final int next = widthCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				// For width, each decoded value has key plus position subtracted and a second
				// shift added before re-encoding.
				widthChars[widthLength] = codec.encode(codec.decode(next) - (widthKey + widthLength) + widthShift);
				widthLength++;
			}
			builder.append(new String(widthChars, 0, widthLength)).append(width);
			final short heightKey = (short)(MaskSource.getInt() ^ 0xffffaf89);
			final int[] heightChars = new int["".length()];
			final CharCursor heightCursor = new CharCursor("");
			int heightLength = 0;
			while(heightCursor.hasNext()) {
				final int next = heightCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				// The height label adds three times its key plus the position to each decoded
				// value.
				heightChars[heightLength] = codec.encode(heightKey + heightKey + heightKey + heightLength + decoded);
				heightLength++;
			}
			builder.append(new String(heightChars, 0, heightLength)).append(height);
			final short depthKey = (short)(ShiftSource.getInt() ^ ~0x5a67);
			final short depthStep = (short)(ShiftSource.getInt() ^ 0xffffba49);
			final int[] depthChars = new int["".length()];
			final CharCursor depthCursor = new CharCursor("");
			int depthLength = 0;
			while(depthCursor.hasNext()) {
				final int next = depthCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				// The depth shift is position times step XOR key; for position 0 that is just the
				// key.
				depthChars[depthLength] = codec.encode((depthLength * depthStep ^ depthKey) + decoded);
				depthLength++;
			}
			builder.append(new String(depthChars, 0, depthLength)).append(depth);
			final short titleKey = (short)(ShiftSource.getInt() ^ 0xfffffc16);
			final int[] titleChars = new int["".length()];
			final CharCursor titleCursor = new CharCursor("");
			int titleLength = 0;
			while(titleCursor.hasNext()) {
				final int next = titleCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				// The title shift is key XOR position, so it varies across positions without any
				// multiply.
				titleChars[titleLength] = codec.encode((titleKey ^ titleLength) + decoded);
				titleLength++;
			}
			builder.append(new String(titleChars, 0, titleLength)).append(title);
			final short xKey = (short)(ConstantsHelper.getInt() ^ 0x3332);
			final int[] xChars = new int["".length()];
			final CharCursor xCursor = new CharCursor("");
			int xLength = 0;
			while(xCursor.hasNext()) {
				final int next = xCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				// The x label subtracts key XOR position, the subtracting counterpart of the title
				// loop.
				xChars[xLength] = codec.encode(codec.decode(next) - (xKey ^ xLength));
				xLength++;
			}
			builder.append(new String(xChars, 0, xLength)).append(this.x);
			// The labels for y, z, caption, padding, footer, wrapped and callback come from single
			// helper calls instead of inline loops.
			builder.append(StringDecoder.decodePair("", (short)(MaskSource.getInt() ^ ~0x2f9e), (short)(MaskSource.getInt() ^ ~0x594d))).append(y);
			builder.append(ReflectiveSingletons.join("", (short)(ShiftSource.getInt() ^ 0xffffbe0b))).append(z);
			final short labelKey = (short)(ConstantSource.getInt() ^ 0x7f40);
			final int[] labelChars = new int["".length()];
			final CharCursor labelCursor = new CharCursor("");
			int labelLength = 0;
			while(labelCursor.hasNext()) {
				final int next = labelCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				// The label shift is twice the key plus the position, subtracted from each decoded
				// value.
				labelChars[labelLength] = codec.encode(decoded - (labelKey + labelKey + labelLength));
				labelLength++;
			}
			builder.append(new String(labelChars, 0, labelLength)).append(label);
			final short marginKey = (short)(ConstantSource.getInt() ^ 0x2f6b);
			final short marginStep = (short)(ConstantSource.getInt() ^ 0x4979);
			final int[] marginChars = new int["".length()];
			final CharCursor marginCursor = new CharCursor("");
			int marginLength = 0;
			while(marginCursor.hasNext()) {
				final int next = marginCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				// Margin uses the same position-times-step XOR key shift as depth, but subtracts
				// it.
				marginChars[marginLength] = codec.encode(codec.decode(next) - (marginLength * marginStep ^ marginKey));
				marginLength++;
			}
			builder.append(new String(marginChars, 0, marginLength)).append(margin);
			final short captionKey = (short)(OffsetSource.getInt() ^ 0xffffc728);
			builder.append(StreamCodec.decodeChars("", captionKey, (short)(OffsetSource.getInt() ^ ~0x7388))).append(caption);
			builder.append(TextDecoder.decode("", (short)(ShiftSource.getInt() ^ 0xffffa1d1))).append(this.padding);
			builder.append(KeyTable.decodeEntry("", (short)(ConstantSource.getInt() ^ 0x18c8))).append(footer);
			final short wrappedKey = (short)(KeySource.getInt() ^ 0xfffff26a);
			builder.append(ObfuscationUtil.decodeStringB("", wrappedKey, (short)(KeySource.getInt() ^ ~0x4624))).append(this.wrapped);
			builder.append(KeyTable.decodeValue("", (short)(SaltSource.getInt() ^ 0x3d74))).append(callback);
			final short spacingKey = (short)(ConstantsHelper.getInt() ^ 0x74aa);
			final int[] spacingChars = new int["".length()];
			final CharCursor spacingCursor = new CharCursor("");
			int spacingLength = 0;
			while(spacingCursor.hasNext()) {
				final int next = spacingCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				// The spacing shift is key plus position, added to each decoded value.
				spacingChars[spacingLength] = codec.encode(spacingKey + spacingLength + decoded);
				spacingLength++;
			}
			builder.append(new String(spacingChars, 0, spacingLength)).append(this.spacing);
			final short offsetKey = (short)(ConstantsHelper.getInt() ^ 0x1f43);
			final short offsetStep = (short)(ConstantsHelper.getInt() ^ 0x22f3);
			final int[] offsetChars = new int["".length()];
			final CharCursor offsetCursor = new CharCursor("");
			int offsetLength = 0;
			while(offsetCursor.hasNext()) {
				final int next = offsetCursor.next();
				final CharCodec codec = CharCodec.forChar(next);
				final int decoded = codec.decode(next);
				final short tableValue = KeyTable.table[offsetLength % KeyTable.table.length];
				// The offset label subtracts the KeyTable entry XORed with position times step
				// plus key, so the shift depends on both the table and the position.
				offsetChars[offsetLength] = codec.encode(decoded - (tableValue ^ (offsetLength * offsetStep + offsetKey)));
				offsetLength++;
			}
			// offset is the last field; the closing ')' is appended before the builder is turned
			// into a String.
			return builder.append(new String(offsetChars, 0, offsetLength)).append(offset).append(')').toString();
		}
		// Unmatched remainders return null; getters that cast to Integer or Boolean would then
		// fail when unboxing.
		default : {
			return null;
			}
		}
	}

	/**
	 * Each getter passes its own fixed ID with an empty argument array and casts the result; the
	 * case it reaches depends on the runtime modulus.
	 */
	public final int getOffset() {
		return (Integer)this.dispatchLocal(77782, new Object[0]);
	}

	public final app.ui.GlucoseUnit getCallback() {
		return (app.ui.GlucoseUnit)this.dispatchLocal(211731, new Object[0]);
	}

	public final int getSpacing() {
		return (Integer)this.dispatchLocal(211732, new Object[0]);
	}

	public final boolean isEnabled() {
		return (Boolean)this.dispatchLocal(241993, new Object[0]);
	}

	public final app.ui.AlertLevel getCaption() {
		return (app.ui.AlertLevel)this.dispatchLocal(397547, new Object[0]);
	}

	public final int getMargin() {
		return (Integer)this.dispatchLocal(4337, new Object[0]);
	}

	public final app.ui.AlertLevel getFooter() {
		return (app.ui.AlertLevel)this.dispatchLocal(8656, new Object[0]);
	}

	public final int getY() {
		return (Integer)this.dispatchLocal(172849, new Object[0]);
	}

	public final boolean isWrapped() {
		return (Boolean)this.dispatchLocal(397552, new Object[0]);
	}

	public final boolean isVisible() {
		return (Boolean)this.dispatchLocal(254957, new Object[0]);
	}

	public final app.ui.AlertLevel getLabel() {
		return (app.ui.AlertLevel)this.dispatchLocal(21615, new Object[0]);
	}

	public final boolean isActive() {
		return (Boolean)this.dispatchLocal(293847, new Object[0]);
	}

	public final int getX() {
		return (Integer)this.dispatchLocal(237667, new Object[0]);
	}

	public final int getZ() {
		return (Integer)this.dispatchLocal(410506, new Object[0]);
	}

	public final int getPadding() {
		return (Integer)this.dispatchLocal(332730, new Object[0]);
	}

	public final app.ui.AlertLevel getTitle() {
		return (app.ui.AlertLevel)this.dispatchLocal(393217, new Object[0]);
	}

	public final int getWidth() {
		return (Integer)this.dispatchLocal(90749, new Object[0]);
	}

	public final int getDepth() {
		return (Integer)this.dispatchLocal(95069, new Object[0]);
	}

	public final boolean isLocked() {
		return (Boolean)this.dispatchLocal(99404, new Object[0]);
	}

	public final int getHeight() {
		return (Integer)this.dispatchLocal(64820, new Object[0]);
	}

	/**
	 * Passes the twenty values in field order as varargs; the case that builds a new instance
	 * reads them at indices 0 to 19 and calls the constructor with them.
	 */
	public final app.ui.SharerAlertSettings copy(final boolean enabled, final boolean visible, final boolean locked, final boolean active, final int width, final int height, final int depth, final app.ui.AlertLevel title, final int x, final int y, final int z, final app.ui.AlertLevel label, final int margin, final app.ui.AlertLevel caption, final int padding, final app.ui.AlertLevel footer, final boolean wrapped, final app.ui.GlucoseUnit callback, final int spacing, final int offset) {
		return (app.ui.SharerAlertSettings)this.dispatchLocal(345681, enabled, visible, locked, active, width, height, depth, title, x, y, z, label, margin, caption, padding, footer, wrapped, callback, spacing, offset);
	}

	/**
	 * Exposes dispatchLocal with any ID and arguments; the result is whatever the matched case
	 * returns, or null.
	 */
	public Object invoke(final int methodID, final Object... parameters) {
		return this.dispatchLocal(methodID, parameters);
	}

	/**
	 * Passes other as the single varargs element, which the equality case reads as parameters[0].
	 */
	@Override
	public boolean equals(final Object other) {{ return (Boolean)this.dispatchLocal(5366, other); }}
	/**
	 * Cast to Integer unboxes the sum built by the hash case.
	 */
	@Override
	public int hashCode() {return (Integer)this.dispatchLocal(235275, new Object[0]);}
	/**
	 * Returns the builder output from the string case, or null if the ID matches no case.
	 */
	@Override
	public String toString() {return (String)this.dispatchLocal(33887, new Object[0]);}
}
