// Stands in for libGDX's native BufferUtils on the JVM: direct buffers instead of malloc'ed
// memory (the garbage collector frees them), and the copy the code reaches done in Java.
package host.shadows;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.utils.BufferUtils")
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes).order(ByteOrder.nativeOrder());
	}

	/** Copies numFloats floats from src[offset] to the start of dst, whatever its position. */
	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		FloatBuffer floats = dst instanceof ByteBuffer
				? ((ByteBuffer) dst).duplicate().order(ByteOrder.nativeOrder()).clear().asFloatBuffer()
				: ((FloatBuffer) dst).duplicate().clear();
		floats.put(src, offset, numFloats);
	}
}
