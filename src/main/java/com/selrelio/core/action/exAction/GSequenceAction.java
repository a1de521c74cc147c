package com.selrelio.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * 顺序动作: runs its actions one after another, pooled like libGDX's own actions.
 */
public class GSequenceAction extends SequenceAction {
	public static GSequenceAction sequence(Action action1, Action action2) {
		GSequenceAction action = Actions.action(GSequenceAction.class);
		action.addAction(action1);
		action.addAction(action2);
		return action;
	}
}
