/*
 * Keeps a View's matrix as a float array plus a separate translation. Every change writes
 * translateX and translateY into entries 2 and 5, loads the array into the Matrix and passes it to
 * ViewUpdater.update with the view. The public methods route through call with fixed keys.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

public class ViewMatrixState {
	public float translateX;
	public final float[] values;
	public final View view;
	public float translateY;
	public final Matrix matrix;

	public ViewMatrixState(View view, float[] values) {
		this.matrix = new Matrix();
		this.view = view;
		// The array is cloned, so later changes to the caller's array do not reach this state. It
		// needs at least nine entries for Matrix.setValues.
		this.values = (float[])values.clone();
		this.translateX = this.values[2];
		this.translateY = this.values[5];
		this.applyMatrix();
	}

	private void applyMatrix() {
		this.call(99388);
	}

	public void setTranslation(PointF point) {
		this.call(108027, point);
	}

	public void setValues(float[] values) {
		this.call(108028, new Object[]{values});
	}

	public Matrix getMatrix() {
		return (Matrix)this.call(345681);
	}

	public Object call(int key, Object... args) {
		switch(key % (0x119c49ba ^ Constants.value())) {
		case 1:
			return this.matrix;
		case 2:
			PointF point = (PointF)args[0];
			this.translateX = point.x;
			this.translateY = point.y;
			this.applyMatrix();
			return null;
		case 3:
			float[] source = (float[])args[0];
			// Copies source.length entries, so a longer source throws and a shorter one overwrites
			// only a prefix. The stored translation then overwrites entries 2 and 5 again, so any
			// translation in source is dropped.
			System.arraycopy(source, 0, this.values, 0, source.length);
			this.applyMatrix();
			return null;
		case 5:
			float[] current = this.values;
			// Entries 2 and 5 are Matrix's x and y translation slots in the row-major 3x3 layout.
			current[2] = this.translateX;
			current[5] = this.translateY;
			this.matrix.setValues(current);
			ViewUpdater.update(this.view, this.matrix);
			return null;
		default:
			return null;
		}
	}
}
