package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GselectRankScreen;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;

/**
 * Static flags here carry state between the payment dialogs, the pause UI and the timers, so
 * callers set or read them before and after each dialog.
 */
public class GMessage {
	public interface AndroidMessage{
		void send();
	}
	public static boolean isBeforeGame;
	public static boolean isBuyFromShop;
	public static int loadTime;
	public static boolean isShopOnly_other;
	static boolean isSending;
	/**
	 * Builds the payment-choice overlay on the top layer. Every button removes and clears the
	 * group, so each call builds a new one.
	 */
	public static void chosejinlipay(final int id) {
		// Each time the dialog opens, isShopOnly_other is reset to false.
		if(isShopOnly_other){
			isShopOnly_other=false;
		}
		isSending = false;
		TextureAtlas supplyAtlas=GAssetsManager.getTextureAtlas("ui/supply.pack");//装载纹理图集
		Group chosePayGroup= new Group();
		chosePayGroup.setSize(480, 848);
		GShapeSprite bg = new GShapeSprite();
		bg.createRectangle(true, 0, 0, 480, GMain.screenHeight);
		bg.setColor(0, 0, 0, 0.8f);
		chosePayGroup.addActor(bg);
		
		
		//创建支付方式背景
		Image baseImage= new Image(supplyAtlas.findRegion("xuanze")) ;
		baseImage.setPosition(70, 304);
		//微信支付
		Button wzhifu1=GUI.creatButton(supplyAtlas.findRegion("ico_weixin"));
		wzhifu1.setPosition(140, 419);
		Image lightImage= new Image(supplyAtlas.findRegion("ico_weixin2")) ;
		lightImage.setPosition(130, 499);
		wzhifu1.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// isWeixin is set before sendMessage(id), so the chosen payment type is already in
				// place when the send runs.
				isWeixin=true;
				// In all three handlers a pending isPauseJinli turns into isPauseGift.
				if(isPauseJinli){
					isPauseJinli=false;
					isPauseGift=true;
				}
				// The pause UI opens only for the isJinliZhuanqu path with isSDKPay 2, when the
				// buy did not come from the shop and a game is in play.
				if(isJinliZhuanqu&&isSDKPay==2&&!isBuyFromShop){
						if(GPlayData.isPlay){
					isJinliPauseUI=true;
					GPlayUI.getUI().initPause();
				}
				}
				GMain.dialog.sendMessage(id);  
				chosePayGroup.remove();
				chosePayGroup.clear();
			}
		});
		//支付宝支付
		Button zhifubao1=GUI.creatButton(supplyAtlas.findRegion("ico_zhifubao"));
		zhifubao1.setPosition(270, 419);
		Image lightImage2= new Image(supplyAtlas.findRegion("ico_zhifubao2")) ;
		lightImage2.setPosition(270, 499);
		zhifubao1.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isWeixin=false;
				if(isPauseJinli){
					isPauseJinli=false;
					isPauseGift=true;
				}
				System.out.println("GMessage.isJinliZhuanqu:"+isJinliZhuanqu);
				System.out.println("GMessage.isBuyFromShop:"+isBuyFromShop);
				if(isJinliZhuanqu&&isSDKPay==2&&!isBuyFromShop){
						if(GPlayData.isPlay){
					isJinliPauseUI=true;
					GPlayUI.getUI().initPause();
				}
				}
				GMain.dialog.sendMessage(id);  
				chosePayGroup.remove();
				chosePayGroup.clear();
				
			}
		});
		
		Button closeButton=GUI.creatButton(supplyAtlas.findRegion("04"));
		closeButton.setPosition(390, 324);
		closeButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				chosePayGroup.remove();
				chosePayGroup.clear();
				if(isPauseJinli){
					isPauseJinli=false;
					isPauseGift=true;
				}
				// isTan is set before sendFail() runs, and isQtzf is cleared after it.
				isTan=true;
				sendFail();
				isQtzf=false;
			}
		});
		
		chosePayGroup.addActor(baseImage);
		chosePayGroup.addActor(zhifubao1);
		chosePayGroup.addActor(wzhifu1);
		chosePayGroup.addActor(lightImage);
		chosePayGroup.addActor(lightImage2);
		chosePayGroup.addActor(closeButton);
		
		GStage.addToLayer(GLayer.top, chosePayGroup);
		
	}
	
	static GNumSprite timeNumber;
	public static boolean isPauseGift;
	public static boolean isQtzf;
	public static boolean is321;

	/**
	 * timeNumber must be set before this action first acts, because every step writes to it.
	 */
	public static GSimpleAction getCountAction(final int time, final Group g) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			int repeat = time * 100;
			@Override
			public boolean act(float delta, Actor currentActor) {
				boolean flag = false;
				// The count drops by 2 per call, not by delta, so one shown unit lasts 50 calls.
				// For time 3 it shows 2 after the first call and reaches 0 on call 101.
				repeat -= 2;
				int num = repeat / 100;
				timeNumber.setNum(num);
				// For time 0, -2/100 truncates to 0, so it ends on the first call. For a negative
				// time, num stays below zero and never equals 0.
				if (num == 0) {
					if (g != null) {
						is321=false;
						GStage.removeActor(GLayer.top, g);
						g.clear();
					}
					flag = true;
				}
				return flag;
			}
		});
	}
	

	
	
	public static boolean isPauseJinli,isJinliZhuanqu,isWeixin;
	public static int isSDKPay;
	public static boolean isJinliPauseUI;
	/**
	 * This runs once per isBeforeGame. The flag is cleared before loading, so a repeat call does
	 * nothing.
	 */
	public static void beforegame() {
		if(isBeforeGame){
			isBeforeGame=false;
			GLoad.initLoadingGroup(0,GselectRankScreen.me);
			GPlayData.setIsTeached(2, true);
			GRecord.writeRecord(0, null);
		}
		
	}
	public static void addTianYiGift() {
		TextureAtlas supplyAtlas=GAssetsManager.getTextureAtlas("ui/supply.pack");//装载纹理图集

		TextureAtlas supplyAtlas1=GAssetsManager.getTextureAtlas("ui/supply1.pack");//装载纹理图集	
		
		Group g = new Group();
		Image image= new Image(supplyAtlas1.findRegion("chaojidalibao")) ;
		GUITools.setGroupPropety(g, image);
		
		GShapeSprite bg = new GShapeSprite();
		bg.createRectangle(true, 0, 0, 480, GMain.screenHeight);
		bg.setColor(0, 0, 0, 0.6f);
		// The 480-wide dim rectangle is centred on the group. Its x is width/2 - 240.
		bg.setPosition(g.getWidth() / 2 
		    -240,g.getHeight()/2 - GMain.screenHeight/2);
		g.addActor(bg);
		
		Button buy=GUI.creatButton(supplyAtlas.findRegion("huoqu"));
		Button exit=GUI.creatButton(supplyAtlas.findRegion("1a"));
		
		buy.setPosition(195, 320);
		exit.setPosition(352, 5);
		
		 Label telephone=GUITools.getTexttishi("包月10元/月，客服电话：4001234567",Color.WHITE, 0.6f);
		 telephone.addAction(Actions.alpha(0.8f));
		 telephone.setPosition(110, 780);
		 // telephone sits on the top layer apart from g, so both handlers remove it on their own.
		 buy.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					GMessage.send(26);
					g.remove();
					g.clear();
					telephone.remove();
					super.clicked(event, x, y);
				}
			});
			
			exit.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					g.remove();
					g.clear();
					telephone.remove();
					super.clicked(event, x, y);
				}
			});

		 g.addActor(image);
		 g.addActor(buy);
		 g.addActor(exit);
		 
		 GStage.addToLayer(GLayer.top, g);
		 GStage.addToLayer(GLayer.top, telephone);
		 
	}		
	
	/**
	 * This is the same countdown as getCountAction, but it removes no group when it reaches 0.
	 */
	public static GSimpleAction getCountActionTan(final int time) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			int repeat = time * 100;
			@Override
			public boolean act(float delta, Actor currentActor) {
				boolean flag = false;
				repeat -= 2;
				int num = repeat / 100;
				timeNumber.setNum(num);
				if (num == 0) {					
					flag = true;
				}
				return flag;
			}
		});
	}
	public static boolean isTan;
	
	public static boolean is_12Min;
	
	public static void Mintan() {
		// Timer.schedule takes seconds. With loadTime 5, is_12Min stays true for 15 s.
		int time = 10+loadTime;
		is_12Min=true;
		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				is_12Min=false;
				
			}
	    	
	    }, time);
	}

}
