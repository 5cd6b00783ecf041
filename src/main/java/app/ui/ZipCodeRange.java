/*
 * Matches a postal code by its first two digits against an inclusive low–high range plus two
 * single exceptional prefixes.
 */
package app.ui;

public class ZipCodeRange {
  public int high;
  public int low;
  public int exception2;
  public int exception1;

  public ZipCodeRange(int low, int high, int exception1, int exception2) {
    this.low = low;
    this.high = high;
    this.exception1 = exception1;
    this.exception2 = exception2;
  }

  public boolean isInRange(String zipCode) {
    // "75001" gives 75. A null code throws NullPointerException, one shorter than two characters
    // throws StringIndexOutOfBoundsException, and a prefix that is not a number throws
    // NumberFormatException.
    int prefix = Integer.parseInt(zipCode.substring(0, 2));
    // && binds before ||, so the two exceptions match outside the range. With low 10, high 20 and
    // exception 97, the prefix 97 matches.
    return this.low <= prefix && prefix <= this.high || prefix == this.exception1 || prefix == this.exception2;
  }

  // 按键值分派
  public Object call(int key, Object... args) {
    switch (key % (0x119c49ba ^ Constants.value())) {
      case 1:
        // 判断是否在范围里面
        String zipCode = (String)args[0];
        int prefix = Integer.parseInt(zipCode.substring(0, 2));
        return this.low <= prefix && prefix <= this.high || prefix == this.exception1 || prefix == this.exception2;
      default:
        return null;
    }
  }
}
