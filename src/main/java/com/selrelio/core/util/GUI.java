package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.GMenu;

public class GUI {
	/** The labels' font, built by the first creatLabel and shared by the rest. */
	private static BitmapFont labelFont;

	/**
	 * 创建一个按钮
	 * <P>
	 * 使用方法:一般在A状态下就给出去了
	 * <li>准备4张图片</li>
	 * <li>受创建的按钮个数设定的，0号是正常状态</li>
	 * 
	 * @param region
	 *            （多个图片）
	 * @return 按钮
	 */
	public static Button creatButton(TextureRegion... region) {
		TextureRegionDrawable[] draw = new TextureRegionDrawable[4];
		if (region != null) {
			// Images beyond the fourth are ignored. A null or empty array leaves every state
			// without a drawable.
			for (int i = 0; i < Math.min(4, region.length); i++) {
				draw[i] = new TextureRegionDrawable(region[i]);
				if (i == 0) {
					// The first image fills all four states, so any state without its own image
					// falls back to the normal one. Later images overwrite slots 1 to 3 in order,
					// giving up, down, checked and disabled.
					draw[1] = draw[2] = draw[3] = draw[0];
				}
			}
		}
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = draw[0];
		style.down = draw[1];
		style.checked = draw[2];
		style.disabled = draw[3];
		return new Button(style);
	}

	/**
	 * 创建一个文字Label
	 * <P>
	 * 使用方法:给予文字信息和文字color
	 * <LI>Labe是标签控件，类似于swing中的JLabel。它通常是负责显示处理，Label显示简单的字符串或文本</li>
	 * 
	 * @param text
	 *            text
	 * @param c
	 *            文字颜色
	 * @return 标签
	 */
	public static Label creatLabel(CharSequence text, Color c) {
		// true flips the font for a y-down coordinate system.
		if (labelFont == null) {
			labelFont = new BitmapFont(true);
		}
		Label.LabelStyle ls = new Label.LabelStyle(labelFont, c);

		return new Label(text, ls);
	}

	/**
	 * 创建一个Dialog
	 * <p>
	 * 使用方法：输入dialog名称即可
	 * <li>Dialog也就是对话框，这里就不详细叙述了</li>
	 * 
	 * @param titlt
	 *            名称
	 * @return 对话框
	 */
	public static Dialog crateDialog(String titlt) {
		Window.WindowStyle ws = new Window.WindowStyle();
		ws.titleFont=GUITools.bitFont;
		Dialog dialog = new Dialog(titlt, ws);

		Button bttomRightButton = creatButton(GMenu.publicAtlas.findRegion("006"));
		Button upRightButton = creatButton(GMenu.publicAtlas.findRegion("007"));

		// Buttons are added in call order, so the "006" button comes before the "007" one.
		dialog.button(bttomRightButton);
		dialog.button(upRightButton);
		dialog.text(creatLabel("input dialog",
				Color.RED));
		dialog.setPosition(100, 200);
		return dialog;
	}

}
