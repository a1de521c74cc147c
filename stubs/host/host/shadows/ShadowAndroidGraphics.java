// Stands in for the GPU renderer's start-up on the JVM: the real AndroidGraphics asks EGL for a
// GL ES 2.0 config and context, which cannot run under Robolectric.
package host.shadows;

import android.app.Activity;
import android.view.Display;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics")
public class ShadowAndroidGraphics {
	@RealObject
	private Object real;

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void onSurfaceCreated(GL10 gl, EGLConfig config) {
		ReflectionHelpers.callInstanceMethod(real, "setupGL", ClassParameter.from(GL10.class, gl));
		Display display = ((Activity) ReflectionHelpers.getField(real, "app")).getWindowManager()
				.getDefaultDisplay();
		ReflectionHelpers.setField(real, "width", display.getWidth());
		ReflectionHelpers.setField(real, "height", display.getHeight());
		ReflectionHelpers.setField(real, "lastFrameTime", System.nanoTime());
	}
}
