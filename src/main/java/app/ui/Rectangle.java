/*
 * A mutable integer rectangle anchored at (x, y) that supports center points, symmetric growth,
 * point hit-testing and overlap tests. call repeats each operation behind a numeric selector, so
 * both paths give the same results. The edges are half-open: left and top are inclusive, and right
 * and bottom are exclusive.
 */
package app.ui;

public class Rectangle {
  public int height;
  public int width;
  public int x;
  public int y;

  public int getCenterX() {
    // Integer division truncates, so x 10 with width 5 gives 12.
    return this.x + this.width / 2;
  }

  public int getCenterY() {
    return this.y + this.height / 2;
  }

  /**
   * The rectangle grows by dx on each side, so the width rises by 2 * dx. Negative values shrink
   * it, and once the width or height is negative, contains always returns false.
   */
  public void grow(int dx, int dy) {
    this.x -= dx;
    this.y -= dy;
    this.width += dx * 2;
    this.height += dy * 2;
  }

  public boolean contains(int px, int py) {
    boolean inside;
    // With x 0 and width 10, px 9 is inside and px 10 is not.
    if (px >= this.x && px < this.x + this.width && py >= this.y && py < this.y + this.height) {
      inside = true;
    } else {
      inside = false;
    }
    return inside;
  }

  public boolean intersects(Rectangle other) {
    boolean overlaps;
    // The comparisons are strict, so rectangles that only share an edge do not overlap. For
    // example, spans 0–10 and 10–20 fail because 10 < 10 is false.
    if (this.x < other.x + other.width && other.x < this.x + this.width && this.y < other.y + other.height && other.y < this.y + this.height) {
      overlaps = true;
    } else {
      overlaps = false;
    }
    return overlaps;
  }

  public void setBounds(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  // 按键值分派
  public Object call(int key, Object... args) {
    // After the modulo, the selectors are: 1 contains, 2 center x, 3 center y, 4 grow, 5
    // intersects, 6 setBounds. The args must hold Integers (a Rectangle for 5) in the listed
    // order. A wrong type throws ClassCastException, a null Integer throws NullPointerException on
    // unboxing, and too few args throw ArrayIndexOutOfBoundsException.
    switch (key % (0x119c49ba ^ Constants.value())) {
      case 5:
        // 是否与另外的一个矩形交叉
        Rectangle other = (Rectangle)args[0];
        boolean overlaps;
        if (this.x < other.x + other.width && other.x < this.x + this.width && this.y < other.y + other.height && other.y < this.y + this.height) {
          overlaps = true;
        } else {
          overlaps = false;
        }
        return overlaps;
      case 2:
        // 获取中心点x
        return this.x + this.width / 2;
      case 3:
        // 获取中心点y
        return this.y + this.height / 2;
      case 4:
        // 矩形增长
        int dx = (Integer)args[0];
        int dy = (Integer)args[1];
        this.x -= dx;
        this.y -= dy;
        this.width += dx * 2;
        this.height += dy * 2;
        return null;
      case 6:
        // 设置大小和位置
        int newX = (Integer)args[0];
        int newY = (Integer)args[1];
        int newWidth = (Integer)args[2];
        int newHeight = (Integer)args[3];
        this.x = newX;
        this.y = newY;
        this.width = newWidth;
        this.height = newHeight;
        return null;
      case 1:
        // 判断坐标是否在矩形中
        int px = (Integer)args[0];
        int py = (Integer)args[1];
        boolean inside;
        if (px >= this.x && px < this.x + this.width && py >= this.y && py < this.y + this.height) {
          inside = true;
        } else {
          inside = false;
        }
        return inside;
      default:
        return null;
    }
  }
}
