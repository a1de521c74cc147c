/*
 * Shows a dark mask with eight face-down cards in two rows of four, lets the player pick one,
 * reveals the rest, and then leads into a gift offer. init builds the mask and cards, and the
 * first click sets isPressed so later clicks do nothing. It then flips the chosen card, and
 * otherCardShow flips the other seven using the shuffled card array from getSequence. Two seconds
 * after the click it sets isNoPassRankGift, calls ConfirmSupply.initSupply and installs the
 * runnable field as GLoad.loadT. That runnable reads the static isLuck to either close the screen
 * and run continueRun, or add gift, decline and confirm buttons.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;

import java.util.Random;

public class PassRankGroup extends Group {
	private boolean isPressed = false;
	Image guoguan001,guoguan002;
	Image[] guoguan;
	private TextureAtlas passRankAtlas,tiao2,supplyAtlas;
	private GShapeSprite shadow;
	private int[] card = new int[7];
	private int choiceID;
	Runnable continueRun;
	Image qblq,gou,cha;
	public static int isLuck = 0;
	public static boolean isNoPassRankGift = false;
    @Override
    public void act(float delta) {
        // The mask is a static field on GPlayUI, so other code can hide it; this turns it back on
        // every frame while the group is on stage.
        super.act(delta);
        if(GPlayUI.gShapeMask!=null){
            GPlayUI.gShapeMask.setVisible(true);
        }
    }
	public PassRankGroup(Runnable runnable) {
		// Both flags are reset before init so a new screen starts unlocked, even though
		// isNoPassRankGift is static and may be left true by an earlier screen.
		isNoPassRankGift = false;
		isPressed = false;
		init();
		// Assigning this after init is fine because continueRun is only read later, from click or
		// gift callbacks.
		continueRun = runnable;
	}

	public void init() {
        GPlayUI.inPlayUI=true;

		passRankAtlas = GAssetsManager.getTextureAtlas("ui/passrank.pack");
		tiao2 = GAssetsManager.getTextureAtlas("ui/tiao2.pack");
		supplyAtlas = GAssetsManager.getTextureAtlas("ui/supply.pack");
		// The new mask replaces whatever GPlayUI.gShapeMask held before, so act keeps this
		// screen's instance visible.
		GPlayUI.gShapeMask=new GShapeSprite();
        GPlayUI.gShapeMask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
        GPlayUI.gShapeMask.setColor(0,0,0,0.8f);
        addActor(GPlayUI.gShapeMask);
        GPlayUI.gShapeMask.setVisible(true);
		
		guoguan001 = new Image(passRankAtlas.findRegion("pr01"));
		guoguan001.setPosition(240 - guoguan001.getWidth() / 2,
				424 - guoguan001.getHeight() / 2 - 30);
		addActor(guoguan001);
		
		guoguan = new Image[8];
		for (int i = 0; i < guoguan.length; i++) {
			guoguan[i] = new Image(passRankAtlas.findRegion("pr10"));
			// The grid has column i%4 and row i/4; for example, i=5 gives x = 102+59+27 - w/2 =
			// 188 - w/2 and y = 172+373-30 - h/2 = 515 - h/2.
			guoguan[i].setPosition((i % 4) * 102 + 59 - guoguan[i].getWidth() / 2+27, (i / 4) * 172 + 373
					- guoguan[i].getHeight() / 2 - 30);
			addActor(guoguan[i]);
			final int cardIndex = i;
			guoguan[i].addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					if (!isPressed) {
						if (!isPressed) {
							isPressed = true;
						}
						// choiceID tells otherCardShow which card to skip.
						choiceID = cardIndex;
					// flip the chosen card: shrink horizontally, swap the face, expand back
					guoguan[cardIndex].addAction(Actions.scaleTo(0.1f, 1f, 0.3f));
					// Scaling keeps the left edge fixed, so moving right by 0.45 of the width
					// centres the 0.1-wide strip: it spans 0.45w to 0.55w.
					float cardX = guoguan[cardIndex].getX();
					guoguan[cardIndex].addAction(Actions.moveTo(cardX + guoguan[cardIndex].getWidth() * 0.45f,
							guoguan[cardIndex].getY(), 0.3f));
					guoguan[cardIndex].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {
						
						@Override
						public void run() {
							// The reverse move undoes the 0.45-width shift while the card scales
							// back to full width.
							float x = guoguan[cardIndex].getX();
					        TextureRegionDrawable textureRegionDrawable=new TextureRegionDrawable(passRankAtlas.findRegion("pr11"));
					        guoguan[cardIndex].setDrawable(textureRegionDrawable);
							guoguan[cardIndex].addAction(Actions.scaleTo(1f, 1f, 0.3f));
							guoguan[cardIndex].addAction(Actions.moveTo(x - guoguan[cardIndex].getWidth() * 0.45f,
									guoguan[cardIndex].getY(), 0.3f));
							guoguan[cardIndex].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {
								
								@Override
								public void run() {
									otherCardShow();
								}
							})));
						}
						
					})));
					// This delay counts from the click: the chosen flip takes 0.6s and the others
					// finish at about 1.2s, so the gift step starts after all cards are shown.
					guoguan[cardIndex].addAction(Actions.delay(2f, Actions.run(new Runnable() {
						
						@Override
						public void run() {
							final Group tempGroup=new Group();
							addActor(tempGroup);
                            isNoPassRankGift=true;
                           
                            ConfirmSupply.initSupply(GMessage.getPP_TEMPgift());
                  	    	GLoad.loadT= new Runnable() {
								public void run() {
									runnable.run();
								}
							};

						}
					})));
					}
				}

			});
		}
		card = getSequence(7);
		
	}
	/**
	 * This is installed as GLoad.loadT. With isLuck 2 it closes this group and its parent, then
	 * continues. With isLuck 0 it builds the gift offer, and any other value does nothing here.
	 */
	Runnable runnable=new Runnable() {
		public void run() {
			System.out.println("isLuck"+isLuck);
			if(isLuck==2){
				remove();
				if (getParent() != null) {
					getParent().remove();
				}
				continueRun.run();
			}
			if (isLuck==0) {
				
				System.out.println("********cha");
				qblq=new Image(passRankAtlas.findRegion("qblq"));
				qblq.setPosition(240-qblq.getWidth()/2 +200+59-71-14,
						(GMain.GAME_HEIGHT - qblq.getHeight() + qblq.getHeight()) / 2 + 150+30+191-120);
				qblq.setScale(0.8f);
				addActor(qblq);
				qblq.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
				    	GLoad.loadT= new Runnable() {
							public void run() {
								if (getParent() != null) {
									getParent().remove();
								}
								continueRun.run();
								
							}
						};
							// The gift click installs a new loadT, which removes the parent and
							// continues, then detaches this group and sets isLuck to 1 before
							// sending the gift message.
							remove();
							isLuck=1;
							GMessage.send(GMessage.getPP_TEMPgift() );
					}
				});
				cha=new Image(supplyAtlas.findRegion("1a"));
				cha.setPosition(240-cha.getWidth()/2 -100-94, 
						(GMain.GAME_HEIGHT - cha.getHeight() + cha.getHeight()) / 2 -150-82+58);
				addActor(cha);
				// Declining skips the gift message and continues at once.
				cha.addListener(new ClickListener(){
					 public void clicked(InputEvent event,float x,float y){
						 super.clicked(event, x, y);
							remove();
							if (getParent() != null) {
								getParent().remove();
							}
							continueRun.run();
					 }
				});
				gou=new Image(supplyAtlas.findRegion("2a"));
				gou.setPosition(240-gou.getWidth()/2 +100+98,
						(GMain.GAME_HEIGHT - gou.getHeight() + gou.getHeight()) / 2 -150-65+40);
				addActor(gou);
				// the confirm button shares the gift button's click handler
				gou.addListener(qblq.getListeners().get(0));
				 String infoRegion="";
					switch (GLoad.changeGiftID1) {
					case 0:
						 System.err.println("014");
						 infoRegion="tiao214";	 
						break;
					case 1:
						System.err.println("021");
						 infoRegion="tiao221";
						break;
					case 2:
						System.err.println("028");
						 infoRegion="tiao228";
						break;

					}
					// Together these override the switch: tiao229 is shown whenever isMyJd is
					// false, or isSDKPay is 2.
					if (!GMessage.isMyJd) {
						infoRegion="tiao229";
					}
					if (GMessage.isSDKPay==2) {
						if (GMessage.isMyJd) {
							 infoRegion="tiao229";
						}
					}
				Image info = new Image(tiao2.findRegion(infoRegion));
				// A 1812-pixel-high display lowers the strip by 44, to 772.
				info.setPosition(52, Gdx.graphics.getHeight()==1812?(816-44):816);
				info.setScale(0.8f);
				addActor(info);
				
				// Blur 0 fades the strip to half alpha and blur 2 to 0.2; other values leave it
				// opaque.
				switch (GMain.dialog.getBlur()) {
				case 0:
					info.addAction(Actions.alpha(0.5f));
					break;

				case 2:
					info.addAction(Actions.alpha(0.2f));
					break;

				}
			}
		}
	};
	public void otherCardShow() {
		// The counter is reset here so each reveal round reads card from index 0.
		revealIndex=0;
		for (int i = 0; i < guoguan.length; i++) {
			if(i==choiceID)continue;
			final int cardIndex = i;
			guoguan[cardIndex].addAction(Actions.scaleTo(0.1f, 1f, 0.3f));
			float cardX = guoguan[cardIndex].getX();
			guoguan[cardIndex].addAction(Actions.moveTo(cardX + guoguan[cardIndex].getWidth() * 0.45f,
					guoguan[cardIndex].getY(), 0.3f));
			guoguan[cardIndex].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {
				
				@Override
				public void run() {
					float x = guoguan[cardIndex].getX();
			        // Each delayed flip consumes the next shuffled value and then advances
			        // revealIndex, so the seven non-chosen cards use card[0..6] in firing order.
			        // Values 0..6 select faces pr02 to pr08.
			        TextureRegionDrawable textureRegionDrawable=new TextureRegionDrawable(new TextureRegion(passRankAtlas.findRegion("pr0"+(card[revealIndex]+2))));
			        guoguan[cardIndex].setDrawable(textureRegionDrawable);
					guoguan[cardIndex].addAction(Actions.scaleTo(1f, 1f, 0.3f));
					guoguan[cardIndex].addAction(Actions.moveTo(x - guoguan[cardIndex].getWidth() * 0.45f,
							guoguan[cardIndex].getY(), 0.3f));
					revealIndex++;
				}
				
			})));
			
			
		}
	}

	int revealIndex = 0;

	// returns the numbers 0..no-1 in shuffled order
	public static int[] getSequence(int no) {
		int[] sequence = new int[no];
		for (int i = 0; i < no; i++) {
			sequence[i] = i;
		}
		Random random = new Random();
		for (int i = 0; i < no; i++) {
			int p = random.nextInt(no);
			int tmp = sequence[i];
			sequence[i] = sequence[p];
			sequence[p] = tmp;
		}
		return sequence;
	}
	
	public static void allGive()
	{
		// Paired calls add up: 15000 crystals, 15 lives, 5 bombs and 15 shields in total, after
		// which record 0 is written.
		GPlayData.addCrystal(5000);
    	GPlayData.addCrystal(10000);
    	GPlayData.setLife(GPlayData.getLife()+5);
    	GPlayData.setLife(GPlayData.getLife()+10);
    	GPlayData.setBomb(GPlayData.getBomb()+5);
    	GPlayData.setShield(GPlayData.getShield()+10);
    	GPlayData.setShield(GPlayData.getShield()+5);
    	
    	GRecord.writeRecord(0, null);
	}

}
