package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Headers builder. */
public final class HeadersBuilder {
  public final List<String> entries = new ArrayList<>(20);

  private Object dispatchHeaders(int method, Object... args) {
    switch (method % (0x119C49BA ^ Constants.key())) {
      case 1: {
        final String line = (String) args[0];
        final int seed = RandomSource.next();
        final short key = (short) ((seed | 0xFFFFDA5F) & (~seed | ~-9633));
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          final int code = cursor.nextCode();
          final CharDecoder decoder = CharDecoder.of(code);
          final int raw = decoder.rawValue(code);
          chars[count] = decoder.mapChar(raw - (key + key + key + count));
          count++;
        }
        final String delimiter = new String(chars, 0, count);
        final int index = line.indexOf(delimiter, 1);
        if (index != -1) {
          final String name = line.substring(0, index);
          final String value = line.substring(index + 1);
          append(name, value);
        } else if (line.startsWith(delimiter)) {
          // Empty header name, value pair.
          final String value = line.substring(1);
          entries.add("");
          entries.add(value.trim());
        } else {
          // No header name, only value.
          entries.add("");
          entries.add(line.trim());
        }
        break;
      }
      case 2: {
        final String name = (String) args[0];
        final String value = (String) args[1];
        Headers.checkName(name);
        Headers.checkValue(value, name);
        entries.add(name);
        entries.add(value.trim());
        break;
      }
      case 3: {
        return new Headers(this);
      }
      case 4: {
        final String name = (String) args[0];
        for (int i = 0; i < entries.size(); i += 2) {
          if (name.equalsIgnoreCase(entries.get(i))) {
            entries.remove(i);
            entries.remove(i);
            i -= 2;
          }
        }
        break;
      }
      case 5: {
        final String name = (String) args[0];
        final String value = (String) args[1];
        entries.add(name);
        entries.add(value.trim());
        break;
      }
      case 6: {
        final String name = (String) args[0];
        final String value = (String) args[1];
        Headers.checkName(name);
        Headers.checkValue(value, name);
        remove(name);
        entries.add(name);
        entries.add(value.trim());
        break;
      }
      default:
        return null;
    }
    return this;
  }

  public Headers copy() {
    return (Headers) dispatchHeaders(0x3B13B);
  }

  /**
   * Adds a header line made of a field name, a separator, and a value.
   *
   * @param line the line.
   * @return this builder for chaining.
   */
  public HeadersBuilder addLine(String line) {
    return (HeadersBuilder) dispatchHeaders(0x4167F, line);
  }

  /**
   * Sets a header field with the specified value. If the field is not found, it is added.
   * If the field is found, the existing values are replaced.
   *
   * @param name the field name.
   * @param value the field value.
   * @return this builder for chaining.
   */
  public HeadersBuilder set(String name, String value) {
    return (HeadersBuilder) dispatchHeaders(0x25FAA, name, value);
  }

  /**
   * Adds a header field with the specified value.
   *
   * @param name the field name.
   * @param value the field value.
   * @return this builder for chaining.
   */
  public HeadersBuilder add(String name, String value) {
    return (HeadersBuilder) dispatchHeaders(0x5EF1C, name, value);
  }

  /** Removes all headers with {@code name}. */
  public HeadersBuilder remove(String name) {
    return (HeadersBuilder) dispatchHeaders(0x4E10E, name);
  }

  /**
   * Adds a header field without checking the name or the value.
   *
   * @param name the field name.
   * @param value the field value.
   * @return this builder for chaining.
   */
  public HeadersBuilder append(String name, String value) {
    return (HeadersBuilder) dispatchHeaders(0x35CD8, name, value);
  }

  public Object dispatch(int method, Object... args) {
    return dispatchHeaders(method, args);
  }
}
