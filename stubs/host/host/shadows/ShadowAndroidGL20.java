// Stands in for the GPU's GL ES 2.0 driver on the JVM (libGDX's native AndroidGL20): shaders and
// programs get handles and compile and link; every other GL call stays a no-op, nothing is drawn.
package host.shadows;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGL20")
public class ShadowAndroidGL20 {
	private static final int GL_COMPILE_STATUS = 0x8B81;
	private static final int GL_LINK_STATUS = 0x8B82;
	private int lastHandle;

	@Implementation
	protected int glCreateShader(int type) {
		return ++lastHandle;
	}

	@Implementation
	protected int glCreateProgram() {
		return ++lastHandle;
	}

	@Implementation
	protected void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(0, pname == GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(0, pname == GL_LINK_STATUS ? 1 : 0);
	}
}
