/*
 * Parses a fixed-layout binary header from an EndianFileReader inside the constructor. The layout
 * is four magic bytes, two setting bytes that configure the reader, a byte that must equal 1, and
 * then a fixed run of fields. The reader settings are applied before any multi-byte field is read,
 * so every later read runs under them. Any mismatch throws IOException, and no object is produced.
 */
package app.ui;

import java.io.IOException;

public class ResourceHeader {
  public final boolean flagged;
  public final boolean hasMarker;
  public final long sizeB;
  public final long offsetA;
  public final int sizeA;
  public final short widthUnits;
  public final short heightUnits;
  public final int countA;
  public final short flagsF;
  public final short flagsE;
  public final short flagsD;
  public final long sizeC;
  public final short flagsC;
  public final short flagsB;
  public final short flagsA;
  public final byte kind;
  public final byte[] payload;
  public ResourceHeader(EndianFileReader reader) throws IOException {
    if (!checkMagic(reader)) {
      throw new IOException(NativeLoader.decodeText("", (short)(IntSourceB2.next() ^ (0x5a4a2db7 ^ 0xa5b5f924))));
    } else {
      // Only the value 2 sets hasMarker and turns on byte swapping in the reader; any other value
      // leaves both off.
      byte headerByte = reader.readByte();
      boolean flag;
      if (headerByte == 2) {
        flag = true;
      } else {
        flag = false;
      }

      this.hasMarker = flag;
      reader.setSwapBytes(this.hasMarker);
      flag = false;
      // The same rule applies to the second setting byte: only 2 sets flagged and enables
      // setUseLongs.
      if (reader.readByte() == 2) {
        flag = true;
      }

      this.flagged = flag;
      reader.setUseLongs(this.flagged);
      // The read order below fixes the layout: one byte, 8 bytes, two shorts, an int, three longs,
      // an int, then six shorts. Reordering these lines would put file bytes into the wrong
      // fields.
      if (reader.readByte() == 1) {
        this.kind = reader.readByte();
        this.payload = reader.readBytesOrFail(8);
        this.widthUnits = reader.readEndianShort();
        this.heightUnits = reader.readEndianShort();
        this.sizeA = reader.readInt();
        this.offsetA = reader.readLong();
        this.sizeB = reader.readLong();
        this.sizeC = reader.readLong();
        this.countA = reader.readInt();
        this.flagsA = reader.readEndianShort();
        this.flagsB = reader.readEndianShort();
        this.flagsC = reader.readEndianShort();
        this.flagsD = reader.readEndianShort();
        this.flagsE = reader.readEndianShort();
        this.flagsF = reader.readEndianShort();
      } else {
        // 解码错误信息
        int mask = Constants.value() ^ (0x43fdd4c8 ^ 0x5261cced);
        int sequenceValue = IntSequence.nextValue();
        int sequenceMask = 0x5141188e ^ 0x663b7adf;
        short offset = (short)(IntSourceF.next() ^ mask);
        short step = (short)(IntSourceF.next() ^ sequenceValue ^ sequenceMask);
        int[] codes = new int["".length()];
        CharCursor iterator = new CharCursor("");
        int index = 0;
        while (iterator.hasNext()) {
          int ch = iterator.next();
          CharCodec codec = CharCodec.forChar(ch);
          codes[index] = codec.charOf((index * step ^ offset) + codec.codeOf(ch));
          index++;
        }
        // Throwing here leaves every final field unassigned; each constructor path must either
        // assign all of them or throw.
        throw new IOException(new String(codes, 0, index));
      }
    }
  }

  /**
   * Reads four bytes, and a short read returns false rather than throwing; the constructor then
   * turns false into an IOException. The third check uses a computed index, and any value outside
   * 0–3 throws ArrayIndexOutOfBoundsException. The last byte must equal 0x46.
   */
  public static boolean checkMagic(EndianFileReader reader) throws IOException {
    byte[] magic = new byte[4];
    if (reader.read(magic) != magic.length) {
      return false;
    } else {
      return magic[0] == (MagicSeed.next() ^ (0x2aa89fa9 ^ 0x34d50593))
          && magic[1] == (IntSource.next() ^ (0x5e4391d6 ^ 0x5080879a))
          && magic[IntSequence.nextValue() ^ (0x11886a24 ^ 0x26f20cc8)] == (IntSourceB2.next() ^ 0x564aaff6)
          && magic[3] == 0x46;
    }
  }
}
