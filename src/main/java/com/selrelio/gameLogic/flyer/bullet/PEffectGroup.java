/*
 * A group that draws its children with additive blending (SRC_ALPHA, ONE) and then restores
 * standard alpha blending. Transform is turned off, and the group's own drawing is bypassed by
 * calling drawChildren directly.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;

public class PEffectGroup extends Group {
	public PEffectGroup() {
		setTransform(false); // 外部设置绘图函数参数，不通过animation绘图提交
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
		super.drawChildren(batch, parentAlpha);
		batch.setBlendFunction(GL20.GL_SRC_ALPHA,
				GL20.GL_ONE_MINUS_SRC_ALPHA);
	}
}
