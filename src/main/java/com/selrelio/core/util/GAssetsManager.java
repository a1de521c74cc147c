package com.selrelio.core.util;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader.BitmapFontParameter;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader.TextureAtlasParameter;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * 资源管理: one AssetManager for the whole game. Names are paths from the asset root, resolved by
 * reolver. The stage draws y-down, so atlases, fonts and regions come out flipped on Y.
 */
public class GAssetsManager {
	public static FileHandleResolver reolver = new InternalFileHandleResolver();
	private static final AssetManager manager = new AssetManager(reolver);

	/**
	 * Reads one game data file while assets load; what load returns is the stored asset. It is
	 * also the loader's parameter, so each queued file keeps its own callback.
	 */
	public static abstract class GDataAssetLoad extends
			AssetLoaderParameters<Object> {
		public abstract Object load(String path, FileHandle file);
	}

	static {
		manager.setLoader(Object.class,
				new SynchronousAssetLoader<Object, GDataAssetLoad>(reolver) {
					@Override
					public Object load(AssetManager assetManager,
							String fileName, FileHandle file,
							GDataAssetLoad parameter) {
						return parameter.load(fileName, file);
					}

					@Override
					public Array<AssetDescriptor> getDependencies(
							String fileName, FileHandle file,
							GDataAssetLoad parameter) {
						return null;
					}
				});
	}

	/** Queues a game data file; dataLoad runs when the manager reaches it. */
	public static void loadGameData(String path, GDataAssetLoad dataLoad) {
		manager.load(path, Object.class, dataLoad);
	}

	/** Queues an atlas; it loads on update() or finishLoading(). */
	public static void loadTextureAtlas(String path) {
		manager.load(path, TextureAtlas.class, new TextureAtlasParameter(true));
	}

	/**
	 * Unloads an atlas that is loaded. Plane selection unloads the menu's background, which only
	 * the menu loads, whether it came from the menu or from a level's result.
	 */
	public static void unloadTextureAtlas(String path) {
		if (manager.isLoaded(path)) {
			manager.unload(path);
		}
	}

	/** Loads the next piece of the queue. */
	public static void update() {
		manager.update();
	}

	/** 加载进度, 0 to 100. */
	public static float getProgress() {
		return manager.getProgress() * 100;
	}

	public static boolean isFinished() {
		return manager.getQueuedAssets() == 0;
	}

	public static void finishLoading() {
		manager.finishLoading();
	}

	/** An atlas that is neither loaded nor queued is loaded now. */
	public static TextureAtlas getTextureAtlas(String path) {
		if (!ready(path)) {
			loadTextureAtlas(path);
			manager.finishLoading();
		}
		return manager.get(path, TextureAtlas.class);
	}

	public static TextureAtlas.AtlasRegion getAtlasRegion(String atlas,
			String region) {
		return getTextureAtlas(atlas).findRegion(region);
	}

	/** A whole picture as one region, loaded now if it is not yet. */
	public static TextureRegion getTextureRegion(String path) {
		if (!ready(path)) {
			manager.load(path, Texture.class);
			manager.finishLoading();
		}
		TextureRegion region = new TextureRegion(manager.get(path,
				Texture.class));
		region.flip(false, true);
		return region;
	}

	/** A .fnt font with its pages beside it, loaded now if it is not yet. */
	public static BitmapFont getBitmapFont(String path) {
		if (!ready(path)) {
			BitmapFontParameter parameter = new BitmapFontParameter();
			parameter.flip = true;
			manager.load(path, BitmapFont.class, parameter);
			manager.finishLoading();
		}
		return manager.get(path, BitmapFont.class);
	}

	/** Finishes the queue if path is not loaded, so a queued asset is not loaded twice. */
	private static boolean ready(String path) {
		if (!manager.isLoaded(path)) {
			manager.finishLoading();
		}
		return manager.isLoaded(path);
	}
}
