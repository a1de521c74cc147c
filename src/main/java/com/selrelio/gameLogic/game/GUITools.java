/*
 * Static UI helpers for a scene2d game: they build labels from three shared bitmap fonts, wrap
 * particles, sounds and text reveals into actions, and assemble modal overlays that go onto GStage
 * layers. The overlays are a payment prompt, exit dialog, hint bubble, supply dialog, toast and
 * achievement banner. Almost all state is static: each overlay keeps its live Group in a field, so
 * a new call can remove the old one and button listeners can clear it on dismissal. The fonts and
 * GMenu.publicAtlas must be ready before any builder runs. initAchGroup and initpulicImage must
 * run before drawAch and drawTishi. Outcomes go back through GMessage (send, sendFail,
 * sendSuccess).
 */
package com.selrelio.gameLogic.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GRecordOne;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.scene.ConfirmSupply;
import com.selrelio.gameLogic.scene.GGameResultsScreen;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GOpenScreen;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.GShopGroup;
import com.selrelio.gameLogic.scene.mainScene.GMap;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

public class GUITools
{
	/**
	 * Nothing in this class assigns these fonts. Every label builder passes them straight into a
	 * LabelStyle, so they must be set before getText, getTextps, getTexttishi or drawText is
	 * called.
	 */
	public static BitmapFont bitFont;
	public static BitmapFont bitFontps;
	public static BitmapFont bitFonttishi;

	/**
	 * Created once by initpulicImage and reused by every drawTishi call. Adding them to a new
	 * group detaches them from the previous one, so only the latest bubble shows them.
	 */
	static Image bgKuang;
	static Image weibaImage;
	static Image girlImage;
	/**
	 * The exit dialog on screen. exitDialog removes it before building a replacement, so only one
	 * exists at a time.
	 */
	static Group dialogGroup;
	static Label label;
	static GNumSprite timeNumber;

	/**
	 * The single toast. addToast removes it first, so a new toast replaces the old one rather than
	 * stacking.
	 */
	private static Group toastGroup;
	/**
	 * The payment overlay. Every dismissal path except the enlarged close area sets it to null,
	 * and the hit-anywhere listener uses that null to avoid reporting twice.
	 */
	private static Group payGroup;

	private static TextureAtlas payAtlas;
	private static TextureAtlas supplyAtlas;
	private static String[] bImages =
	{ "002", "005", "008" };

	private static String[] nameImages =
	{ "001", "006", "007" };

	/**
	 * Indexed by the supply type in initSupply, as is supppyContents. Both hold 15 entries, so
	 * pType outside 0–14 throws ArrayIndexOutOfBoundsException.
	 */
	private static String[] supplyNames =
	{ "", "", "006", "005", "007", "009", "", "", "", "", "", "", "012", "011", "030" };

	private static String[] supppyContents =
	{ "", "", "017", "018", "016", "019", "", "", "", "", "", "", "014", "013", "028" };

	private static String[] supppyPrice =
	{ "02", "04", "07", "03" };

	/**
	 * Values for drawTishi's id. They choose what the click handler does after the bubble closes.
	 * TS_OPENMAGIC and TS_FALIOPENRETURN only close it.
	 */
	public static final byte TS_OPENRANK = 0;
	public static final byte TS_OPENMAGIC = 1;
	public static final byte TS_FAILOPENRANK = 2;
	public static final byte TS_FAILREBORN = 3;
	public static final byte TS_FALIOPENRETURN = 4;
	public static boolean isHavePay;

	/**
	 * Chooses the newcomer icon region in addNewComerGifts: "030" when 0, otherwise "032".
	 */
	public static int chaozhixinshou = 1;

	/**
	 * Reused across calls and cleared each time, so repeated calls keep a single icon per group.
	 */
	private static Group newComerGroup;
	private static Group newjnlilbGroup;
	/**
	 * Invisible enlarged touch area around the payment close button, built by addclse.
	 */
	public static Group add;
	/**
	 * Shared with the payment listeners and with getCountAction, which reveals close when its
	 * countdown ends.
	 */
	static Button close;
	static Button goButton;
	private static Group achGroup;
	private static Image achGou;
	private static Label achLabel;
	private static int index;
	private static byte payIndex;
	/**
	 * Recomputed by jdrequeat at the start of every drawPayCG.
	 */
	public static boolean isJDrequset;
	/**
	 * The sequence now running on achGroup. drawAch appends new banners to it while it is still
	 * active.
	 */
	static SequenceAction achAction;
	/**
	 * w must be positive. len is length / w + 1: for 25 characters and w = 10 that gives chunks
	 * 0–10, 10–20 and 20–25, one line each.
	 */
	Label drawText(String s, int w, Color c, float s1)
	{
		Label.LabelStyle lbS = new Label.LabelStyle(bitFont, c);
		Label dLabel = new Label("", lbS);
		// When the length is an exact multiple of w, for example 20 characters with w = 10, len is
		// 3. The last chunk is then substring(20, 20), so the text ends with a newline.
		int len = s.length() / w + 1;
		String[] lines = new String[len];
		for (int index = 0; index < lines.length; index++)
		{
			// Only the final chunk has its end clamped to s.length(); all earlier chunks are
			// exactly w characters long.
			lines[index] = s.substring(index * w, s.length() < (index + 1)
					* w ? s.length() : (index + 1) * w);
			// Later lines are appended by reading back the label's current text, so the lines
			// accumulate in order.
			dLabel.setText(index == 0 ? lines[index] : dLabel.getText() + "\n" + lines[index]);

		}

		return dLabel;
	}

	public static GSimpleAction getAction(final GParticleSystem pS, final float pX, final float pY,
			final Group group, final float time)
	{
		// Scale 1 on both axes; the full overload below does the work.
		return getAction(pS, pX, pY, 1.f, 1.f, group, time);

	}

	/**
	 * 粒子显示
	 * @param sprite
	 * @return
	 */
	public static GSimpleAction getAction(final GParticleSprite sprite)
	{

		// Completes on its first act, so the sprite becomes visible exactly when a sequence
		// reaches this step.
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{

			@Override
			public boolean act(float delta, Actor actor)
			{

				sprite.setVisible(true);
				return true;
			}
		});
	}

	/**
	 * 在演员位置添加粒子特效的动作
	 * 
	 * @param particle
	 * @param actor
	 * @param group
	 * @param isLoop
	 * @return
	 */
	public static GSimpleAction getAction(final String particle, final Actor actor,
			final Group group, final boolean isLoop)
	{

		// The particle is created when the action runs, not when it is built. The actor's position
		// is therefore read at that moment, which lets a sequence place it after moves or delays.
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{

			@Override
			public boolean act(float delta, Actor runner)
			{
				GUITools.addActorPaticle(actor, particle, group, 1, 1, isLoop);
				return true;
			}
		});
	}

	/**
	 * 添加粒子组件
	 * 
	 * @param pS 粒子系统
	 * @param pX x
	 * @param pY y
	 * @param pScaleX X坐标缩放
	 * @param pScaleY Y坐标缩放
	 * @param group 精灵组
	 * @param time 动作持续的时间
	 * @return
	 */
	public static GSimpleAction getAction(final GParticleSystem pS, final float pX,
			final float pY, final float pScaleX, final float pScaleY, final Group group,
			final float time)
	{
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{
			// Seconds elapsed since the action first ran. It starts at 0, which marks the first
			// act as the one that creates the sprite.
			float repeat;

			@Override
			public boolean act(float delta, Actor actor)
			{
				GParticleSprite sprite;
				if (repeat == 0)
				{
					if (group == null)
					{
						// A null group puts the particle on the UI layer of the stage instead.
						sprite = pS.create(GStage.getLayer(GLayer.ui), pX, pY);
					}
					else
					{
						sprite = pS.create(group, pX, pY);
					}

					if (pScaleX == 1 && pScaleY == 1)
					{
						sprite.setScale(1, 1);
					}
					else
					{
						sprite.setScale(pScaleX, pScaleY);
					}
				}

				// The action stays unfinished until about time seconds have accumulated. For
				// example, time 0.5 at 60 fps finishes after roughly 31 acts. Time 0 finishes on
				// the first act, right after creating the sprite.
				if (repeat >= time)
				{
					return true;
				}
				repeat += delta;

				return false;
			}
		});
	}

	/**
	 * 获取Label
	 * 
	 * @param text 文字内容
	 * @param color 颜色
	 * @param scale 缩放
	 * @return
	 */
	public static Label getText(String text, Color color, float scale)
	{
		// Each label gets its own LabelStyle, so labels built with different colors do not share a
		// style object.
		Label label = new Label(text, new Label.LabelStyle(bitFont, color));
		label.setFontScale(scale);
		return label;
	}
	
	/**
	 * 获取小温馨提示字Label
	 * 
	 * @param text 文字内容
	 * @param color 颜色
	 * @param scale 缩放
	 * @return
	 */
	public static Label getTexttishi(String text, Color color, float scale)
	{
		Label label = new Label(text, new Label.LabelStyle(bitFonttishi, color));
		label.setFontScale(scale);
		return label;
	}
	
	/**
	 * 获取psLabel
	 * 
	 * @param text 文字内容
	 * @param color 颜色
	 * @param scale 缩放
	 * @return
	 */
	
	public static Label getTextps(String text, Color color, float scale)
	{
		Label label = new Label(text, new Label.LabelStyle(bitFontps, color));
		label.setFontScale(scale);
		return label;
	}

	public Label getLabel()
	{
		return label;
	}

	/**
	 * 打字特效
	 * 
	 * @param texts
	 * @param eachTime
	 * @param label
	 * @return
	 */
	public static Action getWordAction(final String texts, final float eachTime, final Label label)
	{
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{
			// repeat accumulates frame time; shown is how many characters are visible so far.
			float repeat;
			int shown;

			@Override
			public boolean act(float delta, Actor actor)
			{
				boolean isComplete = false;
				// The loop lets one slow frame reveal several characters, up to the text length.
				// With eachTime 0.1 and delta 0.25, the first act reveals nothing and leaves
				// repeat at 0.25. The second act reveals two characters and leaves repeat at 0.05
				// + 0.25 = 0.3.
				for (int i = 0; i < texts.length(); i++)
				{
					if (repeat > eachTime)
					{
						shown += 1;
						shown = Math.min(shown, texts.length());

						label.setText(texts.substring(0, shown));
						// One sound per revealed character, so a catch-up frame plays several
						// sounds.
						GSound.playSound("word.ogg");
						repeat -= eachTime;
					}
				}

				// Empty text completes on the first act with nothing shown.
				if (shown >= texts.length())
				{
					isComplete = true;
				}
				repeat += delta;
				return isComplete;
			}
		});
	}

	public static void getWordAction(final String[] texts, final Color color, final float eachTime,
			final Group group, int x, int y, int h, float scale)
	{

		// The per-line reveals run in a SequenceAction, so each line starts only after the
		// previous one is fully shown.
		SequenceAction action = Actions.sequence();

		for (int i = 0; i < texts.length; i++)
		{
			Label label = getText("", color, scale);
			// Lines step upward by h, since scene2d's y axis points up. Every label is added at
			// once but stays empty until its turn.
			label.setPosition(x, i * h + y);
			action.addAction(getWordAction(texts[i], eachTime, label));

			group.addActor(label);
		}

		group.addAction(action);
	}

	/**
	 * 添加大按钮粒子特效
	 * 
	 * @param button 按钮
	 * @param group 父级组件
	 */
	public static void addBigButtonPaticle(Button button, Group group)
	{
		addBigButtonPaticle(button, group, 1, 1);
	}

	/**
	 * 大按钮发光特效
	 * 
	 * @param button
	 * @param group
	 * @param scaleX
	 * @param scaleY
	 */
	public static void addBigButtonPaticle(Button button, Group group, float scaleX, float scaleY)
	{
		// The glow is centered on the button and loops until removed.
		GParticleSystem pS = GScene.getParticleSystem("ui_bigbutton");
		GParticleSprite s = pS.create(group, button.getX() + button.getWidth() / 2,
				button.getY() + button.getHeight() / 2);
		s.setLoop(true);
		s.setScaleX(scaleX);
		s.setScaleY(scaleY);
		group.addActor(s);

	}

	/**
	 * 添加粒子闪光特效
	 * 
	 * @param actor 演员
	 * @param partString 特效名字
	 * @param group 父级组件
	 */
	public static void addButtonPaticle(Actor actor, String partString, Group group)
	{
		addActorPaticle(actor, partString, group, 1, 1);
	}

	/**
	 * 添加粒子闪光特效
	 * 
	 * @param actor 演员
	 * @param partString 特效名字
	 * @param group 父级组件
	 */
	public static void addActorPaticle(Actor actor, String partString, Group group, float scaleX,
			float scaleY)
	{
		addActorPaticle(actor, partString, group, scaleX, scaleY, true);
	}

	/**
	 * 添加粒子闪光特效
	 * 
	 * @param actor
	 * @param partString
	 * @param group
	 * @param scaleX
	 * @param scaleY
	 * @param isLoop
	 */
	public static void addActorPaticle(Actor actor, String partString, Group group, float scaleX,
			float scaleY, boolean isLoop)
	{
		// The center is taken from the actor's getX/getY, which are relative to its parent. The
		// group should therefore share that parent's coordinate space, or the particle will be
		// offset.
		GParticleSystem pS = GScene.getParticleSystem(partString);
		GParticleSprite s = pS.create(group, actor.getX() + actor.getWidth() / 2,
				actor.getY() + actor.getHeight() / 2);
		s.setLoop(isLoop);
		s.setScaleX(scaleX);
		s.setScaleY(scaleY);
		group.addActor(s);

	}

	public static void addActorPaticle(String partString, Group group, float x, float y,
			float scaleX, float scaleY, boolean isLoop)
	{
		GParticleSystem pS = GScene.getParticleSystem(partString);
		// Same as above, but x and y give the particle's position directly instead of an actor's
		// center.
		GParticleSprite s = pS.create(group, x, y);
		s.setLoop(isLoop);
		s.setScaleX(scaleX);
		s.setScaleY(scaleY);
		group.addActor(s);

	}

	public static Action addMusicAction(final String s)
	{
		// Finishes on its first act; used to place a sound inside a sequence.
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{

			@Override
			public boolean act(float delta, Actor actor)
			{
				GSound.playSound(s);
				return true;
			}
		});
	}

	/**
	 * 初始化成就获得框提示
	 * 
	 */
	public static void initAchGroup()
	{
		// The banner is built hidden at y = -90. drawAch slides it up to y = 5 and back, so the
		// group must also be on a stage (addAchtolayer) for its actions to run.
		achGroup = new Group();
		Image achBg = new Image(GMenu.publicAtlas.findRegion("1"));
		achGou = new Image(GMenu.publicAtlas.findRegion("2"));
		achGou.setPosition(260, 24);
		achGroup.addActor(achBg);
		achGroup.addActor(achGou);
		achGroup.setPosition(90, -90);
		achLabel = GUITools.getText("", Color.WHITE, 1.0f);
		achLabel.setPosition(66, 30);
		achGroup.addActor(achLabel);

	}

	/**
	 * 将成就提示框加入顶层
	 * 
	 */
	public static void addAchtolayer()
	{

		GStage.addToLayer(GLayer.top, achGroup);

	}

	/**
	 * 成就动画绘制
	 * 
	 * @param achId
	 */
	public static void drawAch(int achId)
	{

		if (achGroup != null)
		{
			// An empty action list means the previous queue has finished and been removed, so a
			// fresh sequence is started. Otherwise the new banner is appended. Each banner takes
			// 0.5 s up, 1 s hold and 0.5 s down, so two achievements in a row show back to back
			// over 4 s.
			if (achGroup.getActions().size == 0)
			{
				achAction = Actions.sequence();
				achGroup.addAction(achAction);
			}
			achAction.addAction(addMusicAction("planebigtosmall.ogg"));
			achAction.addAction(Actions.sequence(actionSetLabel(achLabel, achId),
					Actions.moveTo(90, 5, 0.5f), Actions.delay(1.0f),
					Actions.moveTo(90, -90, 0.5f)));
		}

	}

	static Action actionSetLabel(final Label label, final int id)
	{
		// The name is fetched when the step is reached, so each queued banner shows its own
		// achievement.
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{

			@Override
			public boolean act(float delta, Actor actor)
			{
				label.setText(GAchieveData.getData(id).getName());
				return true;
			}
		});
	}

	public static boolean jdrequeat(){
		System.out.println("ka::::::" + GMain.dialog.getSimId());
	// True only when getSimId() is 0, isSDKPay is 1 and CASE is 1, 3 or 5. The result is also
	// stored in the static field.
	isJDrequset = ((GMain.dialog.getSimId() == 0 && GMessage.isSDKPay == 1) && (GMessage.CASE == 1
				|| GMessage.CASE == 3 || GMessage.CASE == 5)) ;
	return isJDrequset;
	}
	
	/**
	 * 显示支付描述
	 * 
	 * @param pId
	 */
	public static void drawPayCG(int pId, int sId)
	{
		// When isShield is set, no overlay is shown and nothing is reported.
		if (GMessage.isShield)
		{
			return;
		}
		isJDrequset = jdrequeat();
		// With the overlay disabled, the purchase is reported as successful at once, with pay
		// index 0.
		if(!GMessage.isShowPayCg){
			GMessage.setPayIndex((byte) 0);
			GMessage.sendSuccess();
		}else{
		// Drops any overlay still on screen before building a new one.
		if (payGroup != null)
		{
			payGroup.remove();
			payGroup = null;
		}
		supplyAtlas = GAssetsManager.getTextureAtlas("ui/supply.pack");
		payAtlas = GAssetsManager.getTextureAtlas("ui/pay.pack");
		payGroup = new Group();
		GShapeSprite sprite = new GShapeSprite();
		sprite.setColor(0, 0, 0, 0.9f);
		sprite.setPosition(0, 0);
		// The dim rectangle starts at negative offsets and extends past the screen, so it still
		// covers everything while the group is offset and scaled.
		sprite.createRectangle(true, -300, -200, 1000, 1100);
		payGroup.addActor(sprite);

		payGroup.setPosition(5, 17);
		// The origin is the point the 0.3 s scale-in animation grows from.
		payGroup.setOrigin(240, GMain.screenHeight / 2);
		Image bImage = null;
		if (GOpenScreen.button == 0 && GOpenScreen.price == 0)
		{
			bImage = new Image(payAtlas.findRegion("001"));
		}
		else
		{
			bImage = new Image(payAtlas.findRegion("0011"));
		}
		payGroup.addActor(bImage);
		// s is the verb used in the price text below. It depends on GOpenScreen.button, except
		// when isCaseA is 3, where getBuy() == 1 decides.
		String s = "购买";
		if (GOpenScreen.button == 0){
			s = "购买";
		}else if (GOpenScreen.button == 1){
			s = "领取";
		}else{
			s = "购买";
		}
		if(GMessage.isCaseA == 3){
			if(GMain.dialog.getBuy() == 1){
				s = "购买";
			}else{
				s = "领取";
			}
		}
		// With price 0 the price image is added only for button 2; with a non-zero price, a text
		// label is used instead.
		if (GOpenScreen.price == 0)
		{
			Image yuan = new Image(payAtlas.findRegion("p4yuan"));
			yuan.setPosition(25, 600);
			if(GOpenScreen.button == 2){
				payGroup.addActor(yuan);
				}
		}
		else
		{
			Label xiaoWenxin = getTexttishi("点击"+s+"立即支付4元，客服电话：4001234567", Color.WHITE, 0.6f);
		    xiaoWenxin.addAction(Actions.alpha(0.8f));
			xiaoWenxin.setPosition(110, 750);
			// priceColor 1 tints the text yellow. priceColor 2 swaps in a bitFont label unless
			// isCaseA is 1 and payIndex is 30 or 31.
			if (GOpenScreen.priceColor == 1){
				xiaoWenxin.addAction(Actions.alpha(0.8f));
				xiaoWenxin.setColor(Color.YELLOW);
			}
			if(GMessage.isCaseA == 1 && (payIndex == 30 || payIndex == 31)){
				
			}else{
			if (GOpenScreen.priceColor == 2)
			{
				xiaoWenxin = new Label("仅需4元", new Label.LabelStyle(bitFont,new Color(255,255,255,0.2f)));
				xiaoWenxin.setPosition(70, 748);
			} 
			}
			payGroup.addActor(xiaoWenxin);
		}

		// 购买按钮
		String xStr = "01a";
		close = GUI.creatButton(payAtlas.findRegion(xStr));
		// Combined with the branches below, this assigns goButton on every path. Its listener and
		// the qitaButton placement depend on that.
		if (GMessage.isCaseA == 3)
		{
			goButton = null;
			if(GMain.dialog.getBuy() == 1){
			goButton = GUI.creatButton(supplyAtlas.findRegion("ctgm"));
			}else{
				goButton = GUI.creatButton(supplyAtlas.findRegion("ctlq"));
			}
			goButton.setPosition(280, 698 - 8);
			payGroup.addActor(goButton);
		}
		Button close1 = null;
		// Layout 0 adds no close buttons here; the way out is the cancel button added near the
		// end, or hitAnyWhere.
		if (GOpenScreen.button == 0)
		{
			if (GMessage.isCaseA !=3)
			{
				goButton = GUI.creatButton(supplyAtlas.findRegion("ctgm"));
				goButton.setPosition(287 - 232, 698 - 8);
				payGroup.addActor(goButton);
			}
		}
		else if (GOpenScreen.button == 1)
		{
			if (GMessage.isCaseA != 3)
			{
				goButton = GUI.creatButton(supplyAtlas.findRegion("ctlq"));
				goButton.setPosition(280, 698 - 8);
				payGroup.addActor(goButton);
			}
			// Layout 1 puts close1 on the right and close on the left; both dismiss the overlay.
			close1 = GUI.creatButton(supplyAtlas.findRegion("2a"));
			close1.setPosition(415, 32 - 6);
			close.setPosition(75, 32 - 6);
			payGroup.addActor(close);
			payGroup.addActor(close1);
		}
		else
		{
			if (GMessage.isCaseA != 3)
			{
				goButton = GUI.creatButton(supplyAtlas.findRegion("ctgm"));
				goButton.setPosition(280, 698 - 8);
				payGroup.addActor(goButton);
				
			}
			close1 = GUI.creatButton(supplyAtlas.findRegion("2a"));
			close1.setPosition(415, 32 - 6);
			close.setPosition(75, 32 - 6);
			payGroup.addActor(close1);
			// XRightTop keeps a single close button, moved into close1's right-hand slot.
			if(GOpenScreen.XRightTop){
				close1.remove();
				close1.clear();
				close.setPosition(415, 32 - 6);
			}
			payGroup.addActor(close);
		}
		// Swaps the two close buttons, putting close on the right and close1 on the far left.
		if(GOpenScreen.addgetLeftTop){
			close.setPosition(415, 38 - 9);
			close1.setPosition(10, 32 - 6);  
			}
		// 引导手指
		if (GOpenScreen.hand)
		{
			Group groupId0 = ConfirmSupply.handGroup(375f, 820f);
			payGroup.addActor(groupId0);
		}

		Button qitaButton = GUI.creatButton(payAtlas.findRegion("qitapay"));
		// When isCaseA is 0 this button lines up with goButton; otherwise it sits at half the
		// background width.
		if (GMessage.isCaseA == 0)
		{
			qitaButton.setPosition(goButton.getX(), 760);
		}
		else
		{
			qitaButton.setPosition((bImage.getWidth()) / 2, 698 - 8);
		}
		Button quxiao = GUI.creatButton(payAtlas.findRegion("quxiao"));
		quxiao.setPosition(bImage.getWidth() / 2, 698 - 8);
		

		GParticleSystem pS = GScene.getParticleSystem("ui_payscan");
		// A looping particle centered on the overlay; it is added to payGroup near the end.
		GParticleSprite gg = pS.create(payGroup, GMain.GAME_WIDTH / 2, GMain.screenHeight / 2 - 90);
		gg.setLoop(true);
		if (GOpenScreen.hitAnyWhere)
		{
			// A click anywhere reports the same result as the purchase button. Child listeners
			// fire first, so after goButton, close1 or a close button has already set payGroup to
			// null, this check stops a second report.
			payGroup.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					System.out.println("dianjizu");
					if(payGroup != null){
						payGroup.remove();
					    payGroup = null;
					    payAtlas = null;
					    GSound.playSound("button.ogg");
					    GMessage.send(0);
					    super.clicked(event,x,y);
					}
				}
			});
		}
		
		
		// Grey while pressed, white on release. A click sends 0 with isQtzf false, drops the
		// overlay and unloads the pay atlas unless isXiaoMiWX.
		goButton.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				goButton.setColor(Color.GRAY);
				
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				goButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GMessage.isQtzf = false;
				System.out.println("点击高级功能购买");
				GMessage.send(0);
				payGroup.remove();
				payGroup = null;
				payAtlas = null;
				GSound.playSound("button.ogg");
				if (!GMessage.isXiaoMiWX)
				{
					GAssetsManager.unloadTextureAtlas("ui/pay.pack");
				}
				super.clicked(event, x, y);
			}
		});
		if(close1 != null){
			// close1 reports exactly as goButton does, sending 0 with isQtzf false, so in these
			// layouts both buttons complete the purchase path.
			close1.addListener(new ClickListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
				{
					goButton.setColor(Color.GRAY);
					
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button)
				{
					goButton.setColor(Color.WHITE);
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					GMessage.isQtzf = false;
					System.out.println("点击高级功能购买");
					GMessage.send(0);
					payGroup.remove();
					payGroup = null;
					payAtlas = null;
					GSound.playSound("button.ogg");
					if (!GMessage.isXiaoMiWX)
					{
						GAssetsManager.unloadTextureAtlas("ui/pay.pack");
					}
					super.clicked(event, x, y);
				}
			});
			}
					
		// The only path that sets isQtzf true before sending 0. It unloads the atlas without the
		// isXiaoMiWX check.
		qitaButton.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				goButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				goButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GMessage.isQtzf = true;
				GMessage.send(0);
				payGroup.remove();
				payGroup = null;
				payAtlas = null;
				GSound.playSound("button.ogg");
				GAssetsManager.unloadTextureAtlas("ui/pay.pack");
				super.clicked(event, x, y);
			}
		});
		quxiao.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				quxiao.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				quxiao.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Cancel reports failure through sendFail rather than send(0).
				GSound.playSound("back.ogg");
				payGroup.remove();
				payAtlas = null;
				payGroup = null;
				GMessage.sendFail();
				GAssetsManager.unloadTextureAtlas("ui/pay.pack");
				super.clicked(event, x, y);
			}
		});
		// Close stays hidden until getCountAction finishes. That action counts frames, so the wait
		// depends on the frame rate rather than on wall time.
		if(GOpenScreen.delay){
			System.out.println("两秒显示X");
			close.setVisible(false);
			close.addAction(getCountAction(2, payGroup));
		}
		// Unlike cancel, closing also sets isTan before sendFail.
		close.addListener(new ClickListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				close.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				close.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GSound.playSound("back.ogg");
				System.out.println("dianjiX");
				payGroup.remove();
				payAtlas = null;
				payGroup = null;
				GMessage.isTan = true;
				GMessage.sendFail();
				GAssetsManager.unloadTextureAtlas("ui/pay.pack");
				super.clicked(event, x, y);
			}
		});
		if(GOpenScreen.button==0){
		payGroup.addActor(quxiao);
		};
		payGroup.addActor(gg);
		// The scale and fade actions run side by side, so the overlay grows and fades in together
		// over 0.3 s.
		payGroup.setScale(0);
		payGroup.setColor(1, 1, 1, 0);
		payGroup.addAction(Actions.scaleTo(1, 1, 0.3f));
		payGroup.addAction(Actions.fadeIn(0.3f));
		System.out.println("isJDrequset::"+ isJDrequset);
		// add is attached after close, so it sits above close in hit order and takes touches over
		// the larger area.
		if(GOpenScreen.extendedX){
			System.out.println("基地X扩大");
			addclse(close,close.getX(),close.getY());
			payGroup.addActor(add);
		}
		GStage.addToLayer(GLayer.ui, payGroup);
	}}
	public static void addclse(final Button closeButton,float x,float y){
		if(add != null){
			add.remove();
			add.clear();
		}
		add = new Group();
		// The area starts 20 px beyond half the button's size and is four times close's size. For
		// a 60×60 close at (415, 26), that gives (365, -24) and 240×240.
		add.setPosition(x - closeButton.getWidth()/2-20, y - closeButton.getHeight()/2-20);
		add.setSize(close.getWidth()*4, close.getHeight()*4);
		System.out.println("close.getX" + close.getX() + "close.getY" +close.getY());
		System.out.println("add.getX" + add.getX() + "add.getY" +add.getY());
		System.out.println("add.getW" + add.getWidth() + "add.getH" +add.getHeight());
        add.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			    GSound.playSound("button.ogg");
			    payGroup.remove();
				payGroup.clear();
				GMessage.isTan = true;
				GMessage.sendFail();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				System.out.println("bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb");
			}
			
        	
        });
	}
	public static GSimpleAction getCountAction(final int time,final Group group){
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface()
		{
			// The counter starts at time*100 and drops by 2 per act. For time 2 it goes from 200
			// to below 100 after 51 acts, about 0.85 s at 60 fps. Time 0 finishes on the first
			// act, because -2/100 is 0 in integer division.
			int repeat = time*100;
			@Override
			public boolean act(float delta, Actor actor) {
				
				boolean isComplete = false;
				
				repeat -= 2;
				
				if(repeat/100 == 0){
					close.setVisible(true);
					
					System.out.println("显示X");
					
					isComplete = true;
				
				}
				return isComplete;
			}
		});
		
	}
	public static void addToast(String info)
	{
		addToast(info, 2);
	}

	public static void addToast(String s, float delay)
	{
		// Defaults to six-sevenths of the screen height.
		addToast(s, delay, GMain.screenHeight * 6 / 7);
	}

	public static void addToast(String s, float delay, float y)
	{
		// The old toast is removed even when the new text is null or empty, so an empty call just
		// clears the toast.
		if (toastGroup != null)
		{
			toastGroup.remove();
		}
		if (s != null && !s.equals(""))
		{
			float sx = 1;
			// The background stretches with the text length beyond 10 characters; 25 characters
			// gives sx = 2.5. The group's x is the screen center, so -width*sx/2 keeps it
			// centered.
			if (s.length() > 10)
			{
				sx = s.length() / 10.0f;
			}
			toastGroup = new Group();
			toastGroup.setPosition(GMain.GAME_WIDTH / 2, y);
			Image image = new Image(GMenu.publicAtlas.findRegion("7"));
			image.setScaleX(sx);
			image.setX(-image.getWidth() * sx / 2);
			toastGroup.addActor(image);
			toastGroup.setColor(1, 1, 1, 0);

			Label toast = getText(s, Color.WHITE, 1.0f);
			toast.setPosition(-toast.getWidth() / 2, 5);
			toastGroup.addActor(toast);

			// 0.2 s fade-in, the given delay, 0.2 s fade-out, then the group removes itself.
			toastGroup.addAction(Actions.sequence(Actions.fadeIn(0.2f), Actions.delay(delay),
					Actions.fadeOut(0.2f), Actions.removeActor()));
			GStage.addToLayer(GLayer.ui, toastGroup);
		}
	}
 
	/**
	 * 退出对话框 id == 0为退出游戏, id == 1为结束关卡, 其他返回到主页面
	 * 
	 * @param id
	 */

	public static void exitDialog(final int id)
	{

		if (dialogGroup != null)
		{
			dialogGroup.remove();
		}
		dialogGroup = new Group();
		dialogGroup.setWidth(262);
		dialogGroup.setHeight(122);
		dialogGroup.setOrigin(dialogGroup.getWidth() / 2, dialogGroup.getHeight() / 2);
		dialogGroup.setPosition(GMain.GAME_WIDTH / 2 - dialogGroup.getWidth() / 2, GMain.screenHeight / 2
				- dialogGroup.getHeight() / 2);
		// 遮罩
		GShapeSprite sprite = new GShapeSprite();
		sprite.setColor(0, 0, 0, 0.8f);
		// Negative offsets cancel the group's position, so the mask covers the full game area in
		// stage coordinates.
		sprite.createRectangle(true, -dialogGroup.getX(), -dialogGroup.getY(), GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		dialogGroup.addActor(sprite);
		Image bImage = new Image(GMenu.publicAtlas.findRegion("6"));
		dialogGroup.addActor(bImage);
		Image name = new Image(GMenu.publicAtlas.findRegion(id == 0 ? "4" : "5"));
		name.setPosition((dialogGroup.getWidth() - name.getWidth()) / 2, 10);
		dialogGroup.addActor(name);
		final Button sureButton = GUI.creatButton(GMenu.publicAtlas.findRegion("007"));
		// Sure sits at the right and cancel at the left, both 10 px in from the top and side
		// edges.
		sureButton.setPosition(dialogGroup.getWidth() - (sureButton.getWidth() + 10),
				dialogGroup.getHeight() - (sureButton.getHeight() + 10));
		sureButton.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				sureButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				sureButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{

				if (id == 1)
				{

					// Mode 2 saves progress and goes to the evaluation screen (endless) or the
					// results screen for the last file entry. Other modes re-read both records,
					// then return to the menu.
					if (GMap.getGameMode() == 2)
					{
						GRecord.writeRecord(0, null);

						if (GMap.isEndLess())
						{
							GPlayUI.screen.setScreen(GMain.evaluationScreen(true));
						}
						else
						{
							GPlayUI.screen.setScreen(new GGameResultsScreen(GFileManager
									.getListSize() - 1, false));
						}
					}
					else
					{
						GRecord.readRecord(0, null);
						GRecordOne.readRecord(1, null);
						GPlayUI.screen.setScreen(GMain.menuScreen());
					}
					
					if(ADInfo.isADSubPayOpen()){
	    				GMain.dialog.clearBanner();
	    				}
					if(ADInfo.isADSubPayOpen() && GMessage.isCaseA != 0){
	    				GMain.dialog.setGDT(0);
	    				// Requests ad 6 with empty callbacks, so its outcome does not change the
	    				// flow.
	    				ADMessage.sendAD(6, new ADNoticeInterface()
	    		    	{
	    					@Override
	    					public void sendSuccess()
	    					{
	    					
	    					
	    					}

	    					@Override
	    					public void sendCancel()
	    					{
	    						
	    					}

	    					@Override
	    					public void sendFail()
	    					{
                                
	    					}
	    		    	});
	    			}
				}
				else if (id == 0)
				{

					// id 0 hands off to the dialog's exit and sets menuBackCount to 1.
					GMain.dialog.exit();
					System.out.println("LOOOOOOOOOOOOOOOOOOOOOOO");
					GMain.menuBackCount = 1;
				}
				else
				{
					// Any other id re-reads the records and switches from the plane-select screen
					// to the menu.
					GRecord.readRecord(0, null);
					GRecordOne.readRecord(1, null);
					GSelectPlane.me.setScreen(GMain.menuScreen());
				}
				super.clicked(event, x, y);
			}
		});
		dialogGroup.addActor(sureButton);
		Button cancelButton = GUI.creatButton(GMenu.publicAtlas.findRegion("006"));
		cancelButton.setPosition(10, dialogGroup.getHeight() - (sureButton.getHeight() + 10));
		dialogGroup.addActor(cancelButton);
		cancelButton.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				cancelButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				cancelButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{

				// Cancel only removes the dialog; no state changes.
				dialogGroup.remove();
				super.clicked(event, x, y);
			}
		});
		dialogGroup.setScale(0);
		// With the origin at the center, the dialog grows from the middle.
		dialogGroup.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.elasticIn));
		GStage.addToLayer(GLayer.ui, dialogGroup);
	}

	public static void initpulicImage()
	{
		// Built once; drawTishi resets their scale and actions on each use.
		girlImage = new Image(GMenu.publicAtlas.findRegion("003-2"));
		bgKuang = new Image(GMenu.publicAtlas.findRegion("014"));
		weibaImage = new Image(GMenu.publicAtlas.findRegion("001"));

	}

	public static void drawTishi(final String info, final byte id)
	{
		// null or empty text shows nothing.
		if (info == null || info.equals(""))
		{
			return;
		}
		if(ADInfo.isADSubPayOpen() && GMessage.isCaseA != 0){
		GMain.dialog.setGDT(0);
		}
		final Group tishiGroup = new Group();
		// 遮罩
		GShapeSprite shapeSprite = new GShapeSprite();
		
		shapeSprite.createRectangle(true, -480, -420, 1000, 1520);
		shapeSprite.setColor(0, 0, 0, 0.8f);
		tishiGroup.addActor(shapeSprite);

		// An invisible screen-sized actor gives the group a touch target, so a click almost
		// anywhere fires the listener below.
		Actor actor = new Actor();
		actor.setWidth(GMain.GAME_WIDTH);
		actor.setHeight(GMain.screenHeight);
		actor.setPosition(0, -200);

		tishiGroup.addActor(actor);

		// Starts just off the right edge and slides in to x = 15 over 0.3 s.
		tishiGroup.setPosition(GMain.GAME_WIDTH, GMain.screenHeight - 300);
		// The frame and tail grow from their top-right corners after 0.1 s. The text fades in at
		// 0.3 s, once they are in place.
		bgKuang.setOrigin(bgKuang.getWidth(), bgKuang.getHeight());
		bgKuang.setScale(0);
		bgKuang.addAction(Actions.sequence(Actions.delay(0.1f), Actions.scaleTo(1, 1, 0.2f)));
		weibaImage.setPosition(bgKuang.getWidth() - 2, 135);
		weibaImage.setOrigin(weibaImage.getWidth(), weibaImage.getHeight());
		weibaImage.setScale(0);
		weibaImage.addAction(Actions.sequence(Actions.delay(0.1f), Actions.scaleTo(1, 1, 0.2f)));

		girlImage.setPosition(170, 0);

		tishiGroup.addActor(girlImage);
		tishiGroup.addActor(bgKuang);

		Label label = GUITools.getText(info, Color.WHITE, 1.0f);

		label.setPosition(25, 48);

		label.setColor(1, 1, 1, 0);
		label.addAction(Actions.sequence(Actions.delay(0.3f), Actions.fadeIn(0.1f)));

		tishiGroup.addActor(label);
		tishiGroup.addActor(weibaImage);

		tishiGroup.addAction(Actions.sequence(Actions.moveTo(15, GMain.screenHeight - 600, 0.3f)));

		GStage.addToLayer(GLayer.top, tishiGroup);

		tishiGroup.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				tishiGroup.remove();
				GSound.playSound("button.ogg");
				// TS_OPENRANK sets buyID to 0 except on screen 5, where it uses 1; TS_FAILOPENRANK
				// uses 1 either way.
				switch (id)
				{
				case TS_OPENRANK:
					if (GMain.screenId != 5)
					{
						GMessage.buyID = 0;
					}
					else
					{
						GMessage.buyID = 1;
					}
					GMessage.getOpenRankSuccess();
					break;
				case TS_OPENMAGIC:

					break;
				case TS_FAILOPENRANK:
					if (GMain.screenId != 5)
					{
						GMessage.buyID = 1;
					}
					else
					{
						GMessage.buyID = 1;
					}
					GMessage.getOpenRankFailure();
					break;
				case TS_FAILREBORN:
					// Follows exitDialog's id 1 path. In non-2 modes it also sets isFailbackGift
					// when isCaseA is not 0.
					if (GMap.getGameMode() == 2)
					{
						GRecord.writeRecord(0, null);

						if (GMap.isEndLess())
						{
							GPlayUI.screen.setScreen(GMain.evaluationScreen(true));
						}
						else
						{
							GPlayUI.screen.setScreen(new GGameResultsScreen(GFileManager
									.getListSize() - 1, false));
						}
					}
					else
					{
						GRecord.readRecord(0, null);
						GRecordOne.readRecord(1, null);
						if (GMessage.isCaseA != 0)
						{
							GMessage.isFailbackGift = true;
						}
						System.out.println("返回主界面");
						GPlayUI.screen.setScreen(GMain.menuScreen());
					}
					break;

				}

				super.clicked(event, x, y);
			}
		});

	}

	public static void addTuhaojin(int pX, int pY, Group pGroup)
	{

		if (GMessage.isShield)
		{
			return;
		}
		System.out.println("addTuhaojin");
		Actor tuhaojinActor = new Actor();
		// An invisible 120×80 hit box centered on (pX, pY) over the looping particle opens supply
		// 12 when clicked.
		tuhaojinActor.setBounds(pX - 60, pY - 40, 120, 80);
		GScene.addParticle("ui_tuhaojin", pGroup, pX, pY, true);
		tuhaojinActor.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GSound.playSound("button.ogg");
				ConfirmSupply.initSupply(12);
				super.clicked(event, x, y);
			}
		});
		pGroup.addActor(tuhaojinActor);

	}

	public static void initSupply(int pType)
	{
		// When isShowPay is false, types 0 and 3 send 12 with no dialog. Type 4 returns with
		// nothing sent.
		if (!GMessage.isShowPay)
		{
			if (pType == 0 || pType == 3 || pType == 4)
			{

				switch (pType)
				{
				case 0:
					GMessage.send(12);
					break;
				case 3:
					GMessage.send(12);
					break;
				}
				return;
			}
		}
		if (!GMessage.IS_SHOWCONFIRM)
		{
			GMessage.isShowPay = false;
		}
		final TextureAtlas supplyAtlas = GAssetsManager.getTextureAtlas("ui/supply.pack");
		final Group group = new Group();

		GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		gShapeSprite.setColor(0, 0, 0, 0.8f);
		// The mask goes straight onto the UI layer, outside group, so both buttons must hide and
		// remove it themselves.
		GStage.addToLayer(GLayer.ui, gShapeSprite);
		Image backgroundImage = new Image(supplyAtlas.findRegion("001"));
		group.setHeight(backgroundImage.getHeight());

		group.setWidth(backgroundImage.getWidth());

		group.setPosition(GMain.GAME_WIDTH / 2 - group.getWidth() / 2, GMain.screenHeight / 2 - group.getHeight() / 2);
		group.setOrigin(group.getWidth() / 2, group.getHeight() / 2);

		group.setScale(0);
		group.addActor(backgroundImage);

		Image tiltleImage = new Image(supplyAtlas.findRegion(supplyNames[pType]));

		tiltleImage.setPosition(group.getWidth() / 2 - tiltleImage.getWidth() / 2, 22);
		group.addActor(tiltleImage);
		final int type = pType;

		// 内容图片
		Image partImage = new Image(supplyAtlas.findRegion(supppyContents[type]));

		// Type 0 adds a background particle; the content image's offset depends on the type.
		if (type == 0)
		{
			partImage.setPosition(30, 68);
			GParticleSystem pS = GScene.getParticleSystem("ui_tuhaojinbg");
			pS.create(group, group.getWidth() / 2, group.getHeight() / 2);
		}
		else if (type == 1)
		{
			partImage.setPosition(46, 90);
		}
		else
		{
			partImage.setPosition(46, 65);
		}

		group.addActor(partImage);
		final int index = pType;
		// 确定button

		final Button sureButton = GUI.creatButton(supplyAtlas.findRegion("003"));
		sureButton.setPosition(92, 287);
		sureButton.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				sureButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				sureButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GSound.playSound("shield.ogg");
				group.remove();
				gShapeSprite.setVisible(false);
				// Types 0 and 3 send 12. Type 1 sends 1 unless shielded. Types 2 and 5 spend
				// crystal to unlock a plane: with 60000 crystal, type 2 leaves 10000. If type 5
				// cannot afford it, the dialog reopens as type 3. Other types just close.
				switch (index)
				{
				case 0:
					GMessage.send(12);
					break;
				case 1:
					if (!GMessage.isShield)
					{
						GMessage.send(1);
					}
					break;
				case 2:
					if (GPlayData.getCrystal() >= 50000)
					{
						GPlayData.reduceCrystal(50000);
						GPlayData.setIsLocked(4, false);
						GRecord.writeRecord(0, null);
						addToast("成功获得雷霆之怒！");
						GAchieveData.complete(43);
					}
					else
					{
						addToast(GStrRes.lackcysal.get());
					}
					break;
				case 3:
					GMessage.send(12);
					break;
				case 5:
					if (GPlayData.getCrystal() >= 100000)
					{
						GPlayData.reduceCrystal(100000);
						GPlayData.setIsLocked(5, false);
						GRecord.writeRecord(0, null);
						addToast("成功获得胜利曙光！");
						GSelectPlane.me.lockPlane.setColor(1, 1, 1, 0);
					}
					else
					{
						addToast(GStrRes.lackcysal.get());
						initSupply(3);
					}
					break;
				}

				GStage.removeActor(GLayer.ui, gShapeSprite);
				super.clicked(event, x, y);
			}

		});

		group.addActor(sureButton);
		GUITools.addButtonPaticle(sureButton, "ui_get", group);
		// 取消
		Button cancaelButton = GUI.creatButton(supplyAtlas.findRegion("004"));
		cancaelButton.setPosition(308, 20);
		cancaelButton.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				cancaelButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				cancaelButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GSound.playSound("button.ogg");
				group.remove();
				gShapeSprite.setVisible(false);
				GStage.removeActor(GLayer.ui, gShapeSprite);
				// In the play UI, type 4 with a pause menu shrinks that menu and runs its
				// countdown. Every other case unpauses the game and sound directly.
				if (GMain.screenId == GMain.PLAYUI_ID)
				{
					if (GPlayUI.getUI().pauseGroup != null)
					{
						if (type == 4)
						{
							System.out.println("99999999*******");
							GPlayUI.getUI().pauseGroup.addAction(Actions.sequence(Actions.scaleTo(
									0, 0, 0.3f, Interpolation.elasticOut),
									GPlayUI.getCountAction(3f, GPlayUI.getUI().pauseGroup)));
						}
						else
						{
							GScene.pauseGame(false);
							GSound.resume();
						}

					}
					else
					{
						GScene.pauseGame(false);
						GSound.resume();
					}
				}
				super.clicked(event, x, y);
			}
		});

		// 弹出
		group.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.exp10Out));
		GStage.addToLayer(GLayer.ui, group);
	}

	public static void setGroupPropety(Group group, Actor actor)
	{
		// Sizes the group to the actor, centers it on screen and puts the origin in the middle for
		// scale animations.
		group.setWidth(actor.getWidth());
		group.setHeight(actor.getHeight());

		group.setPosition(GMain.GAME_WIDTH / 2 - group.getWidth() / 2, GMain.screenHeight / 2 - group.getHeight() / 2);
		group.setOrigin(group.getWidth() / 2, group.getHeight() / 2);
	}

	public static void setCenterPostion(Actor actor, int x, int y)
	{
		// Integer variant; setCenterPositon below takes floats and ignores a null actor.
		actor.setX(x - actor.getWidth() / 2);
		actor.setY(y - actor.getHeight() / 2);
	}

	public static void addNewComerGifts(float x, float y, Group group, final boolean isShop)
	{
		if (GMessage.isShield)
		{
			return;
		}
		// Shown only when not shielded, a newcomer offer exists, and isXiaoMi is off or getSimId()
		// is 0.
		if (GMessage.isXiaoMi && !(GMain.dialog.getSimId() == 0))
		{
			return;
		}
		if (!GMessage.isHaveNewcomer)
		{
			return;
		}
		if (newComerGroup == null)
		{
			newComerGroup = new Group();
		}
		newComerGroup.clear();
		Image actor = new Image(GMenu.publicAtlas.findRegion(chaozhixinshou == 0 ? "030" : "032"));
		actor.setX(x - 60);
		actor.setY(y - 50);

		actor.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// In a shop it sends 16 directly. Elsewhere it closes the pause menu in play,
				// restores the previous plane on the select screen, then opens supply 16.
				if (isShop)
				{
					GMessage.isBuyFromShop = true;
					GMessage.send(16);
				}
				else
				{
					if (GMain.screenId == GMain.PLAYUI_ID)
					{
						if (GPlayUI.getUI().pauseGroup != null)
						{
							GPlayUI.getUI().pauseGroup.remove();
						}
					}
					if (GMain.screenId == GMain.SELECT_PLANE_ID)
					{
						GSelectPlane.planeId = GSelectPlane.prePlaneId;
					}

					GSound.playSound("button.ogg");
					ConfirmSupply.initSupply(16);
					super.clicked(event, x, y);
				}
			}
		});
		newComerGroup.addActor(actor);
		group.addActor(newComerGroup);
	}
	public static void addjinlilb(float x, float y, Group group, final boolean isShop){
		// This flag is set before the checks, so it stays true even when the method returns early.
		GMessage.isBuyFromShop = true;
		if (GMessage.isXiaoMi && !(GMain.dialog.getSimId() == 0))
		{
			return;
		}
		if (!GMessage.isHaveNewcomer)
		{
			return;
		}
		if (newjnlilbGroup == null)
		{
			newjnlilbGroup = new Group();
		}
		newjnlilbGroup.clear();
		Image actor = new Image(GMenu.publicAtlas.findRegion("031"));
		actor.setX(x - 60);
		actor.setY(y - 50);

		actor.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				GMessage.send(25);
				super.clicked(event, x, y);
			}
		});
		newjnlilbGroup.addActor(actor);
		group.addActor(newjnlilbGroup);
	}

	public static Group getNewComerGroup()
	{
		return newComerGroup;
	}

	public static void addshopGifts(float x, float y, Group pGroup, boolean isMenuScreen)
	{
		// A new group is built each call, and earlier shop icons are not cleared as the newcomer
		// icon is.
		final Group shopGroup = new Group();
		Image actor = new Image(GMenu.publicAtlas.findRegion(isMenuScreen ? "shop1" : "shop2"));
		actor.setX(x - 60);
		// When isJinliZhuanqu is set, the icon is lifted by JinliadHeight.
		actor.setY(GMessage.isJinliZhuanqu ? GMessage.JinliadHeight+(y - 50) : y - 50);

		actor.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{

				// In play, the pause screen opens first, then the shop group is pushed onto the UI
				// layer.
				GPlayData.isPlay = true;
				if (GMain.screenId == GMain.PLAYUI_ID)
				{
					System.out.println("------关卡商城");
					GPlayUI.getUI().initPause();
				}

				GStage.addToLayer(GLayer.ui, new GShopGroup());
				super.clicked(event, x, y);
			}
		});
		shopGroup.addActor(actor);
		pGroup.addActor(shopGroup);
		GScene.addParticle("ui_shop", shopGroup, x - 10, y - 20, true);
	}
	
	public static void addshopGifts1(float x, float y,boolean isMenuScreen){
		// Same icon and click behavior as addshopGifts, but it goes straight onto the UI layer
		// with no height offset.
		final Group shopGroup = new Group();
		Image actor = new Image(GMenu.publicAtlas.findRegion(isMenuScreen ? "shop1" : "shop2"));
		actor.setX(x - 60);
		actor.setY(y - 50);
		actor.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{

				GPlayData.isPlay = true;
				if (GMain.screenId == GMain.PLAYUI_ID)
				{
					System.out.println("------关卡商城");
					GPlayUI.getUI().initPause();
				}

				GStage.addToLayer(GLayer.ui, new GShopGroup());
				super.clicked(event, x, y);
			}
		});
		shopGroup.addActor(actor);
		GStage.addToLayer(GLayer.ui, shopGroup);
		GScene.addParticle("ui_shop", shopGroup, x - 10, y - 20, true);
		
	}

	/**
	 * 设置居中
	 * 
	 * @param actor
	 * @param x
	 * @param y
	 */
	public static void setCenterPositon(Actor actor, float x, float y)
	{
		if(actor!=null)actor.setPosition(x - actor.getWidth() / 2, y - actor.getHeight() / 2);
	}

	public static String getSubString(String s, int index)
	{
		// Splits into at most three lines. With index 10, 25 characters give 10, 10 and 5, and 15
		// characters give 10 and 5. The third line keeps any remainder, so 35 characters end with
		// 15. Shorter text is unchanged, and text of exactly index characters gains a trailing
		// newline.
		if (s.length() >= index)
		{
			String firstLine = s.substring(0, index);
			String rest = s.substring(index);
			if (rest.length() > index)
			{
				String secondLine = rest.substring(0, index);
				String thirdLine = rest.substring(index);
				s = firstLine + "\n" + secondLine + "\n" + thirdLine;
			}
			else
			{
				s = firstLine + "\n" + rest;
			}
		}
		return s;
	}

	/**
	 * 添加军衔标记
	 * 
	 * @param x
	 * @param y
	 * @param group
	 * @param index
	 */
	public static void addExpliotFlag(int x, int y, Group group, int index)
	{

		// The region name is built from index; the image is centered on (x, y).
		Image image = new Image(GAssetsManager.getTextureAtlas("ui/exploit_level.pack").findRegion(
				"junxian" + index + "_s"));
		image.setPosition(x - image.getWidth() / 2, y - image.getHeight() / 2);
		group.addActor(image);

	}
}
