package com.selrelio.core.action;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.action.exAction.GRemoveFlyerAction;
import com.selrelio.core.action.exAction.GSpeedMoveAction;
import com.selrelio.core.util.GRes;

/**
 * The enemies' move scripts of one file (action/eScript.json), by name. A script is a list
 * of steps, each an array led by its kind:
 * ["move", x, y, t] to (x, y) in t seconds; ["by", dx, dy, t] by (dx, dy) in t seconds;
 * ["delay", t]; ["speed", v, degree, t] at v pixels a second towards degree (90 up, 270 down) for
 * t seconds, 0 for good; ["remove"] takes the flyer out of the scene; ["loop"] repeats the steps
 * after it for good.
 */
public class GActionScript {
	private static final ObjectMap<String, GActionScript> loaded = new ObjectMap<String, GActionScript>();
	private final ObjectMap<String, JsonValue> scripts = new ObjectMap<String, JsonValue>();

	/** Reads the file's scripts; the script file is kept under its name (getScript). */
	public GActionScript(FileHandle file) {
		JsonValue root = new JsonReader().parse(file);
		for (JsonValue v = root.child(); v != null; v = v.next()) {
			scripts.put(v.name(), v);
		}
		loaded.put(file.name(), this);
	}

	/** The scripts of action/fileName, read now if the loader has not read them. */
	public static GActionScript getScript(String fileName) {
		GActionScript script = loaded.get(fileName);
		if (script == null) {
			script = new GActionScript(GRes.openFileHandle(GRes
					.getActionPath(fileName)));
		}
		return script;
	}

	public boolean hasAction(String name) {
		return scripts.containsKey(name);
	}

	/** A new action playing the script name. */
	public Action getAction(String name) {
		JsonValue script = scripts.get(name);
		if (script == null) {
			throw new IllegalArgumentException("no script " + name);
		}
		SequenceAction run = Actions.sequence();
		SequenceAction steps = run;
		for (JsonValue step = script.child(); step != null; step = step.next()) {
			String kind = step.getString(0);
			if (kind.equals("loop")) {
				steps = Actions.sequence();
				run.addAction(Actions.forever(steps));
			} else {
				steps.addAction(getStep(kind, step));
			}
		}
		return run;
	}

	private static Action getStep(String kind, JsonValue step) {
		if (kind.equals("move")) {
			return Actions.moveTo(step.getFloat(1), step.getFloat(2),
					step.getFloat(3));
		} else if (kind.equals("by")) {
			return Actions.moveBy(step.getFloat(1), step.getFloat(2),
					step.getFloat(3));
		} else if (kind.equals("delay")) {
			return Actions.delay(step.getFloat(1));
		} else if (kind.equals("speed")) {
			return GSpeedMoveAction.speedMove(step.getFloat(1),
					step.getFloat(2), step.getFloat(3), null);
		} else if (kind.equals("remove")) {
			return GRemoveFlyerAction.removeFlyer();
		}
		throw new IllegalArgumentException("no script step " + kind);
	}
}
