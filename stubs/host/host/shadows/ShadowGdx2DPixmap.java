// Stands in for libGDX's native gdx2d image code on the JVM: images are decoded with
// javax.imageio into RGBA8888, and a pixmap's memory is a direct buffer found by its handle.
package host.shadows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.graphics.g2d.Gdx2DPixmap")
public class ShadowGdx2DPixmap {
	/** Bytes per pixel of the GDX2D_FORMAT_* constants 1..6 (alpha, luminance alpha, RGB888, RGBA8888, RGB565, RGBA4444). */
	private static final int[] BYTES_PER_PIXEL = { 0, 1, 2, 3, 4, 2, 2 };
	private static final int GDX2D_FORMAT_RGBA8888 = 4;
	/** The live pixmaps by handle (nativeData[0], the pixmap's basePtr); textures load on other threads. */
	private static final Map<Long, ByteBuffer> pixmaps = new HashMap<Long, ByteBuffer>();
	private static long lastHandle;

	/** Decodes a PNG/JPEG into RGBA8888; null when the bytes are no image. */
	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		} catch (IOException e) {
			return null;
		}
		if (image == null)
			return null;
		int width = image.getWidth(), height = image.getHeight();
		int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
		ByteBuffer pixels = newPixmap(nativeData, width, height, GDX2D_FORMAT_RGBA8888);
		for (int c : argb)
			pixels.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
		pixels.clear();
		return pixels;
	}

	/** Fills nativeData with {handle, width, height, format}. */
	@Implementation
	protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * BYTES_PER_PIXEL[format]).order(ByteOrder.nativeOrder());
		synchronized (pixmaps) {
			nativeData[0] = ++lastHandle;
			pixmaps.put(nativeData[0], pixels);
		}
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return pixels;
	}

	@Implementation
	protected static void free(long pixmap) {
		synchronized (pixmaps) {
			pixmaps.remove(pixmap);
		}
	}

	/** Fills an RGBA8888 pixmap (the only format the game fills) with color, 0xRRGGBBAA. */
	@Implementation
	protected static void clear(long pixmap, int color) {
		ByteBuffer pixels;
		synchronized (pixmaps) {
			pixels = pixmaps.get(pixmap).duplicate().order(ByteOrder.BIG_ENDIAN).clear();
		}
		while (pixels.hasRemaining())
			pixels.putInt(color);
	}
}
