/*
 * An actor that holds a fixed array of texture regions and draws one of them, chosen either
 * directly with setTexture or by stepping frames with updata on each call. Drawing applies the
 * flip flags only for that draw.
 */
package com.selrelio.gameLogic.ad;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.util.GStage;

public class ActorSprite extends Actor
{
	private TextureRegion[] spriteTexture;
	int[] curTextures;
	int index ,tick;
	int curSpriteIndex = 0;
	int delayTime = 1;
	boolean isFlipX,isFlipY;
	
	public ActorSprite(){}
	public ActorSprite(int x, int y, Group group, TextureRegion[] curTextures){
		create(curTextures);
		setPosition(x, y);
		group.addActor(this);
	}
	public ActorSprite(TextureRegion[] curTextures){
		create(curTextures);
	}
	
	/**
	 * Copies the region references and sizes the actor to the first frame.
	 */
	void create(TextureRegion[] curTextures)
	{
		spriteTexture = new TextureRegion[curTextures.length];
		for(int i=0;i< Math.max(1, curTextures.length);i++){
			spriteTexture[i] = curTextures[i];
		}
		curSpriteIndex = 0;
		setWidth(spriteTexture[curSpriteIndex].getRegionWidth());
		setHeight(spriteTexture[curSpriteIndex].getRegionHeight());
	}
	 
	 /**
	  * An out-of-range index is ignored. A valid one also resizes the actor to that frame.
	  */
	 public void setTexture(int curindex){
		if(curindex>=0&&spriteTexture!=null&&curindex<spriteTexture.length){
			curSpriteIndex = curindex;
			setWidth(spriteTexture[curSpriteIndex].getRegionWidth());
			setHeight(spriteTexture[curSpriteIndex].getRegionHeight());
		}
	}
	
	public int getCurTextureID(){
		return curSpriteIndex;
	}
	
	public void updata() {
		// The frame is computed before tick advances. With delayTime 2 and three frames, ticks 0
		// to 5 give frames 0, 0, 1, 1, 2, 2, then wrap to 0.
		curSpriteIndex=tick/delayTime;
		
		tick++;
		if( tick>= spriteTexture.length*delayTime ){
			index = 0 ;tick = 0;
		}
	}
	
	public void setDelay(int delay){
		delayTime = delay;
	}
	
	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		
		// Flipping changes the region object itself, which may be shared. The second flip after
		// drawing restores it.
		spriteTexture[curSpriteIndex].flip(isFlipX, isFlipY);
		batch.draw(spriteTexture[curSpriteIndex], getX(), getY(),
				getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
		spriteTexture[curSpriteIndex].flip(isFlipX, isFlipY);
		setColor(color);
	}
	
	public void setFlipX(boolean flipx){
		isFlipX = flipx;
	}
	
	public void setFlipY(boolean flipy){
		isFlipY =flipy;
	}
	
	public void clean() {

		GStage.removeActor(this);
	}
}
