package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GPlayData;

/**
 * The frame of a menu screen: its title at the top, a confirm and a back button at the bottom
 * (back left, confirm right), optional left and right arrows and the player's crystals.
 */
public class GBaseGroup extends Group {
	static final String ATLAS = "ui/ui_public.pack";

	public interface ButtonListener {
		void sure();

		void back();
	}

	public interface arrowListener {
		void left();

		void right();
	}

	private final TextureAtlas atlas;
	private final ButtonListener listener;

	/**
	 * A null sure or back region takes the frame's own button.
	 */
	public GBaseGroup(GScreen screen, AtlasRegion title, AtlasRegion sure,
			AtlasRegion back, ButtonListener listener) {
		this(screen, title, sure, back, true, listener, true);
	}

	public GBaseGroup(GScreen screen, AtlasRegion title, AtlasRegion sure,
			boolean hasBack, ButtonListener listener, boolean hasSure) {
		this(screen, title, sure, null, hasBack, listener, hasSure);
	}

	private GBaseGroup(GScreen screen, AtlasRegion title, AtlasRegion sure,
			AtlasRegion back, boolean hasBack, ButtonListener listener,
			boolean hasSure) {
		this.listener = listener;
		atlas = GAssetsManager.getTextureAtlas(ATLAS);
		if (title != null) {
			Image titleImage = new Image(title);
			titleImage.setPosition(240 - titleImage.getWidth() / 2, 10);
			addActor(titleImage);
		}
		int y = GMain.screenHeight - 84;
		if (hasBack) {
			Button backButton = button(back != null ? back : atlas
					.findRegion("base_back"), false);
			backButton.setPosition(20, y);
		}
		if (hasSure) {
			// GEvaluation lays a copy of its confirm button at this same place.
			Button sureButton = button(sure != null ? sure : atlas
					.findRegion("base_sure"), true);
			sureButton.setPosition(320, y);
		}
	}

	private Button button(AtlasRegion region, final boolean isSure) {
		final Button button = GUI.creatButton(region);
		button.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int b) {
				button.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, b);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int b) {
				button.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, b);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (isSure) {
					listener.sure();
				} else {
					listener.back();
				}
			}
		});
		addActor(button);
		return button;
	}

	/** A left and a right arrow at the screen's edges, y being their top. */
	public void addMovebutton(int y, final arrowListener arrows) {
		Button left = GUI.creatButton(atlas.findRegion("base_left"));
		left.setPosition(10, y);
		Button right = GUI.creatButton(atlas.findRegion("base_right"));
		right.setPosition(470 - right.getWidth(), y);
		left.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				arrows.left();
			}
		});
		right.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				arrows.right();
			}
		});
		addActor(left);
		addActor(right);
	}

	/**
	 * The player's crystals, kept up to date every frame. The panel is placed at (x, y) and slides
	 * there from fromY above once delay seconds have passed (at once when delay is not positive).
	 */
	public void initMoney(float delay, int y, int x, int fromY) {
		final Group money = new Group();
		Image bg = new Image(atlas.findRegion("base_money"));
		money.addActor(bg);
		money.setSize(bg.getWidth(), bg.getHeight());
		final GNumSprite num = new GNumSprite(atlas.findRegion("base_num"),
				GPlayData.getCrystal(), -2, 7);
		num.setPosition(bg.getWidth() - 10, bg.getHeight() / 2);
		money.addActor(num);
		money.addActor(new Actor() {
			@Override
			public void act(float delta) {
				num.setNum(GPlayData.getCrystal());
			}
		});
		money.setPosition(x, y + fromY);
		money.addAction(Actions.delay(Math.max(0, delay),
				Actions.moveTo(x, y, 0.3f)));
		addActor(money);
	}

	/** Leaves the stage and lets go of the screen's listeners. */
	public void dispose() {
		clearActions();
		clearListeners();
		clear();
		remove();
	}
}
