/*
 * Immutable value object of five fields with equality, hashing and a text form over all of them.
 * The constructor sets each field once, and each field has a getter. call also exposes the fields
 * and the equals, hashCode and toString methods, picked by a key reduced modulo a value derived
 * from Constants.value().
 */
package app.ui;

import java.util.List;

public final class ShareInvite {
	public final Sharer inviteId;
	public final ReadingSnapshot sharerId;
	public final CategoryItem state;
	public final List<TimedValue> serverToInviteeDataTransferOptions;
	public final TripleHolder inviteeToSharerDataTransfer;

	/**
	 * The parameter names differ from the fields they fill. The list reference is stored as
	 * passed, so later changes made through the caller's list show through this object.
	 */
	public ShareInvite(Sharer inviteId, ReadingSnapshot sharerId, CategoryItem state, List<TimedValue> getServerToInviteeDataTransferOptions, TripleHolder getInviteeToSharerDataTransfer) {
		this.inviteId = inviteId;
		this.sharerId = sharerId;
		this.state = state;
		this.serverToInviteeDataTransferOptions = getServerToInviteeDataTransferOptions;
		this.inviteeToSharerDataTransfer = getInviteeToSharerDataTransfer;
	}

	public final Sharer getInviteId() {
		return this.inviteId;
	}

	public final ReadingSnapshot getSharerId() {
		return this.sharerId;
	}

	public final CategoryItem getState() {
		return this.state;
	}

	public final List<TimedValue> getServerToInviteeDataTransferOptions() {
		return this.serverToInviteeDataTransferOptions;
	}

	public final TripleHolder getInviteeToSharerDataTransfer() {
		return this.inviteeToSharerDataTransfer;
	}

	@Override
	public boolean equals(Object other) {
		// Identity returns true at once. Otherwise the other object must be a ShareInvite with all
		// five fields matching.
		if(this != other) {
			if(!(other instanceof ShareInvite)) {
				return false;
			}

			ShareInvite invite = (ShareInvite)other;
			// state is compared by reference, while the other four go through
			// Preconditions2.equal. So two distinct state objects make the invites unequal even if
			// they would compare equal.
			if(!Preconditions2.equal(this.inviteId, invite.inviteId) || !Preconditions2.equal(this.sharerId, invite.sharerId) || this.state != invite.state || !Preconditions2.equal(this.serverToInviteeDataTransferOptions, invite.serverToInviteeDataTransferOptions) || !Preconditions2.equal(this.inviteeToSharerDataTransfer, invite.inviteeToSharerDataTransfer)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the five field hashes in declaration order with multiplier 31, wrapping on
		// overflow. If every field hashed to 1, the result is 31^4+31^3+31^2+31+1 = 954305. Each
		// field is dereferenced directly, so a null field throws NullPointerException.
		int result = ((this.inviteId.hashCode() * 31 + this.sharerId.hashCode()) * 31 + state.hashCode()) * 31 + serverToInviteeDataTransferOptions.hashCode();
		return result * 31 + inviteeToSharerDataTransfer.hashCode();
	}

	@Override
	public String toString() {
		// The labels between the values are stored encoded and decoded here at runtime.
		short shift = (short)(CipherSeedA.value() ^ 0x6c33);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;

		// For each char, a CharDecoder is chosen by its code, the char is masked, a shift growing
		// with position is subtracted, and it is re-encoded. index counts the chars written, so
		// only that prefix of the buffer becomes the label.
		while(cursor.hasNext()) {
			int next = cursor.nextChar();
			CharDecoder decoder = CharDecoder.select(next);
			int masked = decoder.mask(next);
			chars[index] = decoder.encode(masked - (shift + shift + index));
			index++;
		}

		// The text is built in field order, with each label followed by its field's value, and it
		// ends with ')'.
		StringBuilder builder = StringMathHelper.newStringBuilder(new String(chars, 0, index)).append(this.inviteId);
		short first = (short)(CipherSeedB.value() ^ 0xffff8289);
		int seed = CipherSeedB.value();
		// The second label comes from StringDecoder2.transformChars, keyed by two shorts derived
		// from CipherSeedB.value().
		builder.append(StringDecoder2.transformChars("", first, (short)(seed ^ 0xffffe54d))).append(this.sharerId);

		int stateSeed = IntSource.value();
		short base = (short)(stateSeed ^ 0x5b1a);
		short offset = (short)(IntSource.value() ^ 0x3a9a);
		chars = new int["".length()];
		cursor = new CharCursor("");
		index = 0;

		while(cursor.hasNext()) {
			int next = cursor.nextChar();
			CharDecoder decoder = CharDecoder.select(next);
			int masked = decoder.mask(next);
			// Here each position subtracts base plus index and then a fixed offset.
			chars[index] = decoder.encode(masked - (base + index) - offset);
			index++;
		}

		builder.append(new String(chars, 0, index)).append(this.state);

		short tableKey = (short)(CipherSeedC.value() ^ 0xffffbae3);
		chars = new int["".length()];
		cursor = new CharCursor("");
		index = 0;

		while(cursor.hasNext()) {
			int next = cursor.nextChar();
			CharDecoder decoder = CharDecoder.select(next);
			int masked = decoder.mask(next);
			// For the third label, each position subtracts (tableKey + index) XOR a KeyTable
			// entry, cycling through the table by index modulo its length.
			short[] table = KeyTable.table;
			short tableValue = table[index % table.length];
			chars[index] = decoder.encode(masked - ((tableKey + index) ^ tableValue));
			index++;
		}

		builder.append(new String(chars, 0, index)).append(this.serverToInviteeDataTransferOptions);

		short step = (short)~(ConstantSource.value() ^ 0x7e3c);
		chars = new int["".length()];
		cursor = new CharCursor("");
		index = 0;

		while(cursor.hasNext()) {
			int next = cursor.nextChar();
			CharDecoder decoder = CharDecoder.select(next);
			int masked = decoder.mask(next);
			// The fourth label adds, rather than subtracts, twice step plus the position.
			chars[index] = decoder.encode(step + step + index + masked);
			index++;
		}

		return builder.append(new String(chars, 0, index)).append(this.inviteeToSharerDataTransfer).append(')').toString();
	}

	public Object call(int key, Object... args) {
		// Remainders 1 to 5 return a field. The others run equals on args[0], hashCode or toString
		// and return the boxed result, and anything unmatched returns null.
		switch(key % (0x119c49ba ^ Constants.value())) {
		case 1:
			return this.serverToInviteeDataTransferOptions;
		case 2:
			return this.sharerId;
		case 3:
			return this.inviteId;
		case 4:
			return this.inviteeToSharerDataTransfer;
		case 5:
			return this.state;
		case 1045:
			return equals(args[0]);
		case 1941:
			return hashCode();
		case 3640:
			return toString();
		default:
			return null;
		}
	}
}
