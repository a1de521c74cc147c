package com.selrelio.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 简单动作: each act hands the delta and the actor to the interface until it answers true.
 */
public class GSimpleAction extends Action {
	public interface ActInterface {
		/** One step; true when the action is done. */
		boolean act(float delta, Actor actor);
	}

	private ActInterface actInterface;

	public static GSimpleAction simpleAction(ActInterface actInterface) {
		GSimpleAction action = new GSimpleAction();
		action.actInterface = actInterface;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return actInterface.act(delta, actor);
	}
}
