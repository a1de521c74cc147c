package com.selrelio.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.gameLogic.flyer.base.Flyer;

/**
 * Takes its flyer out of the scene (Flyer.removeFlyer) and ends.
 */
public class GRemoveFlyerAction extends Action {
	public static GRemoveFlyerAction removeFlyer() {
		return Actions.action(GRemoveFlyerAction.class);
	}

	@Override
	public boolean act(float delta) {
		((Flyer) actor).removeFlyer();
		return true;
	}
}
