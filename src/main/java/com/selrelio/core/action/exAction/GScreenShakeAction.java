package com.selrelio.core.action.exAction;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.selrelio.core.util.GLayer;

/**
 * 震屏动作: for its duration the layer jumps to a random offset of up to SHAKE pixels each frame,
 * then goes back where it was. The actor it is added to only carries it.
 */
public class GScreenShakeAction extends TemporalAction {
	static final float SHAKE = 6;

	private Group group;
	private float startX, startY;

	public static GScreenShakeAction screenShake(float duration, GLayer layer) {
		GScreenShakeAction action = Actions.action(GScreenShakeAction.class);
		action.setDuration(duration);
		action.group = layer.getGroup();
		return action;
	}

	@Override
	protected void begin() {
		startX = group.getX();
		startY = group.getY();
	}

	@Override
	protected void update(float percent) {
		group.setPosition(startX + MathUtils.random(-SHAKE, SHAKE), startY
				+ MathUtils.random(-SHAKE, SHAKE));
	}

	@Override
	protected void end() {
		group.setPosition(startX, startY);
	}
}
