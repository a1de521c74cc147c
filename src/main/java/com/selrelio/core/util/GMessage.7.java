package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.game.GUpgradeData;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GselectRankScreen;

public class GMessage {
	public static boolean[] isBuyed;
	public static boolean isQtzf;
	static boolean isSending;
	public static int isCaseA;
	public static boolean is321;
	static GNumSprite timeNumber;
	public static boolean isChaozhichengjiu;
	static Group group;
	public static boolean isBuyFromShop;
	public static int Channl;

	static String info;
	public static boolean isMyDx, isVivo;
	public static boolean isBeforeGame;

	/** 充值成功后发放对应的道具 */
	public static void sendSuccess(int id){
		// Cleared first, so the flag is reset even when the id has no case.
		isSending = false;
		if (id!=-1) {
			switch (id) {
			case 0:
				info = "开启高级功能成功！获得必杀X1,护盾X1,宝石X1000";
				GPlayData.addCrystal((int)(1000));
				GPlayData.addBomb();
				GPlayData.addShield();
				// isBuyed is indexed with 0, 1 and 16, so it must hold at least 17 entries.
				isBuyed[0] = true;
				break;
			case 1:
				info = "开启魔装机神成功!";
				GPlayData.setIsLocked(3, false);
				isBuyed[1] = true;
				GAchieveData.complete(7);
				break;
			case 2:
				info = "获得必杀X5!";
				GPlayData.setBomb(GPlayData.getBomb()+5);
				break;
			case 3:
				info = "获得护盾X5!";
				GPlayData.setShield(GPlayData.getShield()+5);
				break;
			case 5:
				info = " 获得宝石X10000";
				GPlayData.addCrystal(10000);
				break;
			case 100:
				info = "开启高级功能成功！开启魔装机神成功!";
				GPlayData.setIsLocked(3, false);
				isBuyed[1] = true;
				isBuyed[0] = true;
				GAchieveData.complete(7);
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				info = "强化成功!";
				// Ids 6 to 11 map to upgrade slots 0 to 5; for example, id 8 maxes getData(2).
				GUpgradeData.getData(id - 6).levelMax();
				break;
			case 12:
				info = "获得超值礼包！";
				// Checked before Channl, so isMyDx wins when both match.
				if(isMyDx){
					GPlayData.addCrystal(50000);
				}else if(Channl==16){
					GPlayData.setLife(GPlayData.getLife()+2);
					GPlayData.setBomb(GPlayData.getBomb()+5);
					GPlayData.setShield(GPlayData.getShield()+5);
					GPlayData.addCrystal(30000);
				}else if(isVivo){
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+7);
					GPlayData.setShield(GPlayData.getShield()+7);
					GPlayData.addCrystal(30000);
				}else{
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+10);
					GPlayData.setShield(GPlayData.getShield()+10);
					GPlayData.addCrystal(50000);
				}
				// The flag is cleared so achievement 6 is completed only once per time it is set.
				if(isCaseA == 2&&isChaozhichengjiu){
					isChaozhichengjiu = false;
					GAchieveData.complete(6);
				}
				beforegame();
				break;
			case 16:
				info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
				GPlayData.setBomb(GPlayData.getBomb()+1);
				GPlayData.setShield(GPlayData.getShield()+1);
				GPlayData.addCrystal(2888);
				GUITools.getNewComerGroup().setVisible(false);
				isBuyed[16] = true;
				break;
			case 17:
				info = "获得宝石X80000";
				GPlayData.addCrystal(80000);
				break;
			case 18:
				// Cases 18 and 19 leave info as it was, so the message repeats the last text set.
				GEnergy.setEnergy(GEnergy.getEnergy()+500);
				for (int j = 0; j < GInitTreeMission.exploitDatas.size(); j++) {
					GInitTreeMission.exploitDatas.get(j).addEnergyNum();
				}
				break;
			case 19:
				GEnergy.setEnergy(GEnergy.getEnergy()+100);
				for (int j = 0; j < GInitTreeMission.exploitDatas.size(); j++) {
					GInitTreeMission.exploitDatas.get(j).addEnergyNum();
				}
				break;
			case 20:
				info = "获得超值礼包！";
				if(Channl==16){
					GPlayData.setLife(GPlayData.getLife()+2);
					GPlayData.setBomb(GPlayData.getBomb()+5);
					GPlayData.setShield(GPlayData.getShield()+5);
					GPlayData.addCrystal(30000);
				}else if(isVivo){
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+7);
					GPlayData.setShield(GPlayData.getShield()+7);
					GPlayData.addCrystal(30000);
				}else{
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+10);
					GPlayData.setShield(GPlayData.getShield()+10);
					GPlayData.addCrystal(50000);
				}
				break;
			case 21:
				info = "获得宝石X80000";
				GPlayData.addCrystal(80000);
				break;
			case 22:
				addTuhaoGift();
				info = "获得土豪金礼包！";
				if(Channl == 16){
					GPlayData.addCrystal(60000);
					GPlayData.setBomb(GPlayData.getBomb()+1);
					GPlayData.setShield(GPlayData.getShield()+1);
					GPlayData.setLife(GPlayData.getLife()+1);
				}else if(isVivo){
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+10);
					GPlayData.setShield(GPlayData.getShield()+10);
					GPlayData.addCrystal(50000);
				}else{
					GPlayData.setBomb(GPlayData.getBomb()+15);
					GPlayData.setShield(GPlayData.getShield()+15);
					GPlayData.addCrystal(150000);
					GPlayData.setLife(GPlayData.getLife()+3);
				}break;
			case 25:
				GPlayData.setBomb(GPlayData.getBomb()+1);
				info = "获得必杀X1!";
				break;
			case 27:			
				// Cleared before loading, so a second grant does not start the load again.
				if(isBeforeGame){
					isBeforeGame = false;
					GLoad.initLoadingGroup(0, GselectRankScreen.me);
					GPlayData.setIsTeached(2, true);
					GRecord.writeRecord(0, null);
				}
				info = "获得宝石X50000"
						+ "获得必杀X5"
						+ "获得护盾X5"
						+ "生命X1";
				GPlayData.setBomb(GPlayData.getBomb()+5);
				GPlayData.setShield(GPlayData.getShield()+5);
				GPlayData.addCrystal(50000);
				GPlayData.setLife(GPlayData.getLife()+1);
				paySuccessDrop();
				beforegame();
				break;
			case 28:
				if(isBeforeGame){
					isBeforeGame = false;
					GLoad.initLoadingGroup(0, GselectRankScreen.me);
					GPlayData.setIsTeached(2, true);
					GRecord.writeRecord(0, null);
				}
				info = "获得宝石X100000"
						+ "获得必杀X10"
						+ "获得护盾X10"
						+ "生命X2";
				GPlayData.setBomb(GPlayData.getBomb()+10);
				GPlayData.setShield(GPlayData.getShield()+10);
				GPlayData.addCrystal(100000);
				GPlayData.setLife(GPlayData.getLife()+2);
				paySuccessDrop();
				beforegame();
				break;
			case 29:
				if(isBeforeGame){
					isBeforeGame = false;
					GLoad.initLoadingGroup(0, GselectRankScreen.me);
					GPlayData.setIsTeached(2, true);
					GRecord.writeRecord(0, null);
				}
				info = "获得宝石X150000"
						+ "获得必杀X15"
						+ "获得护盾X15"
						+ "生命X3";
				GPlayData.setBomb(GPlayData.getBomb()+15);
				GPlayData.setShield(GPlayData.getShield()+15); 
				GPlayData.addCrystal(150000);
				GPlayData.setLife(GPlayData.getLife()+3);
				paySuccessDrop();
				beforegame();
				break;
			}

			// Saves after every id except -1, including ids with no case.
			GRecord.writeRecord(0, null);
			// Only case 0 uses a toast; any other value gets the panel from ChargeConfirmation.
			if (isCaseA==0) {
				GUITools.addToast(info,
						isBuyFromShop ? 2f : 5f);
			}
			ChargeConfirmation(isCaseA);
		}
	}
	public static boolean getIsBuyed(int i) {
		return isBuyed[i];
	}
	//充值成功提示
	public static void ChargeConfirmation(int iscaseA){
		TextureAtlas atlas = GAssetsManager
				.getTextureAtlas("ui/supply.pack");
		System.out.println("tishi");
		System.out.println("case:" + isCaseA);
		// The group is static, so the last panel is taken down before a new one is built, keeping
		// at most one on screen.
		if (group != null) {
			group.remove();
			group.clear();
		}
		if (isCaseA != 0) {
			group = new Group();
			// Stays true while the panel is up and is reset by the close button.
			is321 = true;
			group.setSize(480, 848);
			// Shifted down 50 so the rows placed near y 750 to 830 sit lower on screen.
			group.setPosition(0, -50F);
			Image tishi = new Image(atlas.findRegion("1"));;
			tishi.setPosition(20, 750);

			String nameStr = info;
			Label blockName = GUITools.getText(nameStr, Color.WHITE,0.8f);
			blockName.setPosition(100, 760);


			String message = "如有任何疑问请联系客服\n客服电话：4001234567\n详见主菜单客服界面";
			Label text = GUITools.getTexttishi(message, Color.YELLOW,0.8f);
			text.setPosition(50, 778);
			timeNumber = new GNumSprite(GMenu.publicAtlas.findRegion("002"), 6,-3);
			timeNumber.setColor(Color.ORANGE);
			timeNumber.setPosition(222, 820);
			// Counts down from 3 on the panel's own group.
			timeNumber.addAction(getCountAction(3, group));;
			//消失中
			String niimp = "秒后消失";
			Label failNotice = GUITools.getTexttishi(niimp, Color.WHITE,0.8f);
			failNotice.setPosition(250, 830);

			Button delte = GUI.creatButton(atlas.findRegion("2"));
			delte.setPosition(320, 810);

			delte.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					is321 = false;
					group.remove();
					group.clear();
				}
			});
			group.addActor(tishi);
			group.addActor(delte);
			group.addActor(blockName);
			group.addActor(text);
			group.addActor(failNotice);
			group.addActor(timeNumber);
			GStage.addToLayer(GLayer.top, group);
		}
	}
	
	//选择 文本短信还是第三方通道 短信
	public static void send_second(final int id){
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/supply.pack");
		// A local group, apart from the static confirmation panel, so both can be shown at once.
		final Group group = new Group();

		group.setSize(480, 848);
		GShapeSprite shape = new GShapeSprite();
		// A dark cover over the full screen height that stops clicks reaching the screen below.
		shape.createRectangle(true, 0, 0, 480,GMain.screenHeight);
		shape.setColor(0, 0, 0, 0.8f);
		group.addActor(shape);
		//底
		Image bottom = new Image(atlas.findRegion("xuanze"));
		bottom.setPosition(70, 304);
		//短信
		Button dx = GUI.creatButton(atlas.findRegion("duandai"));
		dx.setPosition(90, 424);
		dx.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Set before sendMessage so the send sees which route was chosen.
				isQtzf = false;
				GMain.dialog.sendMessage(id);
				group.remove();
				group.clear();
			}
		});
		//其他
		Button qt = GUI.creatButton(atlas.findRegion("qita"));
		qt.setPosition(260, 424);
		qt.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isQtzf = true;
				GMain.dialog.sendMessage(id);
				group.remove();
				group.clear();
			}
		});
		// The base image is added first so the buttons are drawn on top of it.
		group.addActor(bottom);
		group.addActor(qt);
		group.addActor(dx);
		GStage.addToLayer(GLayer.top, group);
	}
}
