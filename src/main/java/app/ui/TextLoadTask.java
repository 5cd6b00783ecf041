package app.ui;

import android.os.AsyncTask;
import android.widget.EditText;

/**
 * Writes a decoded text into the shared edit text and returns its content.
 */
public class TextLoadTask extends AsyncTask<String, Void, String> {
  @Override
  public String doInBackground(String... params) {
    return loadText(params);
  }

  public String loadText(String... params) {
    EditText text = TextHolder.editText;
    short key = (short) (CipherSalt.value() ^ (~978832329 & 0x3a57e454 | ~978838612 & 0x3a57cbc9));
    int[] codes = new int["_\\".length()];
    CodePointReader reader = new CodePointReader("_\\");
    int length = 0;
    // Decode the text one code point at a time
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.forCodePoint(codePoint);
      codes[length] = shifter.toCodePoint(shifter.toValue(codePoint) - (key + key + length));
      int carry = 1;
      while (carry != 0) {
        int sum = length ^ carry;
        carry = (length & carry) << 1;
        length = sum;
      }
    }
    text.setText(new String(codes, 0, length));
    return TextHolder.editText.getText().toString();
  }
}
