// Stands in for the phone's GL render thread and touch screen: builds the activity under
// Robolectric and drives libGDX's AndroidGraphics frame by frame, by hand.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GDirectedGame;
import com.selrelio.core.util.GScreen;

public class GameHost {
	/** One frame at 60 frames a second. */
	static final long FRAME_NANOS = 1000000000L / 60;

	/** The GL10 the renderer is handed: every call answers 0, false or null. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class },
			(proxy, method, args) -> method.getReturnType() == int.class ? (Object) 0
					: method.getReturnType() == boolean.class ? (Object) false : null);
	private AndroidApplication activity;
	private AndroidGraphics graphics;
	/** The asset manager's loader thread. */
	private ExecutorService loader;

	public AndroidApplication start(Class<? extends Activity> cls) {
		GdxNativesLoader.disableNativesLoading = true;
		// An hour-long track: a short one makes looped music queue ever more completions.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		activity = (AndroidApplication) Robolectric.buildActivity(cls).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, graphics.getWidth(), graphics.getHeight());
		Object assets = ReflectionHelpers.getStaticField(GAssetsManager.class, "manager");
		loader = ReflectionHelpers.getField(ReflectionHelpers.getField(assets, "executor"), "executor");
		return activity;
	}

	/**
	 * Runs n frames. Before each, the main thread's clock and queue move on by one frame, and the
	 * renderer's last frame time is set one frame back, so the game always steps by 1/60 s. After
	 * each, the asset loader's thread finishes what the frame handed it, so a load takes the same
	 * frames in every run.
	 */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(FRAME_NANOS, TimeUnit.NANOSECONDS);
			// libGDX's classes are instrumented, so the System.nanoTime they read is this one.
			ReflectionHelpers.setField(graphics, "lastFrameTime", ShadowSystem.nanoTime() - FRAME_NANOS);
			graphics.onDrawFrame(gl);
			loaderIdle();
		}
	}

	private void loaderIdle() {
		try {
			loader.submit(() -> null).get();
		} catch (InterruptedException | ExecutionException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs frames until the game shows the named screen, at most max of them. */
	public String until(String screen, int max) {
		for (int i = 0; i < max && !screen.equals(currentScreen()); i++) {
			frames(1);
		}
		return currentScreen();
	}

	/** A finger down and up at x, y in screen pixels (the game's 480x848 space), a frame after each. */
	public void tap(int x, int y) {
		View view = graphics.getView();
		long downTime = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
		frames(1);
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		frames(1);
	}

	/** A finger down at x1, y1, moved to x2, y2 over n frames, then up, a frame after each event. */
	public void drag(int x1, int y1, int x2, int y2, int n) {
		View view = graphics.getView();
		long downTime = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x1, y1, 0));
		frames(1);
		for (int i = 1; i <= n; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
					MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / n, y1 + (y2 - y1) * i / n, 0));
			frames(1);
		}
		view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
		frames(1);
	}

	/** The Android dialog on top, or null when none is showing. */
	public Dialog dialog() {
		// What the game posted to the UI thread in the last frame runs first, as on the phone.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/**
	 * Presses a button of the dialog on top: "ok", "cancel" or "neutral" for an AlertDialog, else
	 * the text on a button of the dialog's own layout; then a frame.
	 */
	public void press(String button) {
		Dialog dialog = dialog();
		if (dialog instanceof AlertDialog && ("ok".equals(button) || "cancel".equals(button) || "neutral".equals(button))) {
			((AlertDialog) dialog).getButton("ok".equals(button) ? AlertDialog.BUTTON_POSITIVE
					: "cancel".equals(button) ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL).performClick();
		} else {
			find(dialog.getWindow().getDecorView(), android.widget.Button.class, button).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
		frames(1);
	}

	/** Types text into the n-th (from 0) text field of the dialog on top. */
	public void type(int n, String text) {
		java.util.List<View> fields = new java.util.ArrayList<View>();
		collect(dialog().getWindow().getDecorView(), EditText.class, fields);
		((EditText) fields.get(n)).setText(text);
	}

	private static View find(View root, Class<?> type, String text) {
		java.util.List<View> views = new java.util.ArrayList<View>();
		collect(root, type, views);
		for (View view : views)
			if (text.equals(((android.widget.TextView) view).getText().toString()))
				return view;
		throw new IllegalArgumentException("no button " + text);
	}

	private static void collect(View view, Class<?> type, java.util.List<View> out) {
		if (type.isInstance(view))
			out.add(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), type, out);
	}

	/** The back key pressed and released, a frame after each. */
	public void back() {
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** The simple class name of the screen the game shows, or "none". */
	public String currentScreen() {
		GScreen screen = ((GDirectedGame) activity.getApplicationListener()).getScreen();
		return screen == null ? "none" : screen.getClass().getSimpleName();
	}
}
