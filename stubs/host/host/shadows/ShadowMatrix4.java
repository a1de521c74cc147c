// Stands in for libGDX's native Matrix4 math on the JVM. Matrices are libGDX's column-major
// float[16] (the element at row r, column c is val[c * 4 + r]); vectors are float[3] with w = 1.
package host.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.math.Matrix4")
public class ShadowMatrix4 {
	private static float at(float[] m, int row, int col) {
		return m[col * 4 + row];
	}

	/** mata = mata * matb. */
	@Implementation
	protected static void mul(float[] mata, float[] matb) {
		float[] product = new float[16];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				for (int k = 0; k < 4; k++)
					product[c * 4 + r] += at(mata, r, k) * at(matb, k, c);
		System.arraycopy(product, 0, mata, 0, 16);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vec) {
		mulVec(mat, vec, 0, 1, 3);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		for (int i = offset; i < offset + numVecs * stride; i += stride) {
			float x = vecs[i], y = vecs[i + 1], z = vecs[i + 2];
			for (int r = 0; r < 3; r++)
				vecs[i + r] = at(mat, r, 0) * x + at(mat, r, 1) * y + at(mat, r, 2) * z + at(mat, r, 3);
		}
	}

	/** Multiplies with the matrix and divides by w. */
	@Implementation
	protected static void prj(float[] mat, float[] vec) {
		prj(mat, vec, 0, 1, 3);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		for (int i = offset; i < offset + numVecs * stride; i += stride) {
			float x = vecs[i], y = vecs[i + 1], z = vecs[i + 2];
			float w = at(mat, 3, 0) * x + at(mat, 3, 1) * y + at(mat, 3, 2) * z + at(mat, 3, 3);
			for (int r = 0; r < 3; r++)
				vecs[i + r] = (at(mat, r, 0) * x + at(mat, r, 1) * y + at(mat, r, 2) * z + at(mat, r, 3)) / w;
		}
	}

	/** Determinant of the 3x3 matrix left when row and col are struck out. */
	private static float minor(float[] m, int row, int col) {
		int[] r = new int[3], c = new int[3];
		for (int i = 0, j = 0, k = 0; i < 4; i++) {
			if (i != row)
				r[j++] = i;
			if (i != col)
				c[k++] = i;
		}
		return at(m, r[0], c[0]) * (at(m, r[1], c[1]) * at(m, r[2], c[2]) - at(m, r[1], c[2]) * at(m, r[2], c[1]))
				- at(m, r[0], c[1]) * (at(m, r[1], c[0]) * at(m, r[2], c[2]) - at(m, r[1], c[2]) * at(m, r[2], c[0]))
				+ at(m, r[0], c[2]) * (at(m, r[1], c[0]) * at(m, r[2], c[1]) - at(m, r[1], c[1]) * at(m, r[2], c[0]));
	}

	@Implementation
	protected static float det(float[] val) {
		float det = 0;
		for (int c = 0; c < 4; c++)
			det += (c % 2 == 0 ? 1 : -1) * at(val, 0, c) * minor(val, 0, c);
		return det;
	}

	/** Inverts val in place (adjugate over determinant); false, val unchanged, when it is singular. */
	@Implementation
	protected static boolean inv(float[] val) {
		float det = det(val);
		if (det == 0)
			return false;
		float[] inverse = new float[16];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				inverse[c * 4 + r] = ((r + c) % 2 == 0 ? 1 : -1) * minor(val, c, r) / det;
		System.arraycopy(inverse, 0, val, 0, 16);
		return true;
	}
}
