/*
 * Starts a minimal game activity through GameHost under Robolectric and checks engine behaviour:
 * update services, tap order across layers, layer clearing, screen switching, the back key,
 * number-sprite width, asset progress and particle lifetime. Screens, the key listener and tap
 * targets all append to one static log. startGame clears the log before each test, and clicks()
 * drains the click entries from it.
 */
package com.selrelio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GDirectedGame;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;

import host.GameHost;

/** The engine as a game drives it: one stage, its layers, services, screens and keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class EngineTest {
	/**
	 * Static so the activity's anonymous listeners and LoggedScreen can append to it.
	 */
	static final List<String> log = new ArrayList<String>();
	final GameHost host = new GameHost();
	/**
	 * Set in startGame. The screen test reads its application listener as a GDirectedGame.
	 */
	AndroidApplication activity;

	/** A game as GMain builds one: key listener, stage, then the first screen. */
	public static class EngineActivity extends AndroidApplication {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			cfg.useGL20 = true;
			initialize(new GDirectedGame() {
				@Override
				public void create() {
					GDevice.setDeviceKeyListener(new GDevice.GDeviceKeyListener(false, true) {
						@Override
						public void runBackKey() {
							// Gives the back-key test a log entry showing the key reached this
							// listener.
							log.add("back");
						}

						@Override
						public void runMenuKey() {
						}
					});
					// Makes the stage 480 by 848, the same size as the mdpi screen the Config
					// qualifiers set.
					GStage.init(480, 848, 0, 0, null);
					// Because this is the first screen, every log begins with first.init.
					setScreen(new LoggedScreen("first"));
				}
			}, cfg);
		}
	}

	static class LoggedScreen extends GScreen {
		final String name;

		LoggedScreen(String name) {
			this.name = name;
		}

		@Override
		public void init() {
			// Logging name plus phase lets the screen test compare the whole sequence as a single
			// string.
			log.add(name + ".init");
		}

		@Override
		public void run() {
			log.add(name + ".run");
		}

		@Override
		public void dispose() {
			log.add(name + ".dispose");
		}
	}

	@Before
	public void startGame() {
		log.clear();
		activity = host.start(EngineActivity.class);
	}

	@Test
	public void updateServicesRunEachFrameUntilTheyAreDone() {
		// One counter per service: index 0 for the one that finishes, 1 for the replaced one, 2
		// for its replacement.
		final int[] calls = new int[3];
		GStage.registerUpdateService("done", new GStage.GUpdateService() {
			public boolean update(float delta) {
				// Returns true on the second call. The test expects exactly 2 calls over 5 frames,
				// so a true result stops further calls.
				return ++calls[0] == 2;
			}
		});
		GStage.registerUpdateService("replaced", new GStage.GUpdateService() {
			public boolean update(float delta) {
				calls[1]++;
				return false;
			}
		});
		// Registers under the same name a second time. The test expects the first "replaced"
		// service never to run and this one to run on all 5 frames.
		GStage.registerUpdateService("replaced", new GStage.GUpdateService() {
			public boolean update(float delta) {
				calls[2]++;
				// Each host frame passes a fixed delta of 1/60 second.
				assertEquals(1 / 60f, delta, 1e-4f);
				return false;
			}
		});
		host.frames(5);
		assertEquals(2, calls[0]);
		assertEquals(0, calls[1]);
		assertEquals(5, calls[2]);
	}

	@Test
	public void laterLayersTakeTapsFirstAndClearLayerEmptiesOnlyItsOwn() {
		// Both targets cover the same rectangle, from 50 to 150, so the tap at (100, 100) hits
		// both.
		Actor ui = tapTarget("ui");
		Actor top = tapTarget("top");
		GStage.addToLayer(GLayer.ui, ui);
		// Uses the overload that takes the actor before the layer.
		GStage.addToLayer(top, GLayer.top);
		host.tap(100, 100);
		// Only the top layer's target logs the tap.
		assertEquals("[top]", clicks().toString());

		GStage.removeActor(GLayer.top, top);
		host.tap(100, 100);
		// With the top target removed, the same tap reaches the ui target.
		assertEquals("[ui]", clicks().toString());

		GStage.addToLayer(GLayer.top, top);
		GStage.clearLayer(GLayer.ui);
		assertEquals(0, GStage.getLayer(GLayer.ui).getChildren().size);
		// Clearing ui leaves the top layer's actor attached.
		assertSame(GStage.getLayer(GLayer.top), top.getParent());
	}

	@Test
	public void aNewScreenComesAfterTheOldIsDisposedAndRunsEachFrame() {
		GDirectedGame game = (GDirectedGame) activity.getApplicationListener();
		// Runs one frame first, so the first screen has both init and run logged before the
		// switch.
		host.frames(1);
		GScreen first = game.getScreen();
		first.setScreen(new LoggedScreen("second"));
		host.frames(2);
		// first.run appears only once: after setScreen, the next frame disposes first, then inits
		// and runs second, and the following frame runs second again.
		assertEquals("[first.init, first.run, first.dispose, second.init, second.run, second.run]",
				log.toString());
		assertEquals("second", ((LoggedScreen) game.getScreen()).name);
	}

	@Test
	public void backKeyGoesToTheKeyListenerAndLeavesTheActivityOpen() {
		host.back();
		assertTrue(log.contains("back"));
		assertTrue(!activity.isFinishing());
	}

	@Test
	public void numberSpriteWidthFollowsTheCharactersItShows() {
		// A strip of 11 cells of 10 pixels: 0-9 and ':'.
		TextureRegion strip = new TextureRegion(new Texture(new Pixmap(110, 20, Pixmap.Format.RGBA8888)));
		// The strip is 11 cells of 10 pixels. The test treats the 2 as a gap between characters:
		// "02:05" gives 5 × (10 + 2) - 2 = 58.
		GNumSprite time = new GNumSprite(strip, "02:05", ":", 2, 4);
		assertEquals(5 * 12 - 2, time.getWidth(), 0);
		time.setNum("1:00");
		// Four characters: 4 × 12 - 2 = 46.
		assertEquals(4 * 12 - 2, time.getWidth(), 0);
		time.setNum(-7);
		// -7 gives the width of a single cell, 10.
		assertEquals(10, time.getWidth(), 0);
		// The height is the strip's height.
		assertEquals(20, time.getHeight(), 0);
	}

	@Test
	public void assetProgressCountsQueuedFilesAndAtlasRegionsComeFlipped() {
		final List<String> read = new ArrayList<String>();
		// The manager is static: a game started by an earlier test may have loaded these already.
		((com.badlogic.gdx.assets.AssetManager) org.robolectric.util.ReflectionHelpers.getStaticField(
				GAssetsManager.class, "manager")).clear();
		// Two files are queued, the atlas and the data file, and the test expects progress to pass
		// through 50 on its way to 100.
		GAssetsManager.loadTextureAtlas("animation/pklogo.pack");
		GAssetsManager.loadGameData("songgeChannel.txt", new GAssetsManager.GDataAssetLoad() {
			public Object load(String path, com.badlogic.gdx.files.FileHandle file) {
				read.add(file.readString());
				return path;
			}
		});
		// Nothing loads until update is called.
		assertEquals(0, GAssetsManager.getProgress(), 0);
		assertTrue(!GAssetsManager.isFinished());
		List<Float> progress = new ArrayList<Float>();
		// The atlas's texture loads on the manager's own thread, so updates wait for it as frames would.
		for (int i = 0; i < 500 && !GAssetsManager.isFinished(); i++) {
			// Bounded at 500 tries of 10 ms each, so a load that never finishes fails the test
			// instead of hanging it.
			GAssetsManager.update();
			progress.add(GAssetsManager.getProgress());
			sleep(10);
		}
		assertTrue(progress.toString(), progress.contains(50f));
		assertEquals(100, GAssetsManager.getProgress(), 0);
		// The custom loader received the file's text.
		assertTrue(read.get(0).contains("songgeChannel="));
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("animation/pklogo.pack");
		// Atlas regions load flipped on Y.
		assertTrue(atlas.findRegion("pklogo").isFlipY());
		// The manager is static, so the atlas is unloaded before the next test.
		GAssetsManager.unloadTextureAtlas("animation/pklogo.pack");
	}

	@Test
	public void aParticleLeavesItsGroupWhenItEndsUnlessItLoops() {
		GParticleSystem system = new GParticleSystem("boom_m", 1, 4);
		GParticleSprite once = system.create(GStage.getLayer(GLayer.ui), 100, 100);
		GParticleSprite looping = system.create(GStage.getLayer(GLayer.ui), 100, 100);
		looping.setLoop(true);
		// After 30 frames (half a second at 1/60) the one-shot effect is still attached. After 120
		// more, it has ended and left its group, while the looping one stays.
		host.frames(30);
		assertSame(GStage.getLayer(GLayer.ui), once.getParent());
		host.frames(120);
		assertNull(once.getParent());
		assertSame(GStage.getLayer(GLayer.ui), looping.getParent());
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Rethrown unchecked so callers need not declare InterruptedException.
			throw new RuntimeException(e);
		}
	}

	private static Actor tapTarget(final String name) {
		GShapeSprite target = new GShapeSprite();
		// A filled 100 × 100 rectangle at (50, 50), covering the tap point (100, 100).
		target.createRectangle(true, 50, 50, 100, 100);
		target.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The "click " prefix lets clicks() pick out tap entries from the other log lines.
				log.add("click " + name);
			}
		});
		return target;
	}

	private static List<String> clicks() {
		List<String> clicks = new ArrayList<String>();
		for (String entry : log) {
			if (entry.startsWith("click ")) {
				// substring(6) drops the six-character "click " prefix.
				clicks.add(entry.substring(6));
			}
		}
		// Clears the log so each call returns only the clicks since the last call.
		log.clear();
		return clicks;
	}
}
