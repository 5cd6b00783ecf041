/*
 * Holds text with a width and height; the getters and setWidth all go through dispatch, which
 * reads or writes a field chosen by the remainder of a fixed id.
 */
package app.ui;

/**
 * Holds a piece of text along with its width and height.
 */
public class TextBounds
{
	public String text;
	public float width;
	public float height;

  
	public TextBounds( String text, int placeholderPaddingH, int placeholderPaddingV, float rawWidth, float rawHeight ) {
		this.text = text;
		this.width = rawWidth;
		this.height = rawHeight;
	}

	public final String getText() {
		return (String) TextBounds.this.dispatch(319755);
	}

	public final void setWidth( float width ) {
		dispatch(82101, width);
	}

	public final float getWidth() {
		return (float) TextBounds.this.dispatch(142596);
	}

	public final float getHeight() {
		return (float) TextBounds.this.dispatch(302474);
	}
  
	/**
	 * Case 2 expects a boxed Float in args[0]; invokeMember passes any id and arguments straight
	 * to this method.
	 */
	private Object dispatch(int id, Object... args) {
		switch (id % (0x119c49ba ^ Constants.value())) {
			case 4:
				return height;
				
			case 1:
				return text;
				
			case 3:
				return width;
				
			case 2:
				this.width = (Float) args[0];
				return null;
				
			default:
				return null;
		}
	}

	public Object invokeMember( int id, Object... args ) {
		return dispatch(id, args);
	}
}
