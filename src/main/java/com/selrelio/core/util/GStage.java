package com.selrelio.core.util;

import java.util.LinkedHashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The one stage of the game, its layers and the services updated every frame. Coordinates are
 * those of the design space, y pointing down.
 */
public class GStage {
	private static Stage stage;
	private static StageBorder border;
	private static float srcX;
	private static float srcY;
	private static float delta;
	/** One service per name, in the order they were first registered. */
	private static final LinkedHashMap<String, GUpdateService> services = new LinkedHashMap<String, GUpdateService>();

	/**
	 * Makes the stage: it shows viewportWidth x viewportHeight of the design space from (srcX,
	 * srcY), stretched over the screen, and takes the input (the device keys first).
	 */
	public static void init(float viewportWidth, float viewportHeight,
			float srcX, float srcY, StageBorder border) {
		GStage.srcX = srcX;
		GStage.srcY = srcY;
		GStage.border = border;
		stage = new Stage(viewportWidth, viewportHeight, false);
		((OrthographicCamera) stage.getCamera()).setToOrtho(true,
				viewportWidth, viewportHeight);
		resize();
		for (GLayer layer : GLayer.values()) {
			layer.group = new GLayerGroup();
			stage.addActor(layer.group);
		}
		Gdx.input.setInputProcessor(new InputMultiplexer(GDevice.keyInput,
				stage));
	}

	/** Fits the stage to the screen's size again. */
	static void resize() {
		stage.setViewport(stage.getWidth(), stage.getHeight(), false);
		Camera camera = stage.getCamera();
		camera.translate(srcX, srcY, 0);
		camera.update();
	}

	/** Acts the stage, then runs the update services; a service that returns true is removed. */
	static void act(float delta) {
		GStage.delta = delta;
		stage.act(delta);
		for (String name : services.keySet().toArray(new String[services.size()])) {
			GUpdateService service = services.get(name);
			if (service.update(delta) && services.get(name) == service) {
				services.remove(name);
			}
		}
	}

	/** Covers what the stage shows beyond the design space (srcX or srcY below 0). */
	static void drawBorder() {
		if (srcX == 0 && srcY == 0) {
			return;
		}
		SpriteBatch batch = stage.getSpriteBatch();
		batch.setProjectionMatrix(stage.getCamera().combined);
		batch.begin();
		border.drawVerticalBorder(batch, stage.getHeight(), srcX);
		border.drawHorizontalBorder(batch, stage.getWidth(), srcY);
		batch.end();
	}

	public static Stage getStage() {
		return stage;
	}

	public static float getDelta() {
		return delta;
	}

	public static float getStageHeight() {
		return stage.getHeight();
	}

	public static GLayerGroup getLayer(GLayer layer) {
		return layer.group;
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		layer.group.addActor(actor);
	}

	public static void addToLayer(Actor actor, GLayer layer) {
		layer.group.addActor(actor);
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GLayer layer, Actor actor) {
		layer.group.removeActor(actor);
	}

	public static void clearLayer(GLayer layer) {
		layer.group.clearChildren();
	}

	/** Registering a name again replaces its service. */
	public static void registerUpdateService(String name, GUpdateService service) {
		services.put(name, service);
	}

	public interface GUpdateService {
		/** Runs once a frame; returning true ends the service. */
		boolean update(float delta);
	}

	/**
	 * Draws the borders over what lies outside the design space: borderWidth is srcX and
	 * borderHeight srcY, negative when the stage shows more than the design.
	 */
	public interface StageBorder {
		void drawVerticalBorder(SpriteBatch batch, float height, float borderWidth);

		void drawHorizontalBorder(SpriteBatch batch, float width, float borderHeight);
	}
}
