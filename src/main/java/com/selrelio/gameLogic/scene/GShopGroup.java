/*
 * Builds a shop overlay as one scene2d Group: a translucent mask, a panel with a title and a close
 * button, one row per pay id in ITEMS with a buy button, and then the gift and ad buttons placed
 * below the last row. A buy click sets GMessage.isBuyFromShop and then sends that row's pay id
 * through GMessage.send. The close button detaches the whole group.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.game.GUITools;

/**
 * The shop, laid over the current screen (menu, pause or play): each item is a pay point sent
 * through GMessage as a shop purchase, plus the newcomer gift and the free ad step.
 */
public class GShopGroup extends Group {
	/** Pay ids sold here: bombs x5, shields x5, crystals x10000, the super gift. */
	static final int[] ITEMS = { GMessage.PP_BOMB, GMessage.PP_SHIERD,
			GMessage.PP_MONEY, GMessage.PP_PAUSE_SUPERGIFTS };
	/**
	 * Row pitch in pixels. Each row rectangle is 10 pixels shorter than the pitch, which leaves a
	 * gap, so four items span 360 pixels from top + 80.
	 */
	static final int ROW_H = 90;

	public GShopGroup() {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/shop.pack");
		float h = GMain.screenHeight;
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, h);
		mask.setColor(0, 0, 0, 0.8f);
		addActor(mask);

		// Centres the 600-pixel panel vertically. For a screen height of 848, top = 424 - 300 =
		// 124.
		float top = h / 2 - 300;
		GShapeSprite panel = new GShapeSprite();
		panel.createRectangle(true, 20, top, 440, 600);
		panel.setColor(0.15f, 0.2f, 0.35f, 1);
		addActor(panel);

		Label title = GUITools.getText("商城", Color.YELLOW, 1.2f);
		title.setPosition(40, top + 20);
		addActor(title);

		Button close = GUI.creatButton(atlas.findRegion("btn_close"));
		// Puts the close button's right edge 10 pixels inside the panel's right edge, which is at
		// 20 + 440 = 460.
		close.setPosition(460 - close.getWidth() - 10, top + 10);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("back.ogg");
				// This is the group's own remove(), so it takes the whole shop off its parent.
				remove();
				super.clicked(event, x, y);
			}
		});
		addActor(close);

		for (int i = 0; i < ITEMS.length; i++) {
			// Held in a final local so each row's listener captures its own id rather than the
			// loop index.
			final int id = ITEMS[i];
			// For example, the third item (i = 2) sits at top + 260.
			float y = top + 80 + i * ROW_H;
			GShapeSprite row = new GShapeSprite();
			row.createRectangle(true, 40, y, 400, ROW_H - 10);
			row.setColor(0.25f, 0.3f, 0.5f, 1);
			addActor(row);
			Label name = GUITools.getText(GMessage.BUY_NAME[id], Color.WHITE, 1);
			name.setPosition(55, y + 25);
			addActor(name);
			Button buy = GUI.creatButton(atlas.findRegion("btn_buy"));
			// Right-aligns the buy button at x = 430 and centres it within the row's 80-pixel
			// rectangle.
			buy.setPosition(430 - buy.getWidth(), y + (ROW_H - 10 - buy.getHeight()) / 2);
			buy.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					// The flag is set before GMessage.send, so it is already in place while the
					// send runs.
					GMessage.isBuyFromShop = true;
					GMessage.send(id);
					super.clicked(event, x, y);
				}
			});
			addActor(buy);
		}

		float giftY = top + 80 + ITEMS.length * ROW_H + 50;
		GUITools.addNewComerGifts(120, giftY, this, true);
		if (GMessage.isJinliZhuanqu) {
			GUITools.addjinlilb(240, giftY, this, true);
		}
		// The shop ad button sits 40 pixels above the gift line. The timed ad button goes 40 below
		// it, and only when ADInfo reports the sub-pay option open.
		ADMessage.initShopADButton(300, giftY - 40, this);
		if (ADInfo.isADSubPayOpen()) {
			ADMessage.initADButton4Time(300, giftY + 40, this);
		}
	}
}
