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
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GExploitData;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GMap;

/**
 * 每日任务: the missions of GInitTreeMission.exploitDatas with their progress, and the medals
 * (exploits) earned. A done mission's award is taken once; an open one's go leads to where it is
 * done, an endless run costing energy (GSelectPlane opened with the load group and the energy,
 * whose confirm calls toNextScreen).
 */
public class GExpliotScreen extends GScreen {
	public static GExpliotScreen me;
	static final String ATLAS = "ui/exploit_level.pack";
	/** Energy one mission run costs. */
	public static final int ENERGY_COST = 20;
	static final int ROW_Y = 140;
	static final int ROW_H = 100;
	private TextureAtlas atlas;
	private Group missionGroup;

	public GExpliotScreen() {
		me = this;
	}

	@Override
	public void init() {
		GMain.setScreenId(-1);
		atlas = GAssetsManager.getTextureAtlas(ATLAS);
		Label title = GUITools.getText("每日任务", Color.YELLOW, 1.5f);
		title.setPosition(180, 30);
		GStage.addToLayer(GLayer.ui, title);
		Button back = GUI.creatButton(atlas.findRegion("btn_back"));
		back.setPosition(20, GMain.screenHeight - back.getHeight() - 10);
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("back.ogg");
				setScreen(GMain.menuScreen());
				super.clicked(event, x, y);
			}
		});
		GStage.addToLayer(GLayer.ui, back);
		initDayMissions();
		GUITools.addAchtolayer();
	}

	/** (Re)builds the energy line and one row a mission; a purchase of energy calls it too. */
	public void initDayMissions() {
		if (missionGroup != null) {
			missionGroup.remove();
		}
		missionGroup = new Group();
		Label energy = GUITools.getText("体力: " + GEnergy.getEnergy() + "   功勋: "
				+ GExploitData.getExploit(), Color.WHITE, 1);
		energy.setPosition(30, 90);
		missionGroup.addActor(energy);
		Button plus = GUI.creatButton(atlas.findRegion("btn_plus"));
		plus.setPosition(400, 80);
		plus.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				GMessage.send(GMessage.PP_RECYCALENERGY);
				super.clicked(event, x, y);
			}
		});
		missionGroup.addActor(plus);
		for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
			final int id = i;
			GExploitData data = GInitTreeMission.exploitDatas.get(i);
			float y = ROW_Y + i * ROW_H;
			GShapeSprite row = new GShapeSprite();
			row.createRectangle(true, 20, y, 440, ROW_H - 10);
			if (data.isCompleted()) {
				row.setColor(0.2f, 0.45f, 0.25f, 1);
			} else {
				row.setColor(0.3f, 0.3f, 0.3f, 1);
			}
			missionGroup.addActor(row);
			Label name = GUITools.getText(data.getName(), Color.WHITE, 1);
			name.setPosition(35, y + 10);
			missionGroup.addActor(name);
			Label num = GUITools.getText(Math.min(data.getNum(), data.getMaxNum())
					+ "/" + data.getMaxNum() + "   奖励: 宝石X" + data.getAward(),
					Color.LIGHT_GRAY, 1);
			num.setPosition(35, y + 45);
			missionGroup.addActor(num);
			if (data.isAwarded()) {
				Label done = GUITools.getText("已领取", Color.GREEN, 1);
				done.setPosition(370, y + 35);
				missionGroup.addActor(done);
				continue;
			}
			Button button = GUI.creatButton(atlas.findRegion(data.isCompleted() ? "btn_take" : "btn_go"));
			button.setPosition(450 - button.getWidth(), y + (ROW_H - 10 - button.getHeight()) / 2);
			button.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					if (GInitTreeMission.exploitDatas.get(id).isCompleted()) {
						takeAward(id);
					} else {
						go(GInitTreeMission.exploitDatas.get(id).getType());
					}
					super.clicked(event, x, y);
				}
			});
			missionGroup.addActor(button);
		}
		GStage.addToLayer(GLayer.ui, missionGroup);
	}

	/** Grants a done mission's award once and saves. */
	void takeAward(int id) {
		GExploitData data = GInitTreeMission.exploitDatas.get(id);
		if (!data.isCompleted() || data.isAwarded()) {
			return;
		}
		data.setAwarded(true);
		GPlayData.addCrystal(data.getAward());
		GRecord.writeRecord(0, null);
		GUITools.addToast("获得宝石X" + data.getAward());
		initDayMissions();
	}

	/**
	 * Where a mission of this type is done: planes are upgraded on the plane screen, energy is
	 * bought here, an endless game is played after its plane is picked.
	 */
	void go(int type) {
		switch (type) {
		case GExploitData.TYPE_UPGRADE:
			setScreen(GMain.selectPlaneScreen());
			break;
		case GExploitData.TYPE_ENERGY:
			GMessage.send(GMessage.PP_RECYCALENERGY);
			break;
		case GExploitData.TYPE_ENDLESS:
			GMap.setEndLess(true);
			setScreen(new GSelectPlane(GLoad.MENU2RANK, ENERGY_COST));
			break;
		}
	}

	/**
	 * A mission run, once GSelectPlane's plane is picked: takes expNum energy and loads the load
	 * group expObjId, an endless map in PK mode as GSelectPlane plays it; short of energy, offers
	 * the energy purchase instead.
	 */
	public static void toNextScreen(int expObjId, int expNum, GSelectPlane screen) {
		if (GEnergy.getEnergy() < expNum) {
			GUITools.addToast("体力不足！");
			GMessage.send(GMessage.PP_MAXENERGY);
			return;
		}
		GEnergy.setEnergy(GEnergy.getEnergy() - expNum);
		GRecord.writeRecord(0, null);
		if (GMap.isEndLess()) {
			GMap.setGameMode((byte) 2);
		}
		GLoad.initLoadingGroup(expObjId, screen);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GMain.setScreenId(-1);
		me = null;
	}
}
